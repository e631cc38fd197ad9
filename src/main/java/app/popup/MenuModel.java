/*
 * Wraps an android Menu for the popup classes; SubMenuModel extends it and overrides getRootMenu.
 */
package app.popup;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The menu a popup shows, over an android.view.Menu.
 */
public class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    /**
     * Runs the item through the menu (its click listener and the menu's callback), then tells the
     * presenter the menu is closing, which dismisses the popup.
     */
    public boolean performItemAction(MenuItem item, MenuPresenter presenter, int flags) {
        // performIdentifierAction looks the item up by id in this menu and reports whether
        // something handled it.
        boolean handled = menu.performIdentifierAction(item.getItemId(), flags);
        // The presenter is always told to close, even when nothing handled the item.
        presenter.onCloseMenu(this, true);
        return handled;
    }

    /**
     * A menu that is not a submenu is its own root.
     */
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        menu.close();
    }
}
