// Stands in for AndroidX TypefaceCompat's font-info loader (handing on to the real one); holds only the members the app's code uses.
package G;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import app.util.FontEntry;

public class g_2 {
    public static final g_2 a = new g_2();

    public Typeface j(Context context, FontEntry[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
