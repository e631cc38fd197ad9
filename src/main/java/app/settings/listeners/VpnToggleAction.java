/*
 * Runs one toggle of the main screen's firewall switch. When the service is running, it clears the
 * shared enabled flag, stops MyVpnService and shows the off image. Otherwise VpnService.prepare
 * decides whether the system consent screen is needed. Either way, the switch-on path ends in
 * MainActivity.onActivityResult with request code 1.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.melnovel.internet.access.apps.R;
import com.melnovel.internet.access.apps.activities.MainActivity;
import com.melnovel.internet.access.apps.services.MyVpnService;

/**
 * The VPN switch's action (kind 3), run at once or after an interstitial closes: turns the
 * firewall off when its service runs; otherwise asks for VPN consent and goes on through
 * MainActivity.onActivityResult.
 */
public final class VpnToggleAction {
    public final int kind;
    public final MainActivity activity;

    public VpnToggleAction(int kind, MainActivity mainActivity) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    public final void run() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isVpnServiceRunning()) {
            // The flag is cleared so that a later reload or boot-time start leaves the tunnel
            // down.
            mainActivity.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply();
            MyVpnService.stop(mainActivity);
            mainActivity.getBinding().contentMain.vpnToggle.setImageResource(R.drawable.bg_vpn_off);
            return;
        }
        // A null intent means the user already consented.
        Intent intent = VpnService.prepare(mainActivity);
        if (intent != null) {
            // The consent screen's answer comes back with request code 1, the same code the direct
            // call below passes, so both paths take the same branch.
            mainActivity.startActivityForResult(intent, 1);
        } else {
            // Calls onActivityResult directly with RESULT_OK and no data, as if consent had just
            // been given.
            mainActivity.onActivityResult(1, Activity.RESULT_OK, null);
        }
    }
}
