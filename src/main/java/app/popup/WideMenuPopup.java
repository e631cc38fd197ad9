/*
 * A CompactMenuPopup built without a menu; the menu is given later through setMenuAdapter, and all
 * behaviour is inherited.
 */
package app.popup;

import android.content.Context;
import android.view.View;

/**
 * The popup for wide screens; ListMenuPresenter passes flag 4 when one of its rows is tapped.
 */
public class WideMenuPopup extends CompactMenuPopup {
    public WideMenuPopup(Context context, View anchorView, int popupStyle, boolean overflowOnly) {
        super(context, null, anchorView, popupStyle, overflowOnly);
    }
}
