package workers;

import android.net.ConnectivityManager;

import constraints.Constraint;

/**
 * Stand-in for a WorkManager internal: the network request condition (kind 7), met while a network is active.
 */
public final class RequestConstraint extends Constraint {
    private final ConnectivityManager connectivity;

    public RequestConstraint(ConnectivityManager connectivity) {
        super(null, 7);
        this.connectivity = connectivity;
    }

    @Override
    protected boolean isMet() {
        return connectivity.getActiveNetwork() != null;
    }
}
