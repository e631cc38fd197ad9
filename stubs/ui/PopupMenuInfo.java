package ui;

import app.popup.MenuModel;

/**
 * Stand-in for an appcompat menu internal: one menu showing in a cascading popup.
 */
public class PopupMenuInfo {
    public MenuModel menu;
}
