package app.core;

import androidx.webkit.WebViewFeature;

/**
 * Stand-in for a webkit internal: the WebView features ObjectHolder checks.
 */
public final class WebFeatures {
    public static final WebFeatures messageArrayBuffer = new WebFeatures(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER);

    private final String name;

    private WebFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return WebViewFeature.isFeatureSupported(name);
    }
}
