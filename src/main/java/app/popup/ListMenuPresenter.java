/*
 * Base class for list-based popup menus that MenuPopupHelper creates and configures through the
 * abstract setters. Most MenuPresenter hooks are fixed here as no-ops that return 0 or false.
 * Subclasses supply the showing and setup logic. onItemClick sends every row click back to the
 * owning menu through its adapter. The static width helper lets subclasses size the list to its
 * widest row.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPresenter implements ShowablePopup, MenuPresenter, AdapterView.OnItemClickListener {
    /**
     * MenuPopupHelper.show sets this to a square centred on the offset point. It stays at its
     * previous value, or null, when show is called without offsets.
     */
    public Rect epicenterBounds;

    /**
     * Measures every row at its natural size and returns the widest one, capped at maxWidth. An
     * empty adapter returns 0. Example: row widths 120 and 300 with maxWidth 250 return 250 at the
     * second row, and no later row is measured.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        // Size 0 with mode 0 is MeasureSpec.UNSPECIFIED, so each row reports the width it wants
        // rather than a constrained one.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int widest = 0;
        int itemType = 0;
        FrameLayout frameLayout = null;
        View view = null;
        for (int position = 0; position < count; ++position) {
            int viewType = listAdapter.getItemViewType(position);
            // A recycled view is only reused while the view type stays the same
            if (viewType != itemType) {
                view = null;
                itemType = viewType;
            }
            // The FrameLayout is made at most once and only serves as the parent passed to
            // getView. This lets rows inflate with layout params. No parent is created when the
            // adapter is empty.
            if (frameLayout == null) frameLayout = new FrameLayout(context);
            view = listAdapter.getView(position, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxWidth) return maxWidth;
            if (measuredWidth > widest) widest = measuredWidth;
        }
        return widest;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
    }

    @Override
    public final boolean expandItemActionView(MenuEntry item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuEntry item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Adapter adapter = (ListAdapter) parent.getAdapter();
        // When the list has header or footer views, the adapter on the list is a
        // HeaderViewListAdapter wrapper. It is unwrapped to reach the MenuListAdapter that holds
        // the menu. The clicked item is still taken from the outer adapter, because the position
        // counts the headers.
        MenuListAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuListAdapter) adapter;
        // Flag 4 is passed only when this presenter is a WideMenuPopup; every other subclass
        // passes 0.
        menuAdapter.menu.performItemAction((MenuItem) adapter.getItem(position), this, !(this instanceof WideMenuPopup) ? 0 : 4);
    }

    public abstract void setAnchorView(View anchorView);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenuAdapter(MenuModel menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int offset);
}
