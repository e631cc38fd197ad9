package constraints;

import tracking.ReceiverTracker;
import tracking.StateTracker;

/**
 * Stand-in for a WorkManager internal: the condition of the given kind, as its tracker reports it.
 */
public final class TrackerConstraint extends Constraint {
    public TrackerConstraint(StateTracker tracker, int kind) {
        super(tracker, kind);
    }

    public TrackerConstraint(ReceiverTracker tracker) {
        super(tracker, 1);
    }
}
