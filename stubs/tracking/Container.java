package tracking;

import com.google.android.gms.internal.ads.bt;

import java.util.HashMap;

/**
 * Stand-in for a library internal: five values held together. The JavaScript session service
 * keeps its sessions by id in fourth.
 */
public class Container {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    @SuppressWarnings("unchecked")
    public static void startSession(Container service, String sessionId) {
        ((HashMap<String, bt>) service.fourth).put(sessionId, new bt());
    }
}
