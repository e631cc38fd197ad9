// Stand-in for the Google Mobile Ads SDK's banner view: an empty
// view; a load gets no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * This can be set again here, while the SDK throws on a second set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
    }
}
