/*
 * A WorkManager worker that starts MyVpnService when the enabled flag in the "" preferences is
 * true. It returns success in every case, so WorkManager never retries it.
 */
package com.melnovel.internet.access.apps.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melnovel.internet.access.apps.services.MyVpnService;

/**
 * Run by WorkManager after boot: starts the firewall when it was enabled.
 */
public final class VpnStartWorker extends Worker {
    public VpnStartWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        if (context.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("enabled", false)) {
            MyVpnService.start(context);
        }
        return Result.success();
    }
}
