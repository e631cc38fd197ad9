package ui;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Stand-in for a webkit internal: a message port over its boundary interface.
 */
public final class WebPort {
    public WebMessagePortBoundaryInterface portInterface;
}
