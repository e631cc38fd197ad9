package inject;

import android.app.Application;

/**
 * Stand-in for a dependency-injection library internal: a service over the application.
 */
public final class AppService {
    public final Application application;

    public AppService(Application application) {
        this.application = application;
    }
}
