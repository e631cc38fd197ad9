/*
 * Reacts to either of an app row's two checkboxes. It updates the AppModel flag for that box and
 * logs the change. Unless the row is this app's own package, it stores the value under the package
 * name in the "wifi" or "other" preference file. It then asks MyVpnService to reload that set.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.widget.CompoundButton;

import com.melnovel.internet.access.apps.services.MyVpnService;

import com.melnovel.internet.access.apps.model.AppModel;

public final class AppToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppViewHolder holder;
    public final AppModel item;
    public final AppListAdapter adapter;

    public AppToggleListener(AppViewHolder appViewHolder, AppModel appModel, AppListAdapter appListAdapter) {
        this.holder = appViewHolder;
        this.item = appModel;
        this.adapter = appListAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppListAdapter appListAdapter = this.adapter;
        Context context = appListAdapter.context;
        AppViewHolder appViewHolder = this.holder;
        AppModel appModel = this.item;
        String prefsName;
        // The button is matched by identity. Any button that is not wifiCheck is treated as the
        // "other" box.
        if (compoundButton == appViewHolder.wifiCheck) {
            appModel.wifi = isChecked;
            prefsName = "wifi";
        } else {
            appModel.other = isChecked;
            prefsName = "other";
        }
        PackageInfo packageInfo = appModel.icon;
        Log.i("Adapter", packageInfo.packageName + ": " + prefsName + "=" + isChecked);
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        String packageName = null;
        // The row for this app's own package stops here after the model flag has already changed,
        // so nothing is saved or reloaded for it. A null applicationInfo does not match and
        // continues.
        if (Intrinsics.areEqual(applicationInfo != null ? applicationInfo.packageName : null, "com.melnovel.internet.access.apps")) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
        ApplicationInfo applicationInfo2 = packageInfo.applicationInfo;
        if (applicationInfo2 != null) {
            // packageName stays null when applicationInfo is null, and that null is used as the
            // preference key.
            packageName = applicationInfo2.packageName;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the reload
        // that follows already sees the new value.
        edit.putBoolean(packageName, isChecked).apply();
        MyVpnService.reload(context, prefsName);
    }
}
