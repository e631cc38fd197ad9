/*
 * Runs one of two background jobs chosen by role, casting first and second to what that role
 * needs. For role 5 the slow part, reading every installed package and its stored rules, happens
 * on the calling thread, and only the finished, sorted list crosses to the executor, where it is
 * added to the activity and wired into the list and search box.
 */
package work;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.settings.listeners.AppListAdapter;
import app.settings.listeners.FilterTextWatcher;

import com.melnovel.internet.access.apps.activities.AllAppsActivity;
import com.melnovel.internet.access.apps.model.AppModel;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import loading.LoadCallback;

/**
 * A background task whose role picks what it does with its two objects and its executor.
 * Role 4: the emoji metadata load that ObjectHolder starts: there is nothing to load here, so it
 * reports failure to its callback (second).
 * Role 5: reads the installed apps with their rules for AllAppsActivity, then fills its list on
 * the executor (the main thread).
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Untyped: role 4 uses only second, as a LoadCallback; role 5 casts first to AllAppsActivity
     * and second to Context, so a mismatch throws ClassCastException inside run.
     */
    public final Object first;
    public final Object second;
    public final Executor executor;
    public final int role;

    public DispatchRunnable(Object first, Object second, Executor executor, int role) {
        this.first = first;
        this.second = second;
        this.executor = executor;
        this.role = role;
    }

    @Override
    public final void run() {
        // Any role other than 4 or 5 matches no case, and run does nothing.
        switch (role) {
            case 4:
                ((LoadCallback) second).onFailed(new IllegalStateException("No emoji metadata to load"));
                return;
            case 5: {
                AllAppsActivity activity = (AllAppsActivity) first;
                Context context = (Context) second;
                PackageManager packageManager = context.getPackageManager();
                SharedPreferences defaults = context.getSharedPreferences("", Context.MODE_PRIVATE);
                SharedPreferences wifi = context.getSharedPreferences("wifi", Context.MODE_PRIVATE);
                SharedPreferences other = context.getSharedPreferences("other", Context.MODE_PRIVATE);
                // A package with no entry in wifi or other takes these defaults, true when unset;
                // for example AppsListTest stores whitelist_other false, so an app with no other
                // entry shows unticked.
                boolean wifiDefault = defaults.getBoolean("whitelist_wifi", true);
                boolean otherDefault = defaults.getBoolean("whitelist_other", true);
                ArrayList<AppModel> models = new ArrayList<>();
                for (PackageInfo info : packageManager.getInstalledPackages(0)) {
                    // Packages without applicationInfo fall back to their package name as the
                    // label.
                    String name = info.applicationInfo != null
                            ? info.applicationInfo.loadLabel(packageManager).toString() : info.packageName;
                    models.add(new AppModel(name, info, wifi.getBoolean(info.packageName, wifiDefault),
                            other.getBoolean(info.packageName, otherDefault)));
                }
                // Case is ignored so alpha sorts before Beta; plain compareTo would put Beta first
                // because upper-case letters have lower code points.
                models.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
                // Everything that touches views or activity.apps runs inside this lambda on the
                // executor, and only after models is complete.
                executor.execute(() -> {
                    activity.apps.addAll(models);
                    activity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    AppListAdapter adapter = new AppListAdapter(activity.apps, activity);
                    activity.getBinding().recyclerView.setAdapter(adapter);
                    activity.getBinding().appsSearchEditText.addTextChangedListener(new FilterTextWatcher(adapter));
                });
                return;
            }
        }
    }
}
