package inject;

/**
 * Stand-in for a dependency-injection library internal: a component and its delegate.
 */
public class Component {
    public Object delegate;
}
