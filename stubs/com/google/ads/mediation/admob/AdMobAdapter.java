package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads AdMob adapter: only its class name is used, as the key of
 * the network extras.
 */
public final class AdMobAdapter {
}
