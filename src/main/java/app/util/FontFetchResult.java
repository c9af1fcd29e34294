package app.util;

import android.graphics.Typeface;

/**
 * A font load: code 0 with the typeface as payload, or the failure code.
 */
public final class FontFetchResult extends Envelope {
    public FontFetchResult(Typeface typeface) {
        this.code = 0;
        this.payload = typeface;
    }

    public FontFetchResult(int code) {
        this.code = code;
    }
}
