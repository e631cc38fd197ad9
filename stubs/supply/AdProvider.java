package supply;

import loaded.LoadedAd;

/**
 * Stand-in for a Google Mobile Ads SDK ad supplier.
 */
public interface AdProvider {
    LoadedAd provide();
}
