/*
 * The callback for the notification permission request. When permission is granted, it starts
 * SplashActivity and finishes the privacy screen, the same step PrivacyAcceptListener takes when
 * no request is needed. When it is refused, it shows a dialog with two PrivacyDialogListener
 * buttons, told apart by their second argument, 0 or 1.
 */
package core;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.settings.listeners.PrivacyDialogListener;

import com.melnovel.internet.access.apps.activities.PrivacyActivity;
import com.melnovel.internet.access.apps.activities.SplashActivity;

/**
 * The notification permission's answer: granted goes on to the splash; refused explains why it
 * is asked and offers to ask again or to open the app's settings page.
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final PrivacyActivity activity;

    public ResultHandler(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        PrivacyActivity privacyActivity = this.activity;
        if (granted) {
            privacyActivity.startActivity(new Intent(privacyActivity, SplashActivity.class));
            privacyActivity.finish();
            return;
        }
        // The dialog can be cancelled by default, so Back closes it without running either
        // listener and the user stays on the privacy screen.
        new AlertDialog.Builder(privacyActivity)
                .setMessage("Notifications tell you when the firewall is on. Allow them?")
                .setPositiveButton("Ask again", new PrivacyDialogListener(privacyActivity, 0))
                .setNegativeButton("App settings", new PrivacyDialogListener(privacyActivity, 1))
                .show();
    }
}
