/*
 * Positive-button handler for a reset confirmation. It wipes one preference set, "other" for index
 * 0 and "wifi" otherwise, then opens AllAppsActivity.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.activities.AppSettingsActivity;

public final class AppResetDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final AppSettingsActivity activity;

    public AppResetDialogListener(AppSettingsActivity appSettingsActivity, int index) {
        this.index = index;
        this.activity = appSettingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppSettingsActivity context = this.activity;
        switch (this.index) {
            case 0:
                context.clearPreferences("other");
                context.startActivity(new Intent(context, AllAppsActivity.class));
                return;
            // Any index other than 0 lands here. AppSettingsMenuListener passes 1 when it wants
            // the "wifi" set reset.
            default:
                context.clearPreferences("wifi");
                context.startActivity(new Intent(context, AllAppsActivity.class));
                return;
        }
    }
}
