package com.melnovel.internet.access.apps.activities;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.settings.listeners.AppSettingsMenuListener;
import app.settings.listeners.ToggleClickListener;

import com.melnovel.internet.access.apps.services.MyVpnService;

import androidx.appcompat.app.AppCompatActivity;

import util.AppUtils;

/**
 * Settings screen. It inflates and binds its layout, then wires the toggle and menu cards to their
 * listeners.
 */
public final class AppSettingsActivity extends AppCompatActivity {
    public static final int initialValue = 0;
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and attachToRoot false, and is made the content view
        // only after every required child is found.
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int i = 2131296353;
        AppCompatImageView backButton = (AppCompatImageView) AppUtils.findChildViewById(view, 2131296353);
        if (backButton != null) {
            i = 2131296354;
            // This child and the ones checked at 215, 217 and 219 must exist, but the binding
            // keeps no reference to them.
            if ((RelativeLayout) AppUtils.findChildViewById(view, 2131296354) != null) {
                i = 2131296355;
                FrameLayout adContainer = (FrameLayout) AppUtils.findChildViewById(view, 2131296355);
                if (adContainer != null) {
                    i = 2131296467;
                    CardView aboutCard = (CardView) AppUtils.findChildViewById(view, 2131296467);
                    if (aboutCard != null) {
                        i = 2131296563;
                        CardView toggleOffCard = (CardView) AppUtils.findChildViewById(view, 2131296563);
                        if (toggleOffCard != null) {
                            i = 2131296564;
                            CardView toggleOnCard = (CardView) AppUtils.findChildViewById(view, 2131296564);
                            if (toggleOnCard != null) {
                                i = 2131296565;
                                CardView privacyCard = (CardView) AppUtils.findChildViewById(view, 2131296565);
                                if (privacyCard != null) {
                                    i = 2131296566;
                                    CardView rateCard = (CardView) AppUtils.findChildViewById(view, 2131296566);
                                    if (rateCard != null) {
                                        i = 2131296576;
                                        CardView moreAppsCard = (CardView) AppUtils.findChildViewById(view, 2131296576);
                                        if (moreAppsCard != null) {
                                            i = 2131296662;
                                            CardView resetCard = (CardView) AppUtils.findChildViewById(view, 2131296662);
                                            if (resetCard != null) {
                                                i = 2131296667;
                                                CardView resetAllCard = (CardView) AppUtils.findChildViewById(view, 2131296667);
                                                if (resetAllCard != null) {
                                                    i = 2131296706;
                                                    CardView shareCard = (CardView) AppUtils.findChildViewById(view, 2131296706);
                                                    if (shareCard != null) {
                                                        i = 2131296784;
                                                        if ((RelativeLayout) AppUtils.findChildViewById(view, 2131296784) != null) {
                                                            i = 2131296786;
                                                            if ((AppCompatTextView) AppUtils.findChildViewById(view, 2131296786) != null) {
                                                                i = 2131296801;
                                                                if ((TextView) AppUtils.findChildViewById(view, 2131296801) != null) {
                                                                    i = 2131296808;
                                                                    TextView versionText = (TextView) AppUtils.findChildViewById(view, 2131296808);
                                                                    if (versionText != null) {
                                                                        // The binding is assigned only after all lookups
                                                                        // succeed. The root must be a RelativeLayout or the
                                                                        // cast fails.
                                                                        binding = new SettingsBinding((RelativeLayout) view, backButton,
                                                                                adContainer, aboutCard, toggleOffCard, toggleOnCard,
                                                                                privacyCard, rateCard, moreAppsCard, resetCard,
                                                                                resetAllCard, shareCard, versionText);
                                                                        RelativeLayout linearLayout = (RelativeLayout) getBinding().root;
                                                                        setContentView(linearLayout);
                                                                        AdHelper.loadBanner(this, (FrameLayout) getBinding().adContainer);

                                                                        // Mode 0 is MODE_PRIVATE. This uses the same file
                                                                        // name MyReceiver reads the "enabled" flag from at
                                                                        // boot, and both toggle listeners share this one
                                                                        // instance.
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

                                                                        // The label is the string resource followed by a
                                                                        // space and the literal version number.
                                                                        TextView textView = (TextView) getBinding().versionText;
                                                                        textView.setText(getString(2131820781) + " 1.1.2");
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
        // Reached only when a lookup returned null. The variable i still holds that view's id, so
        // the message names the missing resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set in onCreate. If the helper returns instead of throwing, the throw
     * null raises a NullPointerException, so this never returns null.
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
     * Removes every key from the named private preferences file. An empty file leaves the loop
     * idle, but apply still runs.
     */
    public final void clearPreferences(String str) {
        SharedPreferences sharedPreferences = getSharedPreferences(str, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Keys come from the getAll() map, which is only read; removals go through the editor, so
        // the map is not changed while it is iterated.
        for (String key : sharedPreferences.getAll().keySet()) {
            edit.remove(key);
        }
        // A single apply holds all removals. The in-memory copy is cleared at once and the disk
        // write happens asynchronously.
        edit.apply();
        // Called after apply, so readers of the same file already see it empty when notified.
        MyVpnService.reload(this, str);
    }
}
