package workers;

import flow.StreamSource;

/**
 * Stand-in for a WorkManager internal: the constraint streams of one work item, taken together.
 */
public final class CombinedStream {
    public final int mode;
    public final StreamSource[] sources;

    public CombinedStream(int mode, StreamSource[] sources) {
        this.mode = mode;
        this.sources = sources;
    }
}
