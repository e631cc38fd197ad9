/*
 * A BaseAdapter over a snapshot of a menu's visible items, taken in the constructor. Later changes
 * to the menu are not seen until a new adapter is built. Positions index the snapshot, not the
 * menu, so a hidden item moves the rows after it up.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The visible items of a menu, one text row each, in menu order.
 */
public class MenuListAdapter extends BaseAdapter {
    public final MenuModel menu;
    private final List<MenuItem> items = new ArrayList<>();

    public MenuListAdapter(MenuModel menu) {
        this.menu = menu;
        // For example, items A (visible), B (hidden) and C (visible) give position 0 = A and
        // position 1 = C.
        for (int i = 0; i < menu.menu.size(); i++) {
            MenuItem item = menu.menu.getItem(i);
            if (item.isVisible()) items.add(item);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the menu item's own id, so a clicked row can be traced back to its item.
        return items.get(position).getItemId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. The cast holds because the root of simple_list_item_1
        // is a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(items.get(position).getTitle());
        return row;
    }
}
