// Stand-in for the Google consent SDK's provider of one of its parts (part of the ad service).
package consent;

public interface Provider {
    Object get();
}
