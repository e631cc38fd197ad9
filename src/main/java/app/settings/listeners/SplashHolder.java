package app.settings.listeners;

import com.melnovel.internet.access.apps.activities.SplashActivity;

import consent.UpdateFailureListener;
import consent.UpdateSuccessListener;

/**
 * The consent update's answer: success or failure, the splash goes on to request its ads.
 */
public final class SplashHolder implements UpdateSuccessListener, UpdateFailureListener {
    public final SplashActivity activity;

    public SplashHolder(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        new SplashAdsLoader(activity).requestAds();
    }

    @Override
    public final void onConsentInfoUpdateFailure(String message) {
        new SplashAdsLoader(activity).requestAds();
    }
}
