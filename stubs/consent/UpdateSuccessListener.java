// Stand-in for the Google consent SDK's update success listener (part of the ad service).
package consent;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
