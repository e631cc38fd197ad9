package misc;

import app.core.JsReplyProxy;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Stand-in for a webkit internal: makes the app-side peer of a reply proxy (type 3).
 */
public final class PeerFactory implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public PeerFactory(int type, IsomorphicObjectBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new JsReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
