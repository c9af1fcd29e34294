/*
 * Thin static forwards onto ContentInfo.Builder. Each setter changes the builder passed in and
 * returns nothing, so callers keep their own reference to build from.
 */
package H4;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * The platform's ContentInfo.Builder calls.
 */
public final class ContentInfoBuilders {

    /**
     * ContentInfo exists only from Android API level 31.
     */
    public static ContentInfo.Builder newBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri value) {
        builder.setLinkUri(value);
    }

    public static void setSource(ContentInfo.Builder builder, int value) {
        builder.setSource(value);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle value) {
        builder.setExtras(value);
    }
}
