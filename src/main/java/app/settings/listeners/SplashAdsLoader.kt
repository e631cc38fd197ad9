/*
 * Requests an app-open ad and preloads other ads for the splash screen, but only when the
 * activity's consent information allows ad requests. The application object acts as shared ad
 * state: it holds the current activity, a loading flag, the cached ad and the time that ad was
 * loaded.
 */
package app.settings.listeners

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.z6
import com.melnovel.internet.access.apps.R
import com.melnovel.internet.access.apps.activities.SplashActivity
import com.melnovel.internet.access.apps.ads.AppOpenLoadCallback
import com.melnovel.internet.access.apps.ads.AppOpenManager
import common.AdPreloader
import java.util.Date

class SplashAdsLoader(private val activity: SplashActivity) {

    fun requestAds() {
        if (activity.consentInformation.canRequestAds()) {
            val application = activity.application as AppOpenManager
            application.currentActivity = activity
            // A new ad is loaded only when none is cached or the cached one is at least four hours old
            if (!application.isLoadingAd && (application.appOpenAd == null || Date().time - application.loadTime >= 4 * 3600000L)) {
                // The flag is set before the request, so a second call made while an ad is loading
                // skips this branch. AppOpenLoadCallback receives the outcome of the request.
                application.isLoadingAd = true
                val adRequest = AdRequest.Builder().build()
                z6.a(
                    activity,
                    activity.getString(R.string.app_open_ad_id),
                    adRequest,
                    AppOpenLoadCallback(application, activity, activity)
                )
            }
            AdPreloader.preload(activity)
        }
    }
}
