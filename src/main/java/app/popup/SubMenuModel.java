/*
 * A menu model for a submenu, linked to its parent so that getRootMenu climbs to the top.
 */
package app.popup;

import android.view.SubMenu;

/**
 * A submenu: the menu it opens from and the item that opens it.
 */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry item;

    public SubMenuModel(MenuModel parentMenu, SubMenu subMenu) {
        super(subMenu);
        this.parentMenu = parentMenu;
        // Wraps the submenu's header item, the item whose tap opens it.
        this.item = new MenuEntry(subMenu.getItem());
    }

    @Override
    public MenuModel getRootMenu() {
        // Recurses up the parents; e.g. a submenu of a submenu reaches the top MenuModel in two
        // steps.
        return parentMenu.getRootMenu();
    }
}
