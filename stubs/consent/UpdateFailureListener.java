// Stand-in for the Google consent SDK's update failure listener (part of the ad service).
package consent;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(String message);
}
