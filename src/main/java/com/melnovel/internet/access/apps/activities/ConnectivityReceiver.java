/*
 * A BroadcastReceiver that passes a network change to MyVpnService.reload, with the action name
 * for the log. The reload rebuilds the tunnel only when the firewall is enabled.
 */
package com.melnovel.internet.access.apps.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnovel.internet.access.apps.services.MyVpnService;

/**
 * Registered by MainActivity: the network changed, so the tunnel is rebuilt for the new one.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public ConnectivityReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Uses the receiver's context rather than the stored activity.
        MyVpnService.reload(context, intent.getAction());
    }
}
