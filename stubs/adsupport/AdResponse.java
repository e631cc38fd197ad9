package adsupport;

import java.util.concurrent.Future;

/**
 * Stand-in for a Google Mobile Ads SDK load response: the ad to come.
 */
public final class AdResponse {
    public final Future<Object> result;

    public AdResponse(Future<Object> result) {
        this.result = result;
    }
}
