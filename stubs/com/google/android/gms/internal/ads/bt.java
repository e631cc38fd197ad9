package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: a measurement session, ended by a().
 */
public final class bt {
    public boolean ended;

    public void a() {
        ended = true;
    }
}
