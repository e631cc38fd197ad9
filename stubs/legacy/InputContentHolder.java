package legacy;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for an androidx core internal: input content info (below SDK 25).
 */
public final class InputContentHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int type) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
