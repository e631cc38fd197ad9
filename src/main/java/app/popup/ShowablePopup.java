/*
 * A minimal popup contract: show the popup, and ask whether it is on screen.
 */
package app.popup;

/**
 * A popup that can be shown and asked whether it is showing.
 */
public interface ShowablePopup {
    void show();

    boolean isShowing();
}
