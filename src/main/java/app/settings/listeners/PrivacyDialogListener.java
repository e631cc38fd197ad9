/*
 * Dialog button handler for the privacy screen. Action 0 requests notification permission through
 * the activity's result launcher. Any other action opens this app's details page in system
 * settings.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.melnovel.internet.access.apps.activities.PrivacyActivity;

public final class PrivacyDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PrivacyActivity activity;

    public PrivacyDialogListener(PrivacyActivity privacyActivity, int action) {
        this.action = action;
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        PrivacyActivity privacyActivity = this.activity;
        switch (action) {
            case 0:
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the
                // button does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    privacyActivity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    return;
                }
            default:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI tells APPLICATION_DETAILS_SETTINGS which app's page to show.
                intent.setData(Uri.parse("package:" + privacyActivity.getPackageName()));
                privacyActivity.startActivity(intent);
                return;
        }
    }
}
