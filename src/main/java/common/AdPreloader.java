/*
 * Passes the activity, the interstitial unit id from resources, a default AdRequest and a new
 * AdLoadCallback to Y0.a_2.load; AdLoadCallback handles the outcome.
 */
package common;

import android.app.Activity;

import app.settings.listeners.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.melnovel.internet.access.apps.R;

/**
 * Loads the next interstitial into SplashActivity.consentForm (through AdLoadCallback).
 */
public final class AdPreloader {
    private AdPreloader() {
    }

    public static void preload(Activity activity) {
        Y0.a_2.load(activity, activity.getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(),
                new AdLoadCallback());
    }
}
