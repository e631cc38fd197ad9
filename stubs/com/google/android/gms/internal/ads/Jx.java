package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: an error event, a message and a code.
 */
public final class Jx {
    public final String message;
    public final int code;

    public Jx(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
