package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontsContractCompat;

import fonts.FontQuery;

public final class FontProviderClient {
    /**
     * Asks the request's font provider for its font files: count is the provider status and data
     * the files.
     */
    public static ObjectHolder fetch(Context context, FontQuery request) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request.request);
        return new ObjectHolder(result.getStatusCode(), result.getFonts());
    }
}
