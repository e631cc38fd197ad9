// Stand-in for the Google consent SDK's request parameters (part of the ad service): none are
// needed here.
package parameters;

public final class ConsentRequestParams {
}
