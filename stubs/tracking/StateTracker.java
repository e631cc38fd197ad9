package tracking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a WorkManager internal: tracks a device state; met holds the kinds of condition met now.
 */
public class StateTracker {
    public final Set<Integer> met = ConcurrentHashMap.newKeySet();
}
