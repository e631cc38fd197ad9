// Stand-in for the Google consent SDK's update failure listener.
package consent;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(String message);
}
