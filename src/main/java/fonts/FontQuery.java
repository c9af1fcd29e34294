package fonts;

import androidx.core.provider.FontRequest;

/**
 * A downloadable-font request; f is its identifier, used as the cache key.
 */
public final class FontQuery {
    public final FontRequest request;
    public final String f;

    public FontQuery(FontRequest request) {
        this.request = request;
        this.f = request.getIdentifier();
    }
}
