/*
 * Adapts PopupWindow's dismiss callback to MenuPopupHelper, so every dismissal of the window calls
 * helper.dismiss.
 */
package app.popup;

import android.widget.PopupWindow;

/**
 * Passes the popup's dismissal on to its helper.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final MenuPopupHelper helper;

    public PopupDismissListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.dismiss();
    }
}
