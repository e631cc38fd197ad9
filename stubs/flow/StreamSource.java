package flow;

/**
 * Stand-in for a WorkManager internal: a stream of states, read from its upstream.
 */
public final class StreamSource {
    public final Object upstream;

    public StreamSource(Object upstream) {
        this.upstream = upstream;
    }
}
