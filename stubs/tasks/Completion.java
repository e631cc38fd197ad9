package tasks;

/**
 * Stand-in for a Google Mobile Ads SDK task completion.
 */
public interface Completion {
    void complete();
}
