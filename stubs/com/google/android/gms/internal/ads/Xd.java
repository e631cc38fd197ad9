package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: takes a loaded ad.
 */
public interface Xd {
    void c(a4 ad);
}
