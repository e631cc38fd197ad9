package loaded;

/**
 * Stand-in for a Google Mobile Ads SDK loaded ad.
 */
public interface LoadedAd {
}
