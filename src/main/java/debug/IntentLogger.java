/*
 * Writes every extra of an intent to the info log as key = value, one line per key; an intent
 * without extras logs nothing.
 */
package debug;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs an intent's extras, one line each.
 */
public final class IntentLogger {
    private IntentLogger() {
    }

    public static void log(String tag, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Log.i(tag, key + " = " + extras.get(key));
        }
    }
}
