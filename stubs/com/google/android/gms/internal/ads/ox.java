package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: records a latency.
 */
public interface ox {
    void p(int index, long startMillis);
}
