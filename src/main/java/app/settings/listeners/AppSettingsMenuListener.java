/*
 * One click listener class reused for several settings-screen buttons, where index picks the
 * action. It can ask for reset confirmation, go back, open store, developer or policy pages, or
 * show about and share.
 */
package app.settings.listeners;

import com.melnovel.internet.access.apps.R;

import kotlin.jvm.internal.Intrinsics;

import actions.AppInfoActions;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnovel.internet.access.apps.activities.AppSettingsActivity;

public final class AppSettingsMenuListener implements View.OnClickListener {
    /**
     * 0 and 1 ask to reset, 2 goes back, 3 opens the developer page, 4 shows about, 5 shares, 6
     * opens the privacy policy, and any other value opens the store listing.
     */
    public final int index;
    public final AppSettingsActivity activity;

    public AppSettingsMenuListener(AppSettingsActivity appSettingsActivity, int index) {
        this.index = index;
        this.activity = appSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingsActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // Index 0 hands 1 to the dialog listener, so confirming clears the "wifi"
                // preferences. The negative button has no listener and only closes the dialog.
                new AlertDialog.Builder(activity).setMessage(R.string.reset_confirmation).setPositiveButton(android.R.string.yes, new AppResetDialogListener(activity, 1)).setNegativeButton(android.R.string.no, null).show();
                return;
            case 1:
                // Index 1 hands 0 to the dialog listener, so confirming clears the "other"
                // preferences.
                new AlertDialog.Builder(activity).setMessage(R.string.reset_confirmation).setPositiveButton(android.R.string.yes, new AppResetDialogListener(activity, 0)).setNegativeButton(android.R.string.no, null).show();
                return;
            case 2:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "context");
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                AppInfoActions.showAbout(activity);
                return;
            case 5:
                AppInfoActions.shareApp(activity);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "context");
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/privacy-policy.html")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // The market: link opens the store app. When no app handles it, the resulting
            // ActivityNotFoundException switches to the web page for the same listing.
            default:
                Intrinsics.checkNotNullParameter(activity, "context");
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.melnovel.internet.access.apps")));
                    return;
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.melnovel.internet.access.apps")));
                    return;
                }
        }
    }
}
