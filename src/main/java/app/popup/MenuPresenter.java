/*
 * Contract for an object that presents a menu. It covers attaching to a menu, refreshing and
 * flagging items, expanding or collapsing item action views, reacting to submenu and close events,
 * and saving and restoring view state.
 */
package app.popup;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    boolean collapseItemActionView(MenuEntry item);

    boolean expandItemActionView(MenuEntry item);

    boolean flagActionItems();

    int getId();

    void initForMenu(Context context, MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void restoreHierarchyState(Parcelable state);

    Parcelable saveHierarchyState();

    void setCallback(MenuPresenterCallback callback);

    void updateMenuView();
}
