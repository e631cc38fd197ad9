/*
 * Builds the settings screen. onCreate inflates the layout, checks for each required child, and
 * keeps thirteen references in a SettingsBinding reached through getBinding. Once the view is
 * shown, it loads a banner into the ad container and wires two ToggleClickListener instances,
 * which share one SharedPreferences object, to the on and off cards. Each of the other eight
 * controls gets its own AppSettingsMenuListener with a distinct integer code. clearPreferences
 * empties a named preferences file and then asks MyVpnService to reload with that same name.
 */
package com.melnovel.internet.access.apps.activities;

import com.melnovel.internet.access.apps.R;

import kotlin.jvm.internal.Intrinsics;

import common.AdHelper;
import common.SettingsBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.settings.listeners.AppSettingsMenuListener;
import app.settings.listeners.ToggleClickListener;

import com.melnovel.internet.access.apps.services.MyVpnService;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

public final class AppSettingsActivity extends AppCompatActivity {
    /**
     * Code passed to both the toggle-on card's listener and the rate card's listener; the other
     * listeners get the literals 1 to 7.
     */
    public static final int initialValue = 0;
    /**
     * Null until onCreate assigns it; other code reads it through getBinding.
     */
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and not attached; the root must be a RelativeLayout, or the
        // cast when building the binding throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_app_settings, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int i = R.id.settingsBackButton;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.settingsBackButton);
        // A null from findChildViewById skips every inner block and reaches the throw at the end,
        // with i naming the id that was not found.
        if (backButton != null) {
            i = R.id.bannerLayout;
            // This child and the toolbar parent, title and subtitle must exist, but the binding
            // keeps no reference to them.
            if (ViewBindings.findChildViewById(view, R.id.bannerLayout) != null) {
                i = R.id.adContainer;
                FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.adContainer);
                if (adContainer != null) {
                    i = R.id.aboutCard;
                    CardView aboutCard = ViewBindings.findChildViewById(view, R.id.aboutCard);
                    if (aboutCard != null) {
                        i = R.id.toggleOffCard;
                        CardView toggleOffCard = ViewBindings.findChildViewById(view, R.id.toggleOffCard);
                        if (toggleOffCard != null) {
                            i = R.id.toggleOnCard;
                            CardView toggleOnCard = ViewBindings.findChildViewById(view, R.id.toggleOnCard);
                            if (toggleOnCard != null) {
                                i = R.id.privacyCard;
                                CardView privacyCard = ViewBindings.findChildViewById(view, R.id.privacyCard);
                                if (privacyCard != null) {
                                    i = R.id.rateCard;
                                    CardView rateCard = ViewBindings.findChildViewById(view, R.id.rateCard);
                                    if (rateCard != null) {
                                        i = R.id.moreAppsCard;
                                        CardView moreAppsCard = ViewBindings.findChildViewById(view, R.id.moreAppsCard);
                                        if (moreAppsCard != null) {
                                            i = R.id.resetCard;
                                            CardView resetCard = ViewBindings.findChildViewById(view, R.id.resetCard);
                                            if (resetCard != null) {
                                                i = R.id.resetAllCard;
                                                CardView resetAllCard = ViewBindings.findChildViewById(view, R.id.resetAllCard);
                                                if (resetAllCard != null) {
                                                    i = R.id.shareCard;
                                                    CardView shareCard = ViewBindings.findChildViewById(view, R.id.shareCard);
                                                    if (shareCard != null) {
                                                        i = R.id.toolbarParent;
                                                        if (ViewBindings.findChildViewById(view, R.id.toolbarParent) != null) {
                                                            i = R.id.titleText;
                                                            if (ViewBindings.findChildViewById(view, R.id.titleText) != null) {
                                                                i = R.id.subtitleText;
                                                                if (ViewBindings.findChildViewById(view, R.id.subtitleText) != null) {
                                                                    i = R.id.versionText;
                                                                    TextView versionText = ViewBindings.findChildViewById(view, R.id.versionText);
                                                                    if (versionText != null) {
                                                                        // The thirteen references are stored in constructor
                                                                        // order, with the inflated view itself as root.
                                                                        binding = new SettingsBinding((RelativeLayout) view, backButton,
                                                                                adContainer, aboutCard, toggleOffCard, toggleOnCard,
                                                                                privacyCard, rateCard, moreAppsCard, resetCard,
                                                                                resetAllCard, shareCard, versionText);
                                                                        RelativeLayout linearLayout = (RelativeLayout) getBinding().root;
                                                                        setContentView(linearLayout);
                                                                        // Runs after setContentView, so the container is
                                                                        // already part of the shown view tree.
                                                                        AdHelper.loadBanner(this, (FrameLayout) getBinding().adContainer);

                                                                        // Mode 0 is MODE_PRIVATE; this one object is handed
                                                                        // to both toggle listeners, so they hold the same
                                                                        // preferences file.
                                                                        SharedPreferences preferences = getSharedPreferences("", 0);

                                                                        ((CardView) getBinding().toggleOnCard).setOnClickListener(new ToggleClickListener(preferences, this, initialValue));
                                                                        ((CardView) getBinding().toggleOffCard).setOnClickListener(new ToggleClickListener(preferences, this, 1));

                                                                        ((CardView) getBinding().rateCard).setOnClickListener(new AppSettingsMenuListener(this, initialValue));

                                                                        ((CardView) getBinding().privacyCard).setOnClickListener(new AppSettingsMenuListener(this, 1));
                                                                        ((AppCompatImageView) getBinding().backButton).setOnClickListener(new AppSettingsMenuListener(this, 2));
                                                                        ((CardView) getBinding().moreAppsCard).setOnClickListener(new AppSettingsMenuListener(this, 3));
                                                                        ((CardView) getBinding().aboutCard).setOnClickListener(new AppSettingsMenuListener(this, 4));
                                                                        ((CardView) getBinding().shareCard).setOnClickListener(new AppSettingsMenuListener(this, 5));
                                                                        ((CardView) getBinding().resetCard).setOnClickListener(new AppSettingsMenuListener(this, 6));
                                                                        ((CardView) getBinding().resetAllCard).setOnClickListener(new AppSettingsMenuListener(this, 7));

                                                                        // The text is the localized label, one space, then
                                                                        // the fixed string 1.1.2 written in the code;
                                                                        // nothing here reads the installed package's
                                                                        // version.
                                                                        TextView textView = (TextView) getBinding().versionText;
                                                                        textView.setText(getString(R.string.version_label) + " 1.1.2");
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if aboutCard is missing, i was set to R.id.aboutCard just before that lookup,
        // so the exception names that id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException before onCreate has set it;
     * the throw null that follows is never reached.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Deletes every key stored in the preferences file named str, then calls MyVpnService.reload
     * with this activity and that same name; a file with no keys still goes through apply and
     * reload.
     */
    public final void clearPreferences(String str) {
        SharedPreferences sharedPreferences = getSharedPreferences(str, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Removals are only staged in the editor, so the map returned by getAll does not change
        // while it is being iterated.
        for (String key : sharedPreferences.getAll().keySet()) {
            edit.remove(key);
        }
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // reads in this process after this line see no keys, even before the write finishes.
        edit.apply();
        // Called after apply, so the cleared values are already visible in memory when it runs.
        MyVpnService.reload(this, str);
    }
}
