/*
 * Passes package install and removal broadcasts to MyVpnService.reload, so a rebuilt tunnel lists
 * the current packages; nothing happens while the firewall is disabled.
 */
package com.melnovel.internet.access.apps.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnovel.internet.access.apps.services.MyVpnService;

/**
 * Registered by MainActivity: a package was added or removed, so the tunnel is rebuilt.
 */
public final class PackageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        MyVpnService.reload(context, intent.getAction());
    }
}
