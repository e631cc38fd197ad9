/*
 * Handles clicks on the privacy screen's accept button. The acceptance flag is written first, so
 * the gate counts as passed even when the permission step follows. After that it either launches
 * the activity's permission request, whose answer arrives through that launcher's callback, or
 * opens SplashActivity and finishes the privacy screen.
 */
package app.settings.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnovel.internet.access.apps.activities.PrivacyActivity;
import com.melnovel.internet.access.apps.activities.SplashActivity;

/**
 * The privacy gate's accept button (kind 5): stores the acceptance, then asks for the
 * notification permission where it is needed and missing, or else goes on to the splash.
 */
public final class PrivacyAcceptListener implements View.OnClickListener {
    public final int kind;
    public final PrivacyActivity activity;

    public PrivacyAcceptListener(int kind, PrivacyActivity privacyActivity) {
        this.kind = kind;
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyActivity privacyActivity = this.activity;
        // apply writes to disk in the background, but the in-memory value is already true for
        // later reads in this process.
        privacyActivity.preferences.edit().putBoolean("accept", true).apply();
        // Runtime notification permission exists only from API 33; on older versions the splash
        // opens at once.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(privacyActivity,
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            privacyActivity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
            // The privacy screen stays open until the permission answer arrives.
            return;
        }
        privacyActivity.startActivity(new Intent(privacyActivity, SplashActivity.class));
        // Finishing takes the privacy screen off the back stack, so Back from the splash does not
        // return to it.
        privacyActivity.finish();
    }
}
