// Stand-in for the Google consent SDK's component:
// one per app, with its consent information and the executor its updates run on.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public final ConsentInfo info = new ConsentInfo(this);
    public final Provider informationProvider = () -> info;

    private ConsentComponent() {
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
