package adrequest;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads request builder: test devices and per-network extras.
 */
public final class RequestBuilder {
    public final ArrayList<String> testDevices = new ArrayList<>();
    public final Bundle networkExtras = new Bundle();
}
