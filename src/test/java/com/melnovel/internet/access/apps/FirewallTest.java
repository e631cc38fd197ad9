/*
 * Runs MyVpnService against fake networks and stored rules and checks which packages its
 * VpnService.Builder leaves outside the tunnel, plus how reload and the boot receiver start the
 * service. RecordingBuilder shadows the builder, on sets the active network, and startOn runs one
 * start command and returns what was left outside. The two packages get opposite rules for wifi
 * and other, so the network type alone decides which one is outside.
 */
package com.melnovel.internet.access.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.melnovel.internet.access.apps.activities.MyReceiver;
import com.melnovel.internet.access.apps.services.MyVpnService;
import com.melnovel.internet.access.apps.utils.VpnStartWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirewallTest.RecordingBuilder.class)
public class FirewallTest {
    private static final String SELF = "com.melnovel.internet.access.apps";

    /** The host's part of VpnService.Builder, which Robolectric lacks: records the apps left outside. */
    @Implements(VpnService.Builder.class)
    public static class RecordingBuilder {
        /**
         * Static because each builder gets its own shadow; startOn clears it before every start.
         */
        static final List<String> outside = new ArrayList<>();
        @RealObject
        VpnService.Builder real;

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            outside.add(packageName);
            // Returns the real builder so chained builder calls keep working.
            return real;
        }
    }

    private static void on(int type) {
        shadowOf((ConnectivityManager) Screens.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static Set<String> startOn(ServiceController<MyVpnService> service) {
        RecordingBuilder.outside.clear();
        service.startCommand(0, 1);
        // Copied into a set so order and repeats do not matter.
        return new HashSet<>(RecordingBuilder.outside);
    }

    private static ServiceController<MyVpnService> firewallWithRules() {
        for (String name : new String[]{"com.example.blocked", "com.example.allowed"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(Screens.app().getPackageManager()).installPackage(info);
        }
        Screens.prefs("wifi").edit().putBoolean("com.example.blocked", true)
                .putBoolean("com.example.allowed", false).commit();
        Screens.prefs("other").edit().putBoolean("com.example.blocked", false)
                .putBoolean("com.example.allowed", true).commit();
        return Robolectric.buildService(MyVpnService.class).create();
    }

    @Test
    public void tunnelFollowsTheRulesOfTheActiveNetwork() {
        ServiceController<MyVpnService> service = firewallWithRules();
        on(ConnectivityManager.TYPE_WIFI);
        // On wifi, the package whose wifi rule is false is left outside, together with the app
        // itself.
        assertEquals(Set.of(SELF, "com.example.allowed"), startOn(service));
        on(ConnectivityManager.TYPE_MOBILE);
        // On mobile the other rules apply instead, so the outside package swaps.
        assertEquals(Set.of(SELF, "com.example.blocked"), startOn(service));
    }

    @Test
    public void reloadRebuildsWithTheNewRuleOnlyWhenEnabled() {
        ServiceController<MyVpnService> service = firewallWithRules();
        on(ConnectivityManager.TYPE_WIFI);
        startOn(service);
        Screens.prefs("wifi").edit().putBoolean("com.example.allowed", true).commit();
        MyVpnService.reload(Screens.app(), "wifi");
        // Without enabled set, reload starts nothing.
        assertNull(shadowOf(Screens.app()).getNextStartedService());

        Screens.prefs("").edit().putBoolean("enabled", true).commit();
        MyVpnService.reload(Screens.app(), "wifi");
        assertEquals(MyVpnService.class.getName(), Screens.nextService());
        // After the change both packages have wifi rules set to true, so only the app itself stays
        // outside.
        assertEquals(Set.of(SELF), startOn(service));
    }

    private static List<WorkInfo> bootWork() throws Exception {
        new MyReceiver().onReceive(Screens.app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot receiver runs directly, then the work tagged with VpnStartWorker's class name
        // is read back.
        return WorkManager.getInstance(Screens.app()).getWorkInfosByTag(VpnStartWorker.class.getName()).get();
    }

    @Test
    public void bootEnqueuesTheDelayedWorkerWhichStartsTheService() throws Exception {
        // WorkManager keeps its instance in statics; a new test application needs a new one.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Starting the provider initializes WorkManager for this test's application.
        Robolectric.setupContentProvider(InitializationProvider.class, SELF + ".androidx-startup");
        // A boot with enabled unset schedules nothing.
        assertTrue(bootWork().isEmpty());

        Screens.prefs("").edit().putBoolean("enabled", true).commit();
        List<WorkInfo> work = bootWork();
        assertEquals(1, work.size());
        String id = work.get(0).getId().toString();
        // The work spec is read on another thread because Room refuses queries on the main thread,
        // which the test thread is under Robolectric; the expected delay is 10 000 ms.
        assertEquals(10_000L, (long) Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(Screens.app()).getWorkDatabase().workSpecDao().getWorkSpec(id).initialDelay).get());
        // WorkManager 2.7 compares the delay with the wall clock, which Robolectric does not move.
        Thread.sleep(10_000);
        // Idling the main looper for 10 s moves Robolectric's clock so the delayed work can run;
        // waitFor then holds until a service start is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Screens.waitFor(() -> shadowOf(Screens.app()).peekNextStartedService() != null);
        assertEquals(MyVpnService.class.getName(), Screens.nextService());
    }
}
