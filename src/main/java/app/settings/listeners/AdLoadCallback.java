/*
 * Load callbacks for a Y0.a_2 object. On success, the loaded object is stored in the static
 * SplashActivity.consentForm for later screens to use. On failure, the error is logged and that
 * field is cleared.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.google.android.gms.internal.ads.xa;
import com.melnovel.internet.access.apps.activities.SplashActivity;

public final class AdLoadCallback extends P0.a_2 {
    @Override
    public final void b(N0.k_2 error) {
        Log.d("TAG", error.toString());
        SplashActivity.consentForm = null;
    }

    @Override
    public final void d(Object obj) {
        Y0.a_2 interstitialAd = (Y0.a_2) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        SplashActivity.consentForm = (xa) interstitialAd;
    }
}
