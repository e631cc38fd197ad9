package app.settings.listeners;

import androidx.appcompat.app.AppCompatActivity;

import N0.r_2;

import common.AdPreloader;

import com.melnovel.internet.access.apps.activities.SplashActivity;

/**
 * Show callbacks for the held ad. Both a and c clear the shared field so it is not shown twice,
 * load the next ad and run the follow-up callback.
 */
public final class AdShowCallback extends r_2 {
    public final AppCompatActivity activity;
    public final VpnToggleAction callback;

    public AdShowCallback(AppCompatActivity activity, VpnToggleAction callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void a() {
        SplashActivity.consentForm = null;
        AdPreloader.preload(this.activity);
        this.callback.run();
    }

    @Override
    public final void c(N0.a_2 adError) {
        SplashActivity.consentForm = null;
        AdPreloader.preload(this.activity);
        this.callback.run();
    }

    @Override
    public final void e() {
    }
}
