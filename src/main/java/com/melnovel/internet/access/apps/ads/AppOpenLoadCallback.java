/*
 * An ad-load callback tied to one AppOpenManager and one SplashListener. Both overridden methods
 * clear the manager's isLoadingAd flag and then notify the listener, so the splash moves on
 * whichever one runs. Only d stores the ad and its load time.
 */
package com.melnovel.internet.access.apps.ads;

import android.app.Activity;

import callbacks.SplashListener;

import com.google.android.gms.internal.ads.z6;

import java.util.Date;

/**
 * Load callback of the app-open ad that SplashAdsLoader requests: keeps a loaded ad with its load
 * time, and in either case ends the loading and tells the splash.
 */
public final class AppOpenLoadCallback extends P0.a_2 {
    public final AppOpenManager manager;
    public final Activity activity;
    public final SplashListener listener;

    public AppOpenLoadCallback(AppOpenManager manager, Activity activity, SplashListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void b(N0.k_2 error) {
        manager.isLoadingAd = false;
        listener.onShowAdComplete();
    }

    @Override
    public final void d(Object ad) {
        // The object is cast to the type of appOpenAd; any other type throws ClassCastException
        // here.
        manager.appOpenAd = (z6) ad;
        // Milliseconds since the epoch, from Date.getTime.
        manager.loadTime = new Date().getTime();
        // The flag is cleared before the listener runs, so a check made from the listener sees
        // false.
        manager.isLoadingAd = false;
        listener.onShowAdComplete();
    }
}
