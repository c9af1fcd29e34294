/*
 * Runs FontLoader.fetchTypeface as a Callable so a font load can be submitted to an executor. Mode
 * 0 lets any exception reach the caller. Every other mode turns any Throwable into a
 * FontFetchResult with code -3.
 */
package app.util;

import android.content.Context;

import fonts.FontQuery;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    /**
     * Only 0 is treated specially; every other value takes the catching path.
     */
    public final int mode;

    public final Context context;
    public final int timeoutMs;
    public final FontQuery request;
    public final String fontName;

    public FontLoadCallable(String fontName, Context context, FontQuery request, int timeoutMs, int mode) {
        this.mode = mode;
        this.fontName = fontName;
        this.context = context;
        this.request = request;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                return FontLoader.fetchTypeface(fontName, context, request, timeoutMs);

            default: // any failure is reported as a result instead of thrown
                try {
                    return FontLoader.fetchTypeface(fontName, context, request, timeoutMs);
                } catch (Throwable t) {
                    // -3 is also the code fetchTypeface returns for provider failures and unbuilt
                    // typefaces, so callers see one failure code either way.
                    return new FontFetchResult(-3);
                }
        }
    }
}
