package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: handed a loaded ad.
 */
public interface Z3 {
    void h(a4 ad);
}
