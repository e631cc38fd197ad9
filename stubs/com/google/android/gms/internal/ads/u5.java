package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: an event of a given type carrying one value.
 */
public final class u5 {
    public final int type;
    public final Object value;

    public u5(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
