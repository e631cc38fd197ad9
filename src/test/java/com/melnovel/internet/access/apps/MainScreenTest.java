/*
 * Exercises MainActivity: the battery prompt, the VPN switch with and without consent, the cards,
 * the exit dialog and the drawer. Tests that are not about the prompt store optimize first so no
 * dialog covers the screen; serviceRuns fakes the running-services list that decides the switch
 * image after a resume; image tells which drawable resource a view shows; settle lets drawer
 * slides finish. Each started intent is read back in order through Screens.
 */
package com.melnovel.internet.access.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.activities.AppSettingsActivity;
import com.google.android.gms.internal.ads.xa;
import com.melnovel.internet.access.apps.activities.MainActivity;
import com.melnovel.internet.access.apps.activities.SplashActivity;
import com.melnovel.internet.access.apps.services.MyVpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Store page of the app's own package, expected from the exit dialog and the rate item.
     */
    private static final String STORE = "market://details?id=com.melnovel.internet.access.apps";

    private static MainActivity openWithoutPrompt() {
        Screens.prefs("").edit().putBoolean("optimize", true).commit();
        return Screens.open(MainActivity.class);
    }

    private static int image(ImageView view) {
        // Reports the resource id the drawable was created from, so drawables compare by resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void serviceRuns(boolean runs) {
        // Registers the service as running or clears the list, so the activity sees the state the
        // test wants.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(Screens.app(), MyVpnService.class);
        shadowOf((ActivityManager) Screens.app().getSystemService(Activity.ACTIVITY_SERVICE))
                .setServices(runs ? Collections.singletonList(info) : Collections.emptyList());
    }

    /** Lets the drawer's slide finish: time passes, a draw moves it to its end, and it settles. */
    private static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryPromptUntilOptimizeIsStored() {
        Screens.open(MainActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Cancel closes the prompt without storing optimize, so it shows again next time.
        prompt.findViewById(R.id.b_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(Screens.prefs("").contains("optimize"));

        Screens.open(MainActivity.class);
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog proves the prompt came back.
        assertNotSame(prompt, again);
        ((CheckBox) again.findViewById(R.id.checkbox)).setChecked(true);
        again.findViewById(R.id.b_close).performClick();
        // Closing with the box ticked stores optimize and opens the battery optimization settings.
        assertTrue(Screens.prefs("").getBoolean("optimize", false));
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", Screens.next().getAction());
        assertFalse(again.isShowing());

        Screens.open(MainActivity.class);
        // No new dialog was created, so the prompt stays away once optimize is stored.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void switchAsksConsentThenTurnsOnAndOff() {
        Screens.prefs("").edit().putBoolean("optimize", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ImageView toggle = main.findViewById(R.id.vpnToggle);
        assertEquals(R.drawable.bg_vpn_off, image(toggle));

        Intent consent = new Intent("consent");
        // A non-null prepare result means consent is still needed, so the click must start that
        // intent for a result.
        ShadowVpnService.setPrepareResult(consent);
        toggle.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertSame(consent, asked.intent);
        // Granting consent stores enabled and starts the service.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(Screens.prefs("").getBoolean("enabled", false));
        assertEquals(MyVpnService.class.getName(), Screens.nextService());

        serviceRuns(true);
        // Pause and resume make the activity read the service state again, turning the switch
        // image on.
        controller.pause().resume();
        assertEquals(R.drawable.bg_vpn_on, image(toggle));
        // A click while running turns it off: enabled false, the service stopped, the image off.
        toggle.performClick();
        assertFalse(Screens.prefs("").getBoolean("enabled", true));
        assertEquals(MyVpnService.class.getName(), Screens.target(shadowOf(Screens.app()).getNextStoppedService()));
        assertEquals(R.drawable.bg_vpn_off, image(toggle));

        // Consent given before: the service starts at once.
        serviceRuns(false);
        ShadowVpnService.setPrepareResult(null);
        toggle.performClick();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(MyVpnService.class.getName(), Screens.nextService());
    }

    @Test
    public void switchGoesOnWhenTheHeldAdFailsToShow() {
        MainActivity main = openWithoutPrompt();
        N0.r_2[] shown = new N0.r_2[1];
        // consentForm is replaced with an object whose b does nothing, and its c field keeps the
        // callback it receives so the test can call it.
        SplashActivity.consentForm = new xa() {
            @Override
            public void b(Activity activity) {
            }
        };
        SplashActivity.consentForm.c = callback -> shown[0] = callback.callback;
        ShadowVpnService.setPrepareResult(null);
        main.findViewById(R.id.vpnToggle).performClick();
        // Failing that callback must clear consentForm and still turn the switch on.
        shown[0].c(new N0.a_2(0, "Failed to show"));
        assertNull(SplashActivity.consentForm);
        assertTrue(Screens.prefs("").getBoolean("enabled", false));
        assertEquals(MyVpnService.class.getName(), Screens.nextService());
    }

    @Test
    public void cardsAndExitDialogStartTheirIntents() {
        MainActivity main = openWithoutPrompt();
        main.findViewById(R.id.mobileRulesCard).performClick();
        // Without an activity for the VPN settings intent, the card starts nothing.
        assertNull(Screens.next());
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        // Registering one resolver for the VPN settings action makes the card start it.
        shadowOf(Screens.app().getPackageManager()).addResolveInfoForIntent(new Intent("android.net.vpn.SETTINGS"), settings);
        main.findViewById(R.id.mobileRulesCard).performClick();
        assertEquals("android.net.vpn.SETTINGS", Screens.next().getAction());
        main.findViewById(R.id.wifiRulesCard).performClick();
        assertEquals(AllAppsActivity.class.getName(), Screens.target(Screens.next()));
        main.findViewById(R.id.logHistoryCard).performClick();
        // The history card starts a chooser whose wrapped intent carries the store link as text.
        Intent share = Screens.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.melnovel.internet.access.apps", share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.ipRulesCard).performClick();
        assertEquals(AppSettingsActivity.class.getName(), Screens.target(Screens.next()));
        main.findViewById(R.id.menuButton).performClick();
        // The drawer slides open, so settle is needed before isDrawerOpen reports true.
        settle(main);
        assertTrue(main.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.b_close).performClick();
        // The exit dialog's close button opens the store page.
        assertEquals(STORE, Screens.next().getDataString());
        exit.findViewById(R.id.b_cancel).performClick();
        assertFalse(exit.isShowing());
        // Cancel dismisses the dialog and finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsCloseTheDrawerAndStartTheirIntents() {
        MainActivity main = openWithoutPrompt();
        DrawerLayout drawer = main.getBinding().drawerLayout;
        Menu menu = main.getBinding().navView.getMenu();
        int[] items = {R.id.nav_home, R.id.nav_app_rate, R.id.nav_privacy_policy, R.id.nav_contact, R.id.nav_more_apps};
        String[] pages = {MainActivity.class.getName(), STORE, "https://policy.example/privacy-policy.html", "mailto:support@example.com",
                "https://play.google.com/store/apps/developer?id=Sample+Studio"};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation so it is open at once.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            menu.performIdentifierAction(items[i], 0);
            // Choosing an item closes the drawer with a slide, so settle runs before the check.
            settle(main);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Each item starts one intent: home reopens MainActivity, and the rest open the URIs
            // in pages.
            assertEquals(pages[i], Screens.target(Screens.next()));
        }
    }
}
