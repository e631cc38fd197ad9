package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: one kind of event listener.
 */
public interface vj extends hD {
}
