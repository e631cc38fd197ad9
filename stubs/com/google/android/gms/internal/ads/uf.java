package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: told when an ad notification arrives.
 */
public interface uf {
    void s(String adTag, int notifyId, String type, boolean isOrder);
}
