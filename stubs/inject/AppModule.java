package inject;

import android.app.Application;

/**
 * Stand-in for a dependency-injection library internal: a module over the application.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
