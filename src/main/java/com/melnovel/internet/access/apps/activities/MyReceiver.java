/*
 * Handles broadcasts. Every received intent is logged twice, once with Log and once through
 * IntentLogger, and only BOOT_COMPLETED leads to further work. On boot, if the stored enabled flag
 * is true, the receiver enqueues a one-time VpnStartWorker job with WorkManager, to start ten
 * seconds later. If the flag is false or was never written, nothing is scheduled.
 */
package com.melnovel.internet.access.apps.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melnovel.internet.access.apps.utils.VpnStartWorker;

import java.util.concurrent.TimeUnit;

import debug.IntentLogger;

public final class MyReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.i("Receiver", "Received " + intent);
        IntentLogger.log("Receiver", intent);
        // areEqual returns false for a null action, so an intent that has no action is only
        // logged.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("", 0);
            if (sharedPreferences.getBoolean("enabled", false)) {
                OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(VpnStartWorker.class);
                // The start time is now plus the delay, which must not pass Long.MAX_VALUE:
                // setInitialDelay throws IllegalArgumentException when it would.
                workRequestBuilder.setInitialDelay(10, TimeUnit.SECONDS);

                OneTimeWorkRequest a = workRequestBuilder.build();
                // WorkManager keeps the request after onReceive returns, so the delayed start does
                // not depend on this receiver staying alive.
                WorkManager.getInstance(context).enqueue(a);

            }
        }
    }
}
