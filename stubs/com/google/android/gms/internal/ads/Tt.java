package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal: told the result of a background task, or its failure.
 */
public interface Tt {
    void E(Throwable e);

    void c(Object result);
}
