package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import actions.AppInfoActions;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnovel.internet.access.apps.activities.AppSettingsActivity;

/**
 * One click listener per settings entry, chosen by index. Indexes above 6 all take the default
 * branch.
 */
public final class AppSettingsMenuListener implements View.OnClickListener {
    public final int index;
    public final AppSettingsActivity activity;

    public AppSettingsMenuListener(AppSettingsActivity appSettingsActivity, int index) {
        this.index = index;
        this.activity = appSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int suggestArrowAttr = this.index;
        AppSettingsActivity activity = this.activity;
        switch (suggestArrowAttr) {
            // The reset dialogs pass crossed indexes: entry 0 resets "wifi" (listener index 1) and
            // entry 1 resets "other" (listener index 0).
            case 0:
                int initialValue = AppSettingsActivity.initialValue;
                new AlertDialog.Builder(activity).setMessage(2131820671).setPositiveButton(17039379, new AppResetDialogListener(activity, 1)).setNegativeButton(17039369, (DialogInterface.OnClickListener) null).show();
                return;
            case 1:
                int initialValue2 = AppSettingsActivity.initialValue;
                new AlertDialog.Builder(activity).setMessage(2131820671).setPositiveButton(17039379, new AppResetDialogListener(activity, 0)).setNegativeButton(17039369, (DialogInterface.OnClickListener) null).show();
                return;
            case 2:
                int initialValue3 = AppSettingsActivity.initialValue;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                int initialValue4 = AppSettingsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "context");
                // Any failure to open the page is only printed, and the click does nothing.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                int initialValue5 = AppSettingsActivity.initialValue;
                AppInfoActions.showAbout(activity);
                return;
            case 5:
                int initialValue6 = AppSettingsActivity.initialValue;
                AppInfoActions.shareApp(activity);
                return;
            case 6:
                int initialValue7 = AppSettingsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "context");
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/privacy-policy.html")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int initialValue8 = AppSettingsActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "context");
                // Tries the store app's own scheme first and falls back to the web page. An
                // exception from the fallback is not caught.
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
