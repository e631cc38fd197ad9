package constraints;

import flow.StreamSource;
import impl.WorkItemSpec;
import tracking.StateTracker;

/**
 * Stand-in for a WorkManager internal: a condition a work item may ask for, by kind, read from a tracker.
 */
public class Constraint {
    private final StateTracker tracker;
    private final int kind;

    protected Constraint(StateTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public boolean hasConstraint(WorkItemSpec spec) {
        return spec.constraints.contains(kind);
    }

    /**
     * The item asks for this condition and it is not met now.
     */
    public boolean isConstrained(WorkItemSpec spec) {
        return hasConstraint(spec) && !isMet();
    }

    public StreamSource track(Object constraints) {
        return new StreamSource(this);
    }

    protected boolean isMet() {
        return tracker.met.contains(kind);
    }
}
