/*
 * Main screen of the app: on creation it inflates the view binding, may prompt about battery
 * optimization, shows whether the VPN service is running, and hands each main control to a
 * MainMenuClickListener identified by an integer index. It also wires the navigation drawer and
 * registers a connectivity receiver and a package add/remove receiver. onDestroy must unregister
 * both receivers, so the two methods stay paired. The VPN toggle image is refreshed in onResume
 * through isVpnServiceRunning, and a VPN permission result arriving in onActivityResult records
 * the user's choice and starts MyVpnService when it was granted.
 */
package com.melnovel.internet.access.apps.activities

import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import com.melnovel.internet.access.apps.R
import com.melnovel.internet.access.apps.databinding.ActivityMainBinding
import com.melnovel.internet.access.apps.services.MyVpnService
import app.core.ObjectHolder
import app.popup.MenuModel
import app.settings.listeners.BatteryOptimizationListener
import app.settings.listeners.MainMenuClickListener

class MainActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener,
    NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: ActivityMainBinding

    lateinit var preferences: SharedPreferences
    /**
     * Created when the activity is constructed, with a reference to it; registered in onCreate and
     * unregistered in onDestroy.
     */
    private val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver(this)
    private val packageReceiver: PackageReceiver = PackageReceiver()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        preferences = getSharedPreferences("", MODE_PRIVATE)
        val optimize = preferences.getBoolean("optimize", false)
        // The dialog appears only when the "optimize" flag is false (its default) and the OS also
        // reports that the app is not exempt from battery optimizations; either condition being
        // true skips it.
        if (!optimize) {
            val powerManager =
                getSystemService(POWER_SERVICE) as PowerManager
            val ignoringBatteryOptimizations =
                powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!ignoringBatteryOptimizations) {
                // Not cancelable, so back presses and outside touches leave it open; only the
                // cancel button or the BatteryOptimizationListener on the other button can close
                // it.
                val mDialog = Dialog(this@MainActivity, R.style.Theme_AppCompat_DayNight_Dialog)
                mDialog.window!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
                // requestWindowFeature must run before setContentView, or the framework throws an
                // AndroidRuntimeException.
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialog.setCancelable(false)
                mDialog.setContentView(R.layout.battery_optimization_dialog)
                val mCancel: Button = mDialog.findViewById(R.id.b_cancel)
                val mOptimize: Button = mDialog.findViewById(R.id.b_close)
                val mCheck: CheckBox = mDialog.findViewById(R.id.checkbox)
                mOptimize.setOnClickListener(
                    BatteryOptimizationListener(
                        mCheck,
                        this@MainActivity,
                        mDialog
                    )
                )
                mCancel.setOnClickListener(View.OnClickListener { view: View? ->
                    mDialog.dismiss()
                })
                mDialog.show()
            }
        }

        // show the VPN state and bind the click listeners.
        if (isVpnServiceRunning()) {
            // The image reflects whether MyVpnService is running right now; onResume repeats this
            // check after the user returns.
            binding.contentMain.vpnToggle
                .setImageResource(R.drawable.bg_vpn_on)
        } else {
            binding.contentMain.vpnToggle
                .setImageResource(R.drawable.bg_vpn_off)
        }
        // Each control gets its own listener with a distinct index (0 to 4 here; the exit dialog
        // uses 6), and the listener decides the action from that index.
        binding.contentMain.vpnToggle
            .setOnClickListener(MainMenuClickListener(this@MainActivity, 0))
        binding.contentMain.mobileRulesCard
            .setOnClickListener(MainMenuClickListener(this@MainActivity, 1))
        binding.contentMain.wifiRulesCard
            .setOnClickListener(MainMenuClickListener(this@MainActivity, 2))
        binding.contentMain.logHistoryCard
            .setOnClickListener(MainMenuClickListener(this@MainActivity, 3))
        binding.contentMain.ipRulesCard
            .setOnClickListener(MainMenuClickListener(this@MainActivity, 4))
        binding.contentMain.menuButton
            .setOnClickListener { view1: View? -> binding.drawerLayout.open() }

        // Handling menu drawer
        val toggle = ActionBarDrawerToggle(
            this@MainActivity,
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // change Drawer hamburger color
        toggle.drawerArrowDrawable.color = getColor(R.color.colorDrawer)

        // Add toggle button to drawer
        binding.drawerLayout.addDrawerListener(toggle)

        // Synced the menu button state with Drawer
        toggle.syncState()
        // Drawer selections come back to onNavigationItemSelected in this class.
        binding.navView.setNavigationItemSelectedListener(this)
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, filter)
        val filter2 = IntentFilter()
        filter2.addAction("android.intent.action.PACKAGE_ADDED")
        filter2.addAction("android.intent.action.PACKAGE_REMOVED")
        // Package broadcasts carry a package: data URI, and a filter without a data scheme does
        // not match intents that carry data, so this line is required for the two actions above to
        // be delivered.
        filter2.addDataScheme("package")
        registerReceiver(packageReceiver, filter2)
    }

    public override fun onResume() {
        super.onResume()

        // update vpn toggle button state on resume.
        if (isVpnServiceRunning()) {
            binding.contentMain.vpnToggle
                .setImageResource(R.drawable.bg_vpn_on)
        } else {
            binding.contentMain.vpnToggle
                .setImageResource(R.drawable.bg_vpn_off)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, s: String?) {
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A new ObjectHolder and MenuModel are built for every selection, wrapping the nav view
        // and its menu; their boolean result is returned unchanged to the NavigationView.
        return ObjectHolder(17, binding.navView).onNavigationItemSelected(MenuModel(binding.navView.menu), item)
    }

    override fun onDestroy() {
        Log.i(TAG, "Destroy")
        getSharedPreferences("", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onCreate having completed its registrations.
        unregisterReceiver(connectivityReceiver)
        unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Exit confirmation shown in place of the immediate back behavior; unlike the battery
        // dialog it can be cancelled by back or an outside touch.
        val mDialog = Dialog(this@MainActivity, R.style.Theme_AppCompat_DayNight_Dialog)
        mDialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        mDialog.setContentView(R.layout.exit_dialog)
        val mClose: Button = mDialog.findViewById(R.id.b_close)
        val mCancel: Button = mDialog.findViewById(R.id.b_cancel)
        mClose.setOnClickListener(MainMenuClickListener(this@MainActivity, 6))
        // This button dismisses the dialog and then runs the default back handling, while b_close
        // hands off to the listener with index 6.
        mCancel.setOnClickListener {
            mDialog.dismiss()
            super.onBackPressed()
        }
        mDialog.show()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as RESULT_CANCELED, stores "enabled" as false and
        // does not start the service.
        if (requestCode == REQUEST_VPN) {
            val pref = getSharedPreferences("",
                MODE_PRIVATE
            )
            pref.edit().putBoolean("enabled", resultCode == RESULT_OK).apply()
            if (resultCode == RESULT_OK) {
                // The service is started with the application context rather than the activity.
                MyVpnService.start(this@MainActivity.applicationContext)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun isVpnServiceRunning(): Boolean {
        val manager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE places no practical limit on the returned list; the method returns true on
        // the first entry whose class name matches MyVpnService and false when none does.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (MyVpnService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    companion object {
        const val INITIAL_STATE = 0

        private const val TAG = "ContentValues"

        private const val REQUEST_VPN = 1

        @JvmStatic
        fun handleDialogClick(dialog: Dialog, activity: MainActivity) {
            dialog.dismiss()
        }
    }
}
