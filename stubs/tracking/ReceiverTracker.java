package tracking;

/**
 * Stand-in for a WorkManager internal: a state tracker fed by a broadcast receiver.
 */
public class ReceiverTracker extends StateTracker {
}
