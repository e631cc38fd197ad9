// Stand-in for the Google consent SDK's provider of one of its parts.
package consent;

public interface Provider {
    Object get();
}
