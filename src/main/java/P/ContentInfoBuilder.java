package P;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content info step by step.
 */
public interface ContentInfoBuilder {
    ContentInfoWrapper build2();

    void setLinkUri(Uri value);

    void setSource(int value);

    void setExtras(Bundle value);
}
