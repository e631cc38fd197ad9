/*
 * Pairs a MenuItem with its id, which is read once in the constructor.
 */
package app.popup;

import android.view.MenuItem;

/**
 * A menu item with its id.
 */
public class MenuEntry {
    public final MenuItem item;
    public final int id;

    public MenuEntry(MenuItem item) {
        this.item = item;
        this.id = item.getItemId();
    }
}
