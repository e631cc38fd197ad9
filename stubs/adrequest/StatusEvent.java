package adrequest;

/**
 * Stand-in for a Google Mobile Ads SDK status event.
 */
public final class StatusEvent {
}
