package app.util;

import androidx.core.provider.FontsContractCompat;

/**
 * One font file a font provider returned.
 */
public final class FontEntry {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;

    public FontEntry(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
