// Stand-in for the Google consent SDK's update success listener.
package consent;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
