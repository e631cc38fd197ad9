/*
 * Owns one popup menu for an anchor view and decides how it is built and placed. getPopup lazily
 * creates either a WideMenuPopup or a CompactMenuPopup, based on the screen's shorter side, and
 * copies the current settings into it. show can shift the popup by an offset and set its
 * epicenter. dismiss drops the cached popup so the next show builds a fresh one. It then tells the
 * dismiss listener.
 */
package app.popup;

import com.melnovel.internet.access.apps.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    public View anchorView;
    public final Context context;
    /**
     * 8388611 is the value of Gravity.START.
     */
    public int gravity = 8388611;
    public final PopupDismissListener forwardingListener = new PopupDismissListener(this);
    public PopupWindow.OnDismissListener dismissListener;
    public ListMenuPresenter popup;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public final int popupStyle;
    public boolean modal;
    public MenuPresenterCallback callback;

    public MenuPopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyle, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyle = popupStyle;
    }

    /**
     * The presenter is built only once and then reused. Changing anchorView, gravity, callback or
     * modal after that has no effect until dismiss clears popup.
     */
    public final ListMenuPresenter getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            ListMenuPresenter presenter;
            // Uses the shorter side of the real display size in pixels, including system bars.
            // Example: on a 1080x2340 screen, 1080 is compared against the dimension resource; the
            // wide popup is used only if 1080 is at least that value.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.wide_popup_min_width)) {
                presenter = new WideMenuPopup(this.context, this.anchorView, this.popupStyle, this.overflowOnly);
            } else {
                presenter = new CompactMenuPopup(this.context, this.menu, this.anchorView, this.popupStyle, this.overflowOnly);
            }
            presenter.setMenuAdapter(this.menu);
            presenter.setOnDismissListener(forwardingListener);
            presenter.setAnchorView(this.anchorView);
            presenter.setCallback(callback);
            presenter.setForceShowIcon(modal);
            presenter.setGravity(gravity);
            this.popup = presenter;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowablePopup showable = this.popup;
        return showable != null && showable.isShowing();
    }

    /**
     * Clearing popup first means a listener that calls show again gets a newly built presenter.
     */
    public void dismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        ListMenuPresenter popup = getPopup();
        popup.setOverlapAnchor(overlapAnchor);
        if (useOffsets) {
            // Masking with 7 keeps the horizontal gravity bits, and 5 is RIGHT after resolving
            // START and END for the layout direction. Example: START gravity in a right-to-left
            // layout resolves to RIGHT, so x moves left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // Half of 48dp in pixels. Example: at density 2.0, halfSize is 48, so the epicenter is
            // a 96-pixel square centred on (x, y).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        // Without offsets, the presenter keeps whatever offsets and epicenter it already had.
        popup.show();
    }
}
