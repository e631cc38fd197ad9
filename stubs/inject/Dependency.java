package inject;

/**
 * Stand-in for a dependency-injection library internal: a dependency on a component.
 */
public final class Dependency {
    public final Component component;

    public Dependency(Component component) {
        this.component = component;
    }
}
