/*
 * One click listener class reused for the main screen's controls, where action picks the
 * behaviour. Action 0 toggles through a VpnToggleAction, possibly delayed behind the object in
 * SplashActivity.consentForm. Other actions open VPN settings, the app list, sharing, settings,
 * the drawer or the store listing.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import T0.L_2;
import T0.t_2;

import actions.AppInfoActions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.xa;
import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.activities.AppSettingsActivity;
import com.melnovel.internet.access.apps.activities.MainActivity;
import com.melnovel.internet.access.apps.activities.SplashActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * 0 toggles, 1 opens VPN settings, 2 opens AllAppsActivity, 3 shares, 4 opens
     * AppSettingsActivity, 5 opens the drawer, and any other value opens the store listing.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                VpnToggleAction vpnToggle = new VpnToggleAction(3, mainActivity);
                // When consentForm holds an object, the toggle is not run here. It is handed to an
                // AdShowCallback, whose a and c callbacks clear the field, preload the next object
                // and then run the toggle.
                xa consentForm = SplashActivity.consentForm;
                if (consentForm != null) {
                    consentForm.b(mainActivity);
                    // The field is read again after b. If it is null by now, the click ends
                    // without running the toggle.
                    xa consentForm2 = SplashActivity.consentForm;
                    if (consentForm2 != null) {
                        AdShowCallback adShowCallback = new AdShowCallback(mainActivity, vpnToggle);
                        try {
                            L_2 contentCallbackTarget = consentForm2.c;
                            // If c is null, no callback is registered and the toggle is not run
                            // for this click.
                            if (contentCallbackTarget != null) {
                                contentCallbackTarget.r2(new t_2(adShowCallback));
                                return;
                            }
                            return;
                        } catch (RemoteException e) {
                            // After a RemoteException, the exception is passed to X0.j_2.k and the
                            // toggle is not run.
                            X0.j_2.k("#007 Could not call remote method.", e);
                            return;
                        }
                    }
                    return;
                }
                // With no held object, the toggle runs at once.
                vpnToggle.run();
                return;
            case 1:
                Intent intent = new Intent("android.net.vpn.SETTINGS");
                // The intent is started only if some activity resolves it. Otherwise the click
                // does nothing.
                if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                    mainActivity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, AllAppsActivity.class));
                return;
            case 3:
                AppInfoActions.shareApp(mainActivity);
                return;
            case 4:
                mainActivity.startActivity(new Intent(mainActivity, AppSettingsActivity.class));
                return;
            case 5:
                try {
                    // getBinding or openDrawer failing only prints the stack trace, and the drawer
                    // stays closed.
                    DrawerLayout drawerLayout = mainActivity.getBinding().drawerLayout;
                    drawerLayout.openDrawer(GravityCompat.START);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // This works the same as the store fallback in AppSettingsMenuListener: market: first,
            // then the web page when no app handles it.
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.melnovel.internet.access.apps")));
                    return;
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.melnovel.internet.access.apps")));
                    return;
                }
        }
    }
}
