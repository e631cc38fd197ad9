package adsupport;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for a Google Mobile Ads SDK loader. There is no ad service here: every load answers
 * "no ad".
 */
public class AdLoader {
    public Object source;

    public AdResponse load(Object source, Object a, String format, Object b, Object c, int d, Object e, Bundle extras, Object f) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        result.completeExceptionally(new IllegalStateException("No ad"));
        return new AdResponse(result);
    }
}
