/*
 * Walks the first-run path: the privacy gate stores acceptance in policy, asks for
 * POST_NOTIFICATIONS, then hands off to the splash screen, which hands off to MainActivity. answer
 * feeds a permission result back into the gate by hand, because the test must supply the user's
 * reply.
 */
package com.melnovel.internet.access.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.melnovel.internet.access.apps.activities.MainActivity;
import com.melnovel.internet.access.apps.activities.PrivacyActivity;
import com.melnovel.internet.access.apps.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private static PrivacyActivity accept() {
        PrivacyActivity gate = Screens.open(PrivacyActivity.class);
        gate.findViewById(R.id.acceptButton).performClick();
        // Accepting must store true under accept before anything else is checked.
        assertTrue(Screens.prefs("policy").getBoolean("accept", false));
        return gate;
    }

    private static ShadowActivity.PermissionsRequest answer(PrivacyActivity gate, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // The result carries the request's own code, so the gate treats it as the answer to that
        // request.
        gate.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return request;
    }

    @Test
    public void freshAppGoesThroughGateAndSplashToMain() throws Exception {
        PrivacyActivity gate = accept();
        answer(gate, PackageManager.PERMISSION_GRANTED);
        assertTrue(gate.isFinishing());
        assertEquals(SplashActivity.class.getName(), Screens.target(Screens.next()));
        SplashActivity splash = Screens.open(SplashActivity.class);
        // The splash screen finishes by itself, so the test waits for it.
        Screens.waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), Screens.target(Screens.next()));
    }

    @Test
    public void refusedPermissionAsksAgainOrOpensSettings() {
        PrivacyActivity gate = accept();
        ShadowActivity.PermissionsRequest first = answer(gate, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button asks again, so a new request object must appear.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, answer(gate, PackageManager.PERMISSION_DENIED));
        // After the second refusal the negative button opens the app's details page in system
        // settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = Screens.next();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.melnovel.internet.access.apps", settings.getDataString());
        // The gate stays open while the user is in settings.
        assertTrue(!gate.isFinishing());
    }

    @Test
    public void acceptedBeforeSkipsTheGate() {
        Screens.prefs("policy").edit().putBoolean("accept", true).commit();
        // Only create runs: a stored acceptance makes the gate finish and start the splash screen
        // there.
        PrivacyActivity gate = Robolectric.buildActivity(PrivacyActivity.class).create().get();
        assertTrue(gate.isFinishing());
        assertEquals(SplashActivity.class.getName(), Screens.target(Screens.next()));
    }
}
