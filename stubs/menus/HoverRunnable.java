package menus;

import app.core.ObjectHolder;
import app.popup.MenuEntry;
import app.popup.MenuModel;
import ui.PopupMenuInfo;

/**
 * Stand-in for an appcompat menu internal: run once the pointer has rested on an item: the menu shown after the hovered one
 * closes.
 */
public final class HoverRunnable implements Runnable {
    private final PopupMenuInfo next;

    public HoverRunnable(ObjectHolder holder, PopupMenuInfo next, MenuEntry item, MenuModel menu) {
        this.next = next;
    }

    /**
     * Appcompat also opens the hovered item's submenu after this close, if it has one.
     */
    @Override
    public void run() {
        if (next != null) next.menu.close(false);
    }
}
