/*
 * Static helpers behind the about dialog and the share action; each needs only the calling
 * activity and shows its own UI.
 */
package actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.melnovel.internet.access.apps.R;

/**
 * The about dialog and the share of the app's store link.
 */
public final class AppInfoActions {
    private AppInfoActions() {
    }

    public static void showAbout(Activity activity) {
        String version;
        try {
            // Flag 0 asks for no extra package details, since only versionName is read. If the
            // app's own package is not found, the dialog shows a question mark as the version.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.version_label) + " " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The link is built from the package name at run time, so it follows whatever application
        // id is installed.
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser lets the user pick the target app even when a default is set.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)));
    }
}
