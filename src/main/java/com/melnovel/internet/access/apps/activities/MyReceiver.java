package com.melnovel.internet.access.apps.activities;

import work.OneTimeRequest;

import core.WorkScheduler;

import runtime.KotlinChecks;

import common.WorkRequestSpec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.melnovel.internet.access.apps.utils.VpnStartWorker;

import java.util.concurrent.TimeUnit;

import debug.IntentLogger;

/**
 * At boot, if the "enabled" flag is set, this schedules a one-time VpnStartWorker run 10 seconds
 * later. Other intents are only logged.
 */
public final class MyReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(intent, "intent");
        Log.i("Receiver", "Received " + intent);
        IntentLogger.log("Receiver", intent);
        if (KotlinChecks.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("", 0);
            // The default is false, so a missing flag means nothing is scheduled.
            if (sharedPreferences.getBoolean("enabled", false)) {
                requests.DelayedRequestBuilder workRequestBuilder = new requests.DelayedRequestBuilder(VpnStartWorker.class);
                TimeUnit unit = TimeUnit.SECONDS;
                KotlinChecks.checkNotNullParameter(unit, "timeUnit");
                ((WorkRequestSpec) workRequestBuilder.spec).initialDelay = unit.toMillis(10);
                // The start time is now plus the delay, which must not pass Long.MAX_VALUE. For
                // example, 10 seconds becomes 10000 ms, so this only triggers when the clock is
                // within 10000 ms of the limit.
                if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkRequestSpec) workRequestBuilder.spec).initialDelay) {
                    throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                }

                OneTimeRequest a = workRequestBuilder.build();
                WorkScheduler.getInstance(context).enqueue(a);

            }
        }
    }
}
