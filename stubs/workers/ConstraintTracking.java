package workers;

/**
 * Stand-in for a WorkManager internal: the log tag of constraint tracking.
 */
public final class ConstraintTracking {
    public static final String TAG = "ConstraintTracking";
}
