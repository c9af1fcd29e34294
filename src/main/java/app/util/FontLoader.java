/*
 * Loads downloadable fonts through a font provider and caches built typefaces by font name in a
 * 16-entry bounded cache. fetchTypeface first checks the cache, then queries the provider. It
 * folds the provider status and each font's result code into one code, and builds a Typeface only
 * when that code is 0. The single-thread executor, the lock and the pending-request map are static
 * shared state. FontResultCallback uses the lock and the map to hand one result to every listener
 * waiting on the same name.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import fonts.FontQuery;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import store.BoundedCache;
import store.CompactMap;

public abstract class FontLoader {
    public static final BoundedCache typefaceCache = new BoundedCache(16);

    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();
    public static final CompactMap pendingRequests = new CompactMap();

    public FontLoader() {
    }

    /**
     * Result codes: a typeface on success, -1 when the provider package is not found, -2 for
     * provider status 1, and -3 for other failures. A positive code is the first nonzero per-font
     * code, or 1 when status 0 returns no fonts.
     */
    public static FontFetchResult fetchTypeface(String fontName, Context context, FontQuery request, int timeoutMs) {
        Typeface cachedTypeface = (Typeface) typefaceCache.get(fontName);

        if (cachedTypeface != null) {
            return new FontFetchResult(cachedTypeface);
        }

        ObjectHolder resultInfo;
        try {
            resultInfo = FontProviderClient.fetch(context, request);
        }
        catch (PackageManager.NameNotFoundException e) {
            return new FontFetchResult(-1);
        }

        // Starts at 1 so that status 0 with a null or empty font array still fails. For example,
        // per-font codes {0, 2} yield 2, and {0, -5} yield -3; the loop stops at the first nonzero
        // code.
        int result = 1;
        FontsContractCompat.FontInfo[] fonts = (FontsContractCompat.FontInfo[]) resultInfo.data;

        int status = resultInfo.count;
        label:
        {
            if (status == 0) {
                if (fonts != null && fonts.length != 0) {
                    result = 0;
                    for (FontsContractCompat.FontInfo font : fonts) {
                        int resultCode = font.getResultCode();
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                result = -3;
                            } else {
                                result = resultCode;
                            }
                            break;
                        }
                    }
                }
                break label;
            } else if (status == 1) {
                result = -2;
                break label;
            }

            // Reached only for statuses other than 0 and 1, because both handled branches break
            // out of the label first.
            result = -3;
        }

        if (result != 0) {
            return new FontFetchResult(result);
        }

        Typeface typeFace = TypefaceCompat.createFromFontInfo(context, null, fonts, timeoutMs);

        // Only a non-null typeface is cached, so a failed build is retried by the provider on the
        // next call for that name.
        if (typeFace != null) {
            typefaceCache.put(fontName, typeFace);
            return new FontFetchResult(typeFace);
        }

        return new FontFetchResult(-3);
    }

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.name = "fonts-androidx";
        threadFactory.priority = Process.THREAD_PRIORITY_BACKGROUND;

        // There is no core thread and the queue is unbounded, so the pool never grows past one
        // worker and tasks run one at a time in submission order. An idle worker exits after 10
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1,
                10000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(),
                threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        executor = threadPoolExecutor;
    }
}
