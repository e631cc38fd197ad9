/*
 * Chooses between a privacy screen and the splash screen, based on the accept flag stored in the
 * policy preferences. If the flag is false or absent, onCreate inflates and shows the privacy
 * layout, with a PrivacyAcceptListener on the accept button. Otherwise it opens SplashActivity at
 * once and finishes. A permission-request launcher backed by ResultHandler is registered when the
 * activity is constructed.
 */
package com.melnovel.internet.access.apps.activities;

import com.melnovel.internet.access.apps.R;

import core.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import common.PrivacyBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.listeners.PrivacyAcceptListener;

import androidx.viewbinding.ViewBindings;

public final class PrivacyActivity extends AppCompatActivity {
    public static final int initialValue = 0;
    public PrivacyBinding binding;
    public SharedPreferences preferences;

    /**
     * Registered as a field initializer, so it happens before onCreate, as the activity result API
     * requires.
     */
    public final ActivityResultLauncher<String> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ResultHandler(this));


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The preferences object is kept in a field and is set before either branch runs.
        preferences = getSharedPreferences("policy", 0);
        SharedPreferences sharedPreferences = preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        if (!sharedPreferences.getBoolean("accept", false)) {
            View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
            int i = R.id.acceptButton;
            AppCompatButton acceptButton = ViewBindings.findChildViewById(view, R.id.acceptButton);
            if (acceptButton != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    binding = new PrivacyBinding(linearLayout2, acceptButton, divider);
                    setContentView(linearLayout2);

                    PrivacyBinding privacyBinding = this.binding;
                    if (privacyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) privacyBinding.acceptButton).setOnClickListener(new PrivacyAcceptListener(5, this));

                    return;
                }
            }
            // Example: if divider is missing, i already holds R.id.divider when this line is
            // reached, so the exception names it.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // finish removes this activity from the back stack, so Back from the splash screen does
        // not return here.
        finish();
    }
}
