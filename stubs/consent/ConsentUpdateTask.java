// Stand-in for the Google consent SDK's information update: on the background executor it
// records the update, then reports success on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import parameters.ConsentRequestParams;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentComponent component;
    private final UpdateSuccessListener success;

    /**
     * The activity, params, failure listener and kind are dropped. The SDK can report a failure,
     * but this never does.
     */
    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParams params,
                             UpdateSuccessListener success, UpdateFailureListener failure, int kind) {
        this.component = component;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentInfo info = component.info;
        synchronized (info.lock) {
            info.updated = true;
        }
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
