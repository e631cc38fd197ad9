package inject;

/**
 * Stand-in for a dependency-injection library internal: provides an instance.
 */
public interface ObjectProvider {
    Object createInstance();
}
