/*
 * Shows a two-item menu through MenuPopupHelper, taps the second row of the list popup and expects
 * only that item's listener to run and the popup to close.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {
    @Test
    public void tappingARowRunsItsItemAndClosesThePopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // PopupMenu serves only to obtain a real Menu to fill.
        Menu menu = new PopupMenu(activity, anchor).getMenu();
        List<Integer> clicked = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            // Each listener records its item id, so the list shows the click order.
            menu.add(0, id, 0, "Item " + id).setOnMenuItemClickListener(item -> clicked.add(item.getItemId()));
        }
        MenuPopupHelper helper = new MenuPopupHelper(activity, new MenuModel(menu), anchor, false, 0, 0);

        helper.show(0, 0, false, false);
        assertTrue(helper.isShowing());
        // The list comes from the newest ListPopupWindow the shadow application tracks, so show
        // must come first.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second row, whose id is 2; no row view is passed.
        list.performItemClick(null, 1, 2);

        assertEquals(List.of(2), clicked);
        assertFalse(helper.isShowing());
    }
}
