/*
 * Static helpers for the Robolectric screen tests. They all work on the one application
 * Robolectric builds for the current test, so preferences a test writes are the ones the activity
 * it opens reads. Each next() or nextService() call takes one intent off the queue of started
 * activities or services, so callers read them in the order the screen started them.
 */
package com.melnovel.internet.access.apps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the screen tests share: opening a screen, the next started activity, and waiting. */
final class Screens {
    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, 0);
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready when it is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The started intent's class, or its page where it names none. */
    static String target(Intent intent) {
        // A null intent, as when nothing was started, throws NullPointerException and so fails the
        // calling test.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    static String nextService() {
        return target(shadowOf(app()).getNextStartedService());
    }

    /** Runs the main looper until done holds; background threads post to it. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 500 passes of idle plus a 10 ms sleep, which is at least five seconds,
        // and the assertion below then fails the test. If done already holds, no pass runs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
