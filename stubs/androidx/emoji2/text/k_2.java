package androidx.emoji2.text;

import loading.LoadCallback;

/**
 * Stand-in for an emoji2 internal: loads the emoji metadata.
 */
public interface k_2 {
    void d(LoadCallback callback);
}
