package common;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melnovel.internet.access.apps.R;

/**
 * Puts a banner into a screen's ad container and loads it.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Builds a fresh AdView on every call, using the banner unit id from resources.
     */
    public static void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_id));
        // The container is cleared first, so repeated calls leave one banner instead of a stack.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
