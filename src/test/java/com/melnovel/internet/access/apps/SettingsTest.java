/*
 * Robolectric tests of the settings screen. Each test opens AppSettingsActivity through Screens,
 * clicks cards by view id and checks the result in shared preferences, in the intents the screen
 * starts, or in the latest AlertDialog. Started intents are queued, and each Screens.next() or
 * nextService() call takes the next one, so the checks follow the order of the clicks. Robolectric
 * gives each test a fresh application, so preferences seeded in one test never reach another.
 */
package com.melnovel.internet.access.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.activities.AppSettingsActivity;
import com.melnovel.internet.access.apps.services.MyVpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Takes the next started activity and the next started service. It must run right after the
     * one change it checks, before anything else is started.
     */
    private static void assertOpensAppsListAndReloads() {
        assertEquals(AllAppsActivity.class.getName(), Screens.target(Screens.next()));
        assertEquals(MyVpnService.class.getName(), Screens.nextService());
    }

    /**
     * Returns the data of the intent that the click starts. If the card starts nothing, next()
     * gives null and this call throws.
     */
    private static String page(AppSettingsActivity settings, int card) {
        settings.findViewById(card).performClick();
        return Screens.next().getDataString();
    }

    @Test
    public void toggleCardsFlipTheDefaults() {
        // The main preferences get enabled set to true before the screen opens. With it set, the
        // toggles below are expected to start MyVpnService as well as the apps list.
        Screens.prefs("").edit().putBoolean("enabled", true).commit();
        AppSettingsActivity settings = Screens.open(AppSettingsActivity.class);
        settings.findViewById(R.id.toggleOnCard).performClick();
        // whitelist_wifi starts absent. Reading it with default true and getting false shows that
        // the first click stored false.
        assertFalse(Screens.prefs("").getBoolean("whitelist_wifi", true));
        assertOpensAppsListAndReloads();
        // A second click flips it back. Read with default false, it must now be stored as true.
        settings.findViewById(R.id.toggleOnCard).performClick();
        assertTrue(Screens.prefs("").getBoolean("whitelist_wifi", false));
        // toggleOffCard flips its own key, whitelist_other, from absent to false. The intents
        // these later clicks start are not checked.
        settings.findViewById(R.id.toggleOffCard).performClick();
        assertFalse(Screens.prefs("").getBoolean("whitelist_other", true));
    }

    @Test
    public void resetCardsClearTheirRulesAfterConfirmation() {
        Screens.prefs("").edit().putBoolean("enabled", true).commit();
        // The same package is stored as a rule in both the wifi and other files, so a reset of one
        // list can be told apart from a reset of both.
        Screens.prefs("wifi").edit().putBoolean("com.example.alpha", true).commit();
        Screens.prefs("other").edit().putBoolean("com.example.alpha", true).commit();
        AppSettingsActivity settings = Screens.open(AppSettingsActivity.class);
        // Going by the assertions below, rateCard resets the wifi rules, and it first shows a
        // confirmation dialog with this message.
        settings.findViewById(R.id.rateCard).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reset these rules?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm handler posted to the main looper, so the preference reads
        // below see the cleared file.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.prefs("wifi").getAll().isEmpty());
        // The other file keeps its rule, so each reset card clears only its own list.
        assertFalse(Screens.prefs("other").getAll().isEmpty());
        assertOpensAppsListAndReloads();

        // privacyCard goes through the same confirmation and clears the other file.
        settings.findViewById(R.id.privacyCard).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.prefs("other").getAll().isEmpty());
    }

    @Test
    public void pagesShareAboutVersionAndBack() {
        AppSettingsActivity settings = Screens.open(AppSettingsActivity.class);
        // The same version text is expected again as the About dialog's message below.
        assertEquals("Version 1.1.2", settings.getBinding().versionText.getText().toString());
        // The banner must be the first child of adContainer.
        assertTrue(settings.getBinding().adContainer.getChildAt(0) instanceof AdView);
        // Each page() call clicks one card and checks the data of the intent it starts, in click
        // order.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", page(settings, R.id.moreAppsCard));
        assertEquals("https://apps.example/privacy-policy.html", page(settings, R.id.resetCard));
        assertEquals("market://details?id=com.melnovel.internet.access.apps", page(settings, R.id.resetAllCard));
        settings.findViewById(R.id.shareCard).performClick();
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, the way a chooser
        // intent wraps its target.
        Intent share = Screens.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        settings.findViewById(R.id.aboutCard).performClick();
        assertEquals("Version 1.1.2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // isFinishing() is true as soon as finish() has been called, so no looper idle is needed
        // before the check.
        settings.findViewById(R.id.settingsBackButton).performClick();
        assertTrue(settings.isFinishing());
    }
}
