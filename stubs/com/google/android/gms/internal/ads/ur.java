package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: holds the service that a JavaScript message is for.
 */
public final class ur {
    public Object j;
}
