package ui;

import android.view.MenuItem;

import app.popup.MenuModel;

/**
 * Stand-in for an appcompat menu internal: told when an item is selected and when the menu is dismissed.
 */
public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onMenuDismissed(MenuModel menu);
}
