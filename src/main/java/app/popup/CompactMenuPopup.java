/*
 * A menu presenter that shows one menu as a single ListPopupWindow. show measures rows from the
 * adapter that setMenuAdapter creates, so the menu must be set first. Row taps come back to this
 * object through the inherited ListMenuPresenter, and closing the menu dismisses the window before
 * the callback hears of it. Submenus and action items are never handled here.
 */
package app.popup;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

/**
 * The menu's items in one list popup at the anchor. A row tap goes through
 * ListMenuPresenter.onItemClick, which runs the item and closes the menu.
 */
public class CompactMenuPopup extends ListMenuPresenter {
    private final Context context;
    private final ListPopupWindow window;
    /**
     * Null until setMenuAdapter runs; each call replaces it.
     */
    private MenuListAdapter adapter;
    /**
     * May stay null; onCloseMenu checks it before calling it.
     */
    private MenuPresenterCallback callback;

    /**
     * The menu comes through setMenuAdapter; popupStyle and overflowOnly are not used.
     */
    public CompactMenuPopup(Context context, MenuModel menu, View anchorView, int popupStyle, boolean overflowOnly) {
        this.context = context;
        this.window = new ListPopupWindow(context);
        // Modal, so while it is shown the popup takes focus and touch input.
        window.setModal(true);
        // This presenter is the click listener, so taps reach the inherited
        // ListMenuPresenter.onItemClick.
        window.setOnItemClickListener(this);
        window.setAnchorView(anchorView);
    }

    @Override
    public void show() {
        // As wide as the widest row, at most half the screen.
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        // For example, on a screen 1080 pixels wide the limit is 540, so a wider row is capped at
        // 540.
        window.setContentWidth(measureContentWidth(adapter, context, maxWidth));
        // epicenterBounds is inherited; it sets where the popup's enter and exit transitions are
        // centred.
        window.setEpicenterBounds(epicenterBounds);
        window.show();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // The window is dismissed before the callback runs, so the callback sees the popup already
        // gone.
        window.dismiss();
        if (callback != null) callback.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        // False, because submenus are never opened from this popup.
        return false;
    }

    @Override
    public boolean flagActionItems() {
        // False: no item moves to an action bar, and all items stay in the list.
        return false;
    }

    @Override
    public void updateMenuView() {
        // The adapter's rows are fixed when it is built, so this only redraws the same items.
        // Items added or hidden later show up only after setMenuAdapter runs again.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public Parcelable saveHierarchyState() {
        // Nothing is saved, so restoreHierarchyState has nothing to read back.
        return null;
    }

    @Override
    public void restoreHierarchyState(Parcelable state) {
    }

    @Override
    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setAnchorView(View anchorView) {
        window.setAnchorView(anchorView);
    }

    /**
     * Rows show titles only.
     */
    @Override
    public void setForceShowIcon(boolean forceShowIcon) {
    }

    @Override
    public void setGravity(int gravity) {
        window.setDropDownGravity(gravity);
    }

    @Override
    public void setHorizontalOffset(int offset) {
        window.setHorizontalOffset(offset);
    }

    @Override
    public void setVerticalOffset(int offset) {
        window.setVerticalOffset(offset);
    }

    @Override
    public void setMenuAdapter(MenuModel menu) {
        adapter = new MenuListAdapter(menu);
        // The new adapter replaces the rows of any earlier menu in the window.
        window.setAdapter(adapter);
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // The listener goes straight to the window, so it runs on every dismissal, including the
        // one in onCloseMenu.
        window.setOnDismissListener(onDismissListener);
    }

    /**
     * The list always opens below the anchor.
     */
    @Override
    public void setOverlapAnchor(boolean overlapAnchor) {
    }
}
