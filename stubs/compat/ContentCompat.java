package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for an androidx core internal: the parts of a ContentInfo.
 */
public interface ContentCompat {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
