package widget;

import app.popup.MenuModel;
import app.popup.MenuPresenterCallback;

/**
 * Stand-in for an appcompat menu internal: the action bar's menu presenter.
 */
public class ActionPresenter {
    public MenuPresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
}
