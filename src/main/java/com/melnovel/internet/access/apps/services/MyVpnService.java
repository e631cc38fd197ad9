/*
 * A VpnService whose tunnel takes all IPv4 traffic of the apps it does not exclude. Each start
 * command rebuilds the tunnel from the current network's rule file, swaps it in, and only then
 * closes the old descriptor; revocation or destruction closes it. The static start, stop and
 * reload helpers let activities, receivers and the worker drive the service through Intents.
 */
package com.melnovel.internet.access.apps.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The firewall. The traffic of every blocked app goes into a tunnel that nothing reads; this app
 * and every app that is not blocked on the current network are left outside it.
 * Rules: preference files "wifi" and "other", key = package name, true = blocked; a package with
 * no entry takes "whitelist_wifi" / "whitelist_other" of the "" preferences (true when unset).
 */
public final class MyVpnService extends VpnService {
    private static final String TAG = "MyVpnService";
    /**
     * The open tunnel descriptor; null before the first build and after revoke or destroy.
     */
    private ParcelFileDescriptor tunnel;

    public static void start(Context context) {
        context.startService(new Intent(context, MyVpnService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, MyVpnService.class));
    }

    /**
     * Called after a rule file changed (or the network or the installed packages did): rebuilds
     * the tunnel when the firewall is enabled.
     */
    public static void reload(Context context, String changed) {
        Log.i(TAG, "Reload after " + changed);
        // When enabled is false or unset nothing happens, so broadcasts that arrive while the
        // firewall is off start nothing.
        if (context.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("enabled", false)) {
            start(context);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            ParcelFileDescriptor previous = tunnel;
            // establish returns null when the app lacks VPN consent; tunnel then becomes null and
            // the old descriptor is still closed.
            tunnel = buildTunnel().establish();
            // The new tunnel is established before the old one is closed, so the swap leaves no
            // gap. On the first start previous is null, and close returns at once.
            close(previous);
        } catch (UnknownHostException e) {
            Log.e(TAG, "Bad tunnel address", e);
        }
        // START_STICKY asks the system to recreate the service if it is killed, and the new start
        // command rebuilds the tunnel.
        return START_STICKY;
    }

    private Builder buildTunnel() throws UnknownHostException {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        // When there is no active network or its type is not Wi-Fi, the "other" rules apply; e.g.
        // mobile data and ethernet both read "other".
        String network = active != null && active.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "other";
        SharedPreferences rules = getSharedPreferences(network, Context.MODE_PRIVATE);
        // For example, on Wi-Fi the key is whitelist_wifi. It is true when unset, so every package
        // without an entry counts as blocked.
        boolean blockedByDefault = getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("whitelist_" + network, true);
        // The session name is the network kind, "wifi" or "other", which the system shows for the
        // VPN.
        Builder builder = new Builder()
                .setSession(network)
                .addAddress(InetAddress.getByName("10.1.10.1"), 32)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0);
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            String packageName = info.packageName;
            // A package is excluded, so its traffic bypasses the tunnel, when it is this app or
            // its rule is false. For example, on Wi-Fi with whitelist_wifi unset, a package whose
            // wifi entry is false is excluded, while one with no entry stays in the tunnel.
            if (packageName.equals(getPackageName()) || !rules.getBoolean(packageName, blockedByDefault)) {
                try {
                    builder.addDisallowedApplication(packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.i(TAG, "Gone: " + packageName);
                }
            }
        }
        return builder;
    }

    private static void close(ParcelFileDescriptor descriptor) {
        if (descriptor == null) {
            return;
        }
        try {
            descriptor.close();
        } catch (IOException e) {
            Log.e(TAG, "Close failed", e);
        }
    }

    @Override
    public void onRevoke() {
        close(tunnel);
        // Cleared so that a later onStartCommand has no old descriptor to close.
        tunnel = null;
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        close(tunnel);
        tunnel = null;
        super.onDestroy();
    }
}
