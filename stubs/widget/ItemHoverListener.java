package widget;

import android.view.MenuItem;

import app.popup.MenuEntry;
import app.popup.MenuModel;

/**
 * Stand-in for an appcompat menu internal: told when the pointer enters or leaves a menu item.
 */
public interface ItemHoverListener {
    void postMenuChange(MenuModel menu, MenuEntry item);

    void onItemDismissed(MenuModel menu, MenuItem item);
}
