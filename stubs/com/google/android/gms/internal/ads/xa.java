// Stand-in for the Google Mobile Ads SDK's loaded interstitial:
// b shows it, c takes its show callback. The stand-in loads none, so none is ever held.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public abstract class xa extends Y0.a_2 {
    public T0.L_2 c;

    public abstract void b(Activity activity);
}
