package loading;

/**
 * Stand-in for an emoji2 internal: told when the emoji metadata load fails.
 */
public interface LoadCallback {
    void onFailed(Throwable e);
}
