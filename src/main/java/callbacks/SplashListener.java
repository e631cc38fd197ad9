/*
 * Called by AppOpenLoadCallback on either load result, so the splash can move on.
 */
package callbacks;

/**
 * Told when the app-open ad flow is done, whether or not an ad came.
 */
public interface SplashListener {
    void onShowAdComplete();
}
