/*
 * Lets a presenter tell its owner that a menu closed or a submenu is opening.
 */
package app.popup;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
