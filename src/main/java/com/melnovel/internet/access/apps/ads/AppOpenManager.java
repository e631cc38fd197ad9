/*
 * The Application subclass also holds mutable app-open ad state, which SplashAdsLoader and
 * AppOpenLoadCallback share by direct field access.
 */
package com.melnovel.internet.access.apps.ads;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.z6;

/**
 * The application. Holds the app-open ad state that SplashAdsLoader and its load callback share.
 */
public final class AppOpenManager extends Application {
    public Activity currentActivity;
    /**
     * AppOpenLoadCallback sets this false on either result.
     */
    public boolean isLoadingAd;
    public z6 appOpenAd;
    /**
     * The time appOpenAd was stored, in milliseconds; 0 before any load.
     */
    public long loadTime;
}
