/*
 * Shows the splash layout and starts a consent-information update before moving on. onCreate gets
 * a ConsentInfo from the ConsentComponent provider, keeps it in a field, and marks an update as
 * requested under its lock. It then submits a ConsentUpdateTask to the component's background
 * executor, so onCreate returns without waiting. When onShowAdComplete is called through the
 * SplashListener interface, the activity opens MainActivity and finishes.
 */
package com.melnovel.internet.access.apps.activities;

import com.melnovel.internet.access.apps.R;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.ConsentUpdateTask;
import consent.Provider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.ads.xa;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.listeners.SplashHolder;

import java.util.concurrent.Executor;

import callbacks.SplashListener;

import parameters.ConsentRequestParams;

public final class SplashActivity extends AppCompatActivity implements SplashListener {
    public static xa consentForm;
    public ConsentInfo consentInformation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        ConsentRequestParams requestConfiguration = new ConsentRequestParams();
        ConsentInfo consentInformation2 = (ConsentInfo) ((Provider) ConsentComponent.get(this).informationProvider).get();
        Intrinsics.checkNotNullExpressionValue(consentInformation2, "getConsentInformation(...)");
        // Stored in a field so the instance outlives onCreate; it is the same object whose lock
        // and component are used below.
        this.consentInformation = consentInformation2;

        // Both holders wrap this activity and are built the same way; they are passed as the
        // task's fourth and fifth arguments.
        SplashHolder onConsentInfoUpdateSuccess = new SplashHolder(this);
        SplashHolder onConsentInfoUpdateFailure = new SplashHolder(this);
        // The flag is written while holding the info's lock, so any thread that locks the same
        // object sees the new value.
        synchronized (consentInformation2.lock) {
            consentInformation2.updateRequested = true;
        }
        ConsentComponent component = consentInformation2.component;
        ((Executor) component.backgroundExecutor).execute(new ConsentUpdateTask(component, this, requestConfiguration, onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure, 0));
    }

    /**
     * The app-open ad flow is done: on to the main screen.
     */
    @Override
    public final void onShowAdComplete() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash screen from the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
