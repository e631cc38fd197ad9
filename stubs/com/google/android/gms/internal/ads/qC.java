package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for a Google Mobile Ads SDK internal: its error log.
 */
public final class qC {
    public static void j(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
