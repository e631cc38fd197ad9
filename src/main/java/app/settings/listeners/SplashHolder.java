package app.settings.listeners;

import com.melnovel.internet.access.apps.activities.SplashActivity;

/**
 * Holds a reference to the splash activity and nothing else.
 */
public final class SplashHolder {
    public final SplashActivity activity;

    public SplashHolder(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
