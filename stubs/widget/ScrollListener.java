package widget;

/**
 * Stand-in for a library internal: told of a pager's scrolling and selected page.
 */
public interface ScrollListener {
    void onProgress(int position, float offset);

    void onSelectionChanged(int index);

    void onIndexChanged(int index);
}
