package misc;

/**
 * Stand-in for a Google Mobile Ads SDK reporter: its sink records events and latencies.
 */
public class Reporter {
    public Sink sink;

    public interface Sink {
        void recordEvent(int index, long elapsedMillis, String a, String b, String detail);

        void recordLatency(int index, long elapsedMillis);
    }
}
