/*
 * Handles the confirm button of the battery-optimization dialog. It saves the checkbox state as
 * "optimize" in the activity's preferences, opens the system battery-optimization settings, and
 * closes the dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.melnovel.internet.access.apps.activities.MainActivity;

public final class BatteryOptimizationListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final MainActivity activity;
    public final Dialog dialog;

    public BatteryOptimizationListener(CheckBox checkBox, MainActivity mainActivity, Dialog dialog) {
        this.checkBox = checkBox;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The two branches differ only in the value written, so "optimize" ends up equal to
        // checked.
        boolean checked = this.checkBox.isChecked();
        MainActivity mainActivity = this.activity;
        if (checked) {
            // If preferences is null, nothing is saved, but the settings screen still opens and
            // the dialog still closes.
            SharedPreferences sharedPreferences = mainActivity.preferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putBoolean = edit.putBoolean("optimize", true);
                    if (putBoolean != null) {
                        putBoolean.apply();
                    }
                }
            }
        } else {
            SharedPreferences sharedPreferences2 = mainActivity.preferences;
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                if (edit2 != null) {
                    SharedPreferences.Editor putBoolean2 = edit2.putBoolean("optimize", false);
                    if (putBoolean2 != null) {
                        putBoolean2.apply();
                    }
                }
            }
        }
        Intent intent = new Intent();
        // This action string matches Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, which
        // lists apps and their battery-optimization state.
        intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        mainActivity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it is already closed when the user comes
        // back.
        this.dialog.dismiss();
    }
}
