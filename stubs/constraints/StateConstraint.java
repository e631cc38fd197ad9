package constraints;

import tracking.StateTracker;

/**
 * Stand-in for a WorkManager internal: a network state condition (kind 5).
 */
public final class StateConstraint extends Constraint {
    public StateConstraint(StateTracker tracker) {
        super(tracker, 5);
    }
}
