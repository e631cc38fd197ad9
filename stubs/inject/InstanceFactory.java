package inject;

/**
 * Stand-in for a dependency-injection library internal: a factory holding one instance.
 */
public class InstanceFactory {
    public Object instance;
}
