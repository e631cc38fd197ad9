// Stand-in for the Google Mobile Ads SDK's app-open ad: every
// load answers "no ad" through its callback.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class z6 {
    public static void a(Context context, String adUnitId, AdRequest request, P0.a_2 callback) {
        // The callback runs inside the call here, while the SDK answers later.
        callback.b(new N0.k_2(3, "No ad to show."));
    }
}
