package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for an androidx core internal: input content info (SDK 25 and up).
 */
public final class InputContentWrapper {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
