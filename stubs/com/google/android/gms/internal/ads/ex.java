package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: records a timed event.
 */
public interface ex {
    void y(int index, long startMillis, String detail);
}
