/*
 * Static helpers for two drawer entries: one brings MainActivity back to the front, and the other
 * opens a mail app with the address and subject taken from string resources.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melnovel.internet.access.apps.R;
import com.melnovel.internet.access.apps.activities.MainActivity;

/**
 * Drawer actions that need more than a page: home, and an e-mail to the developer.
 */
public final class AppActions {
    private AppActions() {
    }

    public static void openHome(MainActivity activity) {
        // REORDER_TO_FRONT moves an existing MainActivity in the task to the top instead of
        // stacking a second copy over it.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    public static void openContact(MainActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // If no app handles mailto, the exception is only logged, so the tap does nothing visible.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
