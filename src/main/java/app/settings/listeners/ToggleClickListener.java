/*
 * One listener class reused for three buttons. Actions 0 and 1 flip a whitelist flag, reload the
 * matching rule set and open AllAppsActivity. Any other action forwards to
 * MainActivity.handleDialogClick. The type of target and host depends on action, so pairing the
 * wrong ones fails with a ClassCastException.
 */
package app.settings.listeners;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.activities.AppSettingsActivity;
import com.melnovel.internet.access.apps.activities.MainActivity;
import com.melnovel.internet.access.apps.services.MyVpnService;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    /**
     * A SharedPreferences for actions 0 and 1, and a Dialog for any other action.
     */
    public final Object target;
    public final AppCompatActivity host;

    public ToggleClickListener(Object target, AppCompatActivity host, int action) {
        this.action = action;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppCompatActivity host = this.host;
        Object target = this.target;
        switch (action) {
            // Flips the stored Wi-Fi whitelist flag, which counts as true when unset. It then
            // reloads the "wifi" rules and opens the all-apps screen.
            case 0: {
                SharedPreferences prefs = (SharedPreferences) target;
                Context context = (AppSettingsActivity) host;
                prefs.edit().putBoolean("whitelist_wifi", !prefs.getBoolean("whitelist_wifi", true)).apply();
                MyVpnService.reload(context, "wifi");
                context.startActivity(new Intent(context, AllAppsActivity.class));
                return;
            }
            // The same as case 0 but for "whitelist_other" and the "other" rules. Example: unset
            // reads as true, so the first click stores false.
            case 1: {
                SharedPreferences prefs = (SharedPreferences) target;
                Context context = (AppSettingsActivity) host;
                prefs.edit().putBoolean("whitelist_other", !prefs.getBoolean("whitelist_other", true)).apply();
                MyVpnService.reload(context, "other");
                context.startActivity(new Intent(context, AllAppsActivity.class));
                return;
            }
            // Here target must be the Dialog and host a MainActivity.
            default: {
                MainActivity.handleDialogClick((Dialog) target, (MainActivity) host);
                return;
            }
        }
    }
}
