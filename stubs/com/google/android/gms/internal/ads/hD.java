package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: a listener handed events.
 */
public interface hD {
    void z1(Object event);
}
