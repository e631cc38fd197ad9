// Stand-in for the Google Mobile Ads SDK's interstitial ad:
// every load answers "no ad" through its callback.
package Y0;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, AdRequest request, P0.a_2 callback) {
        // The callback runs inside load here, while the SDK answers later.
        callback.b(new N0.k_2(3, "No ad to show."));
    }
}
