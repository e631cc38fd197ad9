package constraints;

import tracking.StateTracker;

/**
 * Stand-in for a WorkManager internal: a network flag condition (kind 6).
 */
public final class FlagConstraint extends Constraint {
    public FlagConstraint(StateTracker tracker) {
        super(tracker, 6);
    }
}
