package base;

import android.util.Log;

/**
 * Stand-in for a WorkManager internal: its logger.
 */
public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
