package events;

import adrequest.StatusEvent;

/**
 * Stand-in for a Google Mobile Ads SDK internal: told of a status change.
 */
public interface ChangeListener {
    void r(StatusEvent event);
}
