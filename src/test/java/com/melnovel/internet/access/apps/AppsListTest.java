/*
 * Drives the apps list screen under Robolectric: three fake packages and a few stored rules go in,
 * then the tests read the rows, tick boxes, search and close. Loading runs in the background, so
 * every step that depends on it waits with Screens.waitFor.
 */
package com.melnovel.internet.access.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import app.settings.listeners.AppListAdapter;
import app.settings.listeners.AppViewHolder;

import com.google.android.gms.ads.AdView;
import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.model.AppModel;
import com.melnovel.internet.access.apps.services.MyVpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsListTest {
    /**
     * A nonLocalizedLabel gives the package a label without resources; loadLabel returns it and it
     * becomes the row title.
     */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(Screens.app().getPackageManager()).installPackage(info);
    }

    private static AllAppsActivity openList() throws InterruptedException {
        install("org.sample.gamma", "gamma");
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        // Rules: alpha off for wifi, beta on for other, and the other default off; wifi keeps its
        // unset default of true.
        Screens.prefs("wifi").edit().putBoolean("com.example.alpha", false).commit();
        Screens.prefs("other").edit().putBoolean("com.example.beta", true).commit();
        Screens.prefs("").edit().putBoolean("whitelist_other", false).commit();
        AllAppsActivity list = Screens.open(AllAppsActivity.class);
        // The adapter is set only after the background load hands its list to the main thread.
        Screens.waitFor(() -> list.getBinding().recyclerView.getAdapter() != null);
        return list;
    }

    private static AppListAdapter adapter(AllAppsActivity list) {
        return (AppListAdapter) list.getBinding().recyclerView.getAdapter();
    }

    private static String names(AllAppsActivity list) {
        StringBuilder names = new StringBuilder();
        // getFilteredItems follows the search box, so names shows what the filter left.
        for (AppModel app : adapter(list).getFilteredItems()) {
            names.append(app.name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void rowsShowStoredOrDefaultRulesAndTickingStoresTheRule() throws Exception {
        AllAppsActivity list = openList();
        assertTrue(list.getBinding().adContainer.getChildAt(0) instanceof AdView);
        // Sorted ignoring case, so gamma comes after Beta; the fourth row is the app's own
        // package.
        assertEquals("Alpha Beta gamma Internet Access Apps", names(list));
        list.getBinding().recyclerView.measure(0, 0);
        // A measure and a layout make RecyclerView bind rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.getBinding().recyclerView.layout(0, 0, 1000, 2000);
        AppViewHolder alpha = (AppViewHolder) list.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        AppViewHolder beta = (AppViewHolder) list.getBinding().recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Alpha", alpha.title.getText().toString());
        assertEquals("com.example.alpha", alpha.summary.getText().toString());
        // Alpha: wifi false as stored, other false from the changed default; Beta: wifi from the
        // true default, other true as stored.
        assertFalse(alpha.wifiCheck.isChecked());
        assertFalse(alpha.otherCheck.isChecked());
        assertTrue(beta.wifiCheck.isChecked());
        assertTrue(beta.otherCheck.isChecked());

        // With enabled set, changing a rule also starts the service, which nextService then
        // reports.
        Screens.prefs("").edit().putBoolean("enabled", true).commit();
        alpha.wifiCheck.performClick();
        assertTrue(Screens.prefs("wifi").getBoolean("com.example.alpha", false));
        assertEquals(MyVpnService.class.getName(), Screens.nextService());
        beta.otherCheck.performClick();
        // Unticking stores false for beta's other rule.
        assertFalse(Screens.prefs("other").getBoolean("com.example.beta", true));
    }

    @Test
    public void searchFiltersByNameThenClears() throws Exception {
        AllAppsActivity list = openList();
        list.findViewById(R.id.searchButton).performClick();
        assertEquals(View.VISIBLE, list.getBinding().searchEditTextParent.getVisibility());
        assertEquals(View.GONE, list.getBinding().titleParent.getVisibility());
        assertTrue(list.getBinding().appsSearchEditText.hasFocus());
        // BET matches only Beta, so the filter ignores case.
        list.getBinding().appsSearchEditText.setText("BET");
        Screens.waitFor(() -> names(list).equals("Beta"));
        list.findViewById(R.id.closeSearchButton).performClick();
        assertEquals(View.GONE, list.getBinding().searchEditTextParent.getVisibility());
        assertEquals("", list.getBinding().appsSearchEditText.getText().toString());
        // Closing the search clears the text and the full list of four returns.
        Screens.waitFor(() -> adapter(list).getItemCount() == 4);
        list.findViewById(R.id.backButton).performClick();
        assertTrue(list.isFinishing());
    }
}
