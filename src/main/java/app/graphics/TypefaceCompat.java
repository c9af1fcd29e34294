/*
 * Resolves a Typeface for a font resource and keeps successful results in typefaceCache under keys
 * from createCacheKey. When the entry is an F.i_2, an installed family named by its d string is
 * returned at once. Otherwise the font is requested through FontLoader, synchronously or in the
 * background depending on blocking, the callback and its c field, sharing FontLoader's own cache
 * and pending-request map. Any other entry goes to fontLoader, which is picked once by SDK level,
 * and the outcome is reported to the callback.
 */
package app.graphics;

import androidx.core.content.res.ResourcesCompat;

import app.core2.PayloadHolder;
import app.dispatch.DispatchTask;
import app.events.DispatchAdapter;
import app.runner.TaskRunnable;
import app.util.FontFetchResult;
import app.util.FontLoadCallable;
import app.util.FontLoader;
import app.util.FontResultCallback;

import fonts.FontQuery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import store.BoundedCache;
import store.CompactMap;

public abstract class TypefaceCompat {
    public static final BoundedCache typefaceCache;
    public static A1.h fontLoader;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // Picked once at class load: one implementation for API 29 and up, another for 28, and a
        // third below that.
        if (sdk >= 29) {
            fontLoader = new G.j_2();
        } else if (sdk >= 28) {
            fontLoader = new G.i_2();
        } else {
            fontLoader = new G.h();
        }

        typefaceCache = new BoundedCache(16);
    }

    /**
     * Joins package name, source, variant, resource id and style with dashes; package pkg, source
     * a.ttf, variant 0, id 42 and style 1 give pkg-a.ttf-0-42-1.
     */
    public static String createCacheKey(Resources resources, int resourceId, String source, int variant, int style) {
        StringBuilder sb = new StringBuilder(resources.getResourcePackageName(resourceId));
        sb.append('-');
        sb.append(source);
        sb.append('-');
        sb.append(variant);
        sb.append('-');
        sb.append(resourceId);
        sb.append('-');
        sb.append(style);
        return sb.toString();
    }

    public static Typeface fetchTypeface(Context context, F.f_2 entry, Resources resources, int resourceId, String source, int variant, int style, final ResourcesCompat.FontCallback callback, boolean blocking) {
        Typeface typeface;

        if (entry instanceof F.i_2) {
            F.i_2 provider = (F.i_2) entry;
            typeface = null;
            // Prefer an installed system font with the requested name
            Typeface t = null;
            String systemFontName = provider.d;
            if (systemFontName != null && !systemFontName.isEmpty()) {
                Typeface named = Typeface.create(systemFontName, 0);
                Typeface fallback = Typeface.create(Typeface.DEFAULT, 0);
                // Typeface.create falls back to the default family when the name is not installed,
                // so equality with the default means no match.
                if (named != null && !named.equals(fallback)) {
                    t = named;
                }
            }
            if (t != null) {
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(callback, 1, t));
                }
                // This early return skips the typefaceCache store at the end, so a system font
                // found by name is not cached here.
                return t;
            }
            boolean onMainThread;
            // Despite its name, onMainThread selects the synchronous path: in blocking mode when c
            // is 0, otherwise only when no callback was given.
            if (blocking) {
                onMainThread = provider.c == 0;
            } else {
                onMainThread = callback == null;
            }
            // The timeout is b milliseconds in blocking mode; -1 marks no timeout and makes the
            // synchronous path load directly on the calling thread.
            int timeoutMillis = blocking ? provider.b : -1;
            Handler handler = new Handler(Looper.getMainLooper());
            DispatchAdapter dispatchAdapter = new DispatchAdapter(5);
            dispatchAdapter.target = callback;
            FontQuery request = provider.a;
            PayloadHolder resultHandler = new PayloadHolder(dispatchAdapter, 13, handler);
            if (onMainThread) {
                // This key differs from createCacheKey; it indexes FontLoader's cache and pending
                // map, so requests with the same f and style share one result.
                String key = request.f + "-" + style;
                Typeface cached = (Typeface) FontLoader.typefaceCache.get(key);
                if (cached != null) {
                    handler.post(new TaskRunnable(dispatchAdapter, 18, cached));
                    typeface = cached;
                } else if (timeoutMillis == -1) {
                    FontFetchResult result = FontLoader.fetchTypeface(key, context, request, style);
                    resultHandler.dispatchEvent(result);
                    typeface = (Typeface) result.payload;
                } else {
                    FontLoadCallable task = new FontLoadCallable(key, context, request, style, 0);
                    try {
                        Future future = FontLoader.executor.submit(task);
                        Object value;
                        try {
                            // Waits at most timeoutMillis; a failure inside the task becomes a
                            // RuntimeException.
                            value = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            throw new RuntimeException(e);
                        } catch (TimeoutException e) {
                            // Turning a timeout into InterruptedException lets the outer catch
                            // handle it like an interrupt: a DispatchTask with -3 is posted to the
                            // result handler's Handler and typeface stays null.
                            throw new InterruptedException("timeout");
                        }
                        FontFetchResult result = (FontFetchResult) value;
                        resultHandler.dispatchEvent(result);
                        typeface = (Typeface) result.payload;
                    } catch (InterruptedException e) {
                        ((Handler) resultHandler.secondary).post(new DispatchTask(-3, 1, (DispatchAdapter) resultHandler.primary));
                    }
                }
            } else {
                String key = request.f + "-" + style;
                Typeface cached = (Typeface) FontLoader.typefaceCache.get(key);
                if (cached != null) {
                    handler.post(new TaskRunnable(dispatchAdapter, 18, cached));
                    typeface = cached;
                } else {
                    FontResultCallback reply = new FontResultCallback(0, resultHandler);
                    // The pending map is guarded by FontLoader.lock. The first request for a key starts
                    // the load. Later ones only add their reply and get the result through it.
                    synchronized (FontLoader.lock) {
                        CompactMap pendingReplies = FontLoader.pendingRequests;
                        ArrayList pending = (ArrayList) pendingReplies.getOrDefault(key, null);

                        if (pending != null) {
                            // A request for this font is already running; wait for its result
                            pending.add(reply);
                            // Returning null means nothing is cached below; this caller learns the
                            // result only through its reply.
                            return null;
                        }
                        ArrayList list = new ArrayList<>();
                        list.add(reply);
                        pendingReplies.put(key, list);
                    }
                    FontLoadCallable loadTask = new FontLoadCallable(key, context, request, style, 1);
                    ThreadPoolExecutor executor = FontLoader.executor;
                    FontResultCallback replyRunnable = new FontResultCallback(1, key);
                    Looper looper = Looper.myLooper();

                    // The reply goes to the calling thread's looper when it has one, and to the
                    // main looper otherwise.
                    Handler currentLooperHandler = (looper == null) ? new Handler(Looper.getMainLooper()) : new Handler();
                    A1.m_2 runnable = new A1.m_2(5);
                    runnable.b = loadTask;
                    runnable.c = replyRunnable;
                    runnable.d = currentLooperHandler;
                    executor.execute(runnable);
                }
            }
        } else {
            // Entries that are not F.i_2 must be F.g_2, or this cast throws.
            typeface = fontLoader.i(context, (F.g_2) entry, resources, style);

            if (callback != null) {
                if (typeface != null) {
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.post(new TaskRunnable(callback, 1, typeface));
                } else {
                    // Failure is reported at once on the calling thread with -3, while success is
                    // posted to the main looper.
                    callback.onFontRetrievalFailed(-3);
                }
            }
        }

        // Only non-null results are stored, so failed loads and background requests leave
        // typefaceCache untouched.
        if (typeface != null) {
            String cacheKey = createCacheKey(resources, resourceId, source, variant, style);
            typefaceCache.put(cacheKey, typeface);
        }
        return typeface;
    }
}
