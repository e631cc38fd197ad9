/*
 * Holds the privacy screen's root layout and accept button as final fields, each set once in the
 * constructor.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of the privacy gate, found by PrivacyActivity.
 */
public final class PrivacyBinding {
    public final LinearLayout root;
    public final AppCompatButton acceptButton;

    public PrivacyBinding(LinearLayout root, AppCompatButton acceptButton, View divider) {
        this.root = root;
        this.acceptButton = acceptButton;
    }
}
