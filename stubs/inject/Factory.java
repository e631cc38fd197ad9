package inject;

/**
 * Stand-in for a dependency-injection library internal: a factory of instances.
 */
public interface Factory {
    Object createInstance();
}
