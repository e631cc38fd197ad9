// Stand-in for the Google consent SDK's request parameters: none are
// needed here.
package parameters;

public final class ConsentRequestParams {
}
