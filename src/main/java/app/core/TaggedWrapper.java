/*
 * Collects many unrelated callbacks in one class. A numeric tag fixed at construction selects the
 * branch in the methods that switch on it, and value holds the object each callback casts and
 * works on, so a caller must pair each tag and value with the interface method that will be
 * invoked. Several constructors fill value themselves: tag 19 a Glide LruCache, 21 an m_2 built
 * from this, 26 a LinkedHashSet, 11 a copy of a notification Bundle, 22 an InputContentInfo and 25
 * a host ViewGroup. The Bundle methods look up notification fields with a fallback to an alternate
 * key prefix, then parse them into booleans, integers, JSON arrays, vibration and light settings,
 * or localized strings.
 */
package app.core;

import app.ui.BackgroundPostItem;
import app.ui.CalendarItem;
import app.ui.DateChangeListener;
import app.ui.PostItem;
import app.ui.PromotionItem;

import app.core2.PayloadHolder;

import app.ui2.PostListFragment;

import app.databinding.RefreshListBinding;

import app.paging.PaginationListener;

import app.util.ViewUtils;

import app.util.ErrorMessages;

import enums.EnumOrdinals;

import G6.C_2;
import G6.r_2;
import G6.s_2;
import G6.w_2;
import G6.z_2;

import P.v0_2;
import P.x0_2;
import P.x_2;

import Q.m_2;

import R5.H_2;

import T8.M_2;

import Y6.o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.AdapterItem;
import adapter.ItemGroup;
import adapter.ItemListener;
import adapter.MultiTypeAdapter;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import com.google.android.gms.internal.measurement.Q1_2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;

import javax.inject.Provider;

import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.model.Promotion;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewAllHistoryActivity;
import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;
import my.com.pelviza.dhealth.ui.promotion.PromotionDetailActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;

import x2.p_2;

/**
 * Shared holder whose behaviour is selected by {@link #tag}; {@link #value} carries the
 * object the selected behaviour works on.
 */
public class TaggedWrapper implements x_2, o, Provider, H4.a_2, SwipeRefreshLayout.OnRefreshListener, Observer, H6.e_2, H6.a_2, DateChangeListener, OnDateSelectedListener, ItemListener, H6.d_2, L6.a_2, z_2, I6.f_2, K1.d_2, ObjectConstructor {

    /**
     * Holds the wrapper created by getInstance; it stays null until the first call.
     */
    public static TaggedWrapper instance;

    public final int tag;

    public Object value;

    public TaggedWrapper(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Only tags 19, 21 and 26 get a prepared value; any other tag leaves value null until it is
     * assigned.
     */
    public TaggedWrapper(int tag) {
        this.tag = tag;
        switch (tag) {
            case 19:
                value = new com.bumptech.glide.util.LruCache<>(1000);
                break;
            case 21:
                value = new m_2(this);
                break;
            case 26:
                value = new LinkedHashSet<>();
                break;
            default:
                break;
        }
    }

    /**
     * Stores a copy, so later changes to the caller's Bundle do not affect lookups here.
     */
    public TaggedWrapper(Bundle data) {
        this.tag = 11;
        if (data == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(data);
    }

    public TaggedWrapper(Object inputContentInfo) {
        this.tag = 22;
        this.value = (InputContentInfo) inputContentInfo;
    }

    public TaggedWrapper(ViewGroup host) {
        this.tag = 25;
        if (host == null) {
            throw new IllegalArgumentException("host must be non-null");
        }
        this.value = host;
    }

    /**
     * Accepts "1" under either the short "gcm.n.e" key or its "gcm.notification.e" spelling.
     */
    public static boolean isGcmEmergencyFlagSet(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"))
                || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void stripGcmPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    @Override
    public x0_2 k(View v, x0_2 insets) {
        // Tag 0 updates a coordinator layout; every other tag copies inset values into an L4.h
        // target. Both branches return the insets unchanged, so nothing is consumed here.
        switch (tag) {
            case 0: {
                InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout) value;
                // Work is done only when the insets differ from the stored ones, so repeated
                // identical dispatches do not trigger a relayout.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    boolean newInsetDraw = insets.d() > 0;
                    coordinatorLayout.o = newInsetDraw;
                    // Drawing stays enabled when o is set or when the layout has a background.
                    coordinatorLayout.setWillNotDraw(!newInsetDraw && coordinatorLayout.getBackground() ==
                            null);

                    // Stop at the first fitting child with a behavior once the insets are consumed
                    final v0_2 compat = insets.a;
                    if (!compat.m()) {
                        final int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            final View child = coordinatorLayout.getChildAt(i);
                            if (ViewCompat.getFitsSystemWindows(child)
                                    && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null
                                    && compat.m()) {
                                break;
                            }
                        }
                    }
                    // Runs after every change so children are laid out again with the new insets.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            default: {
                int left = insets.a();
                L4.h target = (L4.h) value;
                target.g = left;
                target.h_2 = insets.b();
                target.i = insets.c();
                // Runs after all three fields are written, so e() sees the full update.
                target.e();
                return insets;
            }
        }
    }

    public static TaggedWrapper getInstance() {
        TaggedWrapper internal = instance;
        if (internal == null) {
            internal = new TaggedWrapper(18);
            // The singleton's value is a platform LruCache with a capacity of 1024.
            internal.value = new LruCache<>(1024);
            instance = internal;
        }
        return internal;
    }

    /**
     * Returns the cached hex SHA-256 of the key's disk-cache bytes, or computes and caches it on a
     * miss. The lock is held only for the get and the put, so two threads can both compute the
     * same digest; the second put just overwrites the first with an equal value. If SHA-256 is
     * unavailable, null is cached and returned.
     */
    public String getOrComputeDigest(Key key) {
        String safeKey;
        synchronized (value) {
            safeKey = (String) ((com.bumptech.glide.util.LruCache) value).get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest messageDigest =
                        MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(messageDigest);
                safeKey = Util.sha256BytesToHex(messageDigest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (value) {
                ((com.bumptech.glide.util.LruCache) value).put(key, safeKey);
            }
        }
        return safeKey;
    }

    /**
     * When the key is missing and starts with "gcm.n.", the "gcm.notification." spelling is used
     * if the bundle has it. For example, "gcm.n.title" is absent but "gcm.notification.title" is
     * present, so the latter's string is returned. A missing key yields null.
     */
    public String getNotificationValue(String key) {
        Bundle bundle = (Bundle) value;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String gcmKey;
            if (!key.startsWith("gcm.n.")) {
                gcmKey = key;
            } else {
                gcmKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(gcmKey)) {
                key = gcmKey;
            }
        }
        return bundle.getString(key);
    }

    public boolean getBoolean(String key) {
        String safeKey = getNotificationValue(key);
        // "1" and any case of "true" count as true; a missing value gives false.
        return "1".equals(safeKey) || Boolean.parseBoolean(safeKey);
    }

    /**
     * Returns null when the value is missing, empty or not a valid int.
     */
    public Integer getInteger(String key) {
        String safeKey = getNotificationValue(key);
        if (!TextUtils.isEmpty(safeKey)) {
            try {
                return Integer.parseInt(safeKey);
            } catch (NumberFormatException e) {
                stripGcmPrefix(key);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null for a missing or empty value and for text that does not parse as a JSON array.
     */
    public JSONArray getJsonArray(String key) {
        String safeKey = getNotificationValue(key);
        if (TextUtils.isEmpty(safeKey)) return null;
        try {
            return new JSONArray(safeKey);
        } catch (JSONException e) {
            stripGcmPrefix(key);
            return null;
        }
    }

    /**
     * Needs at least two entries, otherwise returns null. For example, [100, 200] gives {100,
     * 200}. optLong turns an entry that cannot be read as a number into 0 instead of failing.
     */
    public long[] getVibrateTimings() {
        JSONArray vibrateTimings = getJsonArray("gcm.n.vibrate_timings");
        if (vibrateTimings == null) {
            return null;
        }
        try {
            if (vibrateTimings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int vibrateTimingsLength = vibrateTimings.length();
            long[] vibrateTimingsArray = new long[vibrateTimingsLength];
            for (int i = 0; i < vibrateTimingsLength; ++i) {
                vibrateTimingsArray[i] = vibrateTimings.optLong(i);
            }
            return vibrateTimingsArray;
        } catch (JSONException | NumberFormatException e) {
            vibrateTimings.toString();
            return null;
        }
    }

    /**
     * Needs exactly three entries: a color string followed by two ints. For example, ["#FF0000",
     * 500, 1000] gives {-65536, 500, 1000}. An unknown color string makes Color.parseColor throw
     * IllegalArgumentException, and a parsed color equal to the rejected constant is also refused;
     * both cases return null.
     */
    public int[] getLightSettings() {
        JSONArray lightSettings = getJsonArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] lightSettingsArray = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            lightSettingsArray[0] = Color.parseColor(lightSettings.optString(0));
            if (lightSettingsArray[0] == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            lightSettingsArray[1] = lightSettings.optInt(1);
            lightSettingsArray[2] = lightSettings.optInt(2);
            return lightSettingsArray;
        } catch (JSONException e) {
            lightSettings.toString();
        } catch (IllegalArgumentException e) {
            lightSettings.toString();
            e.getMessage();
        }
        return null;
    }

    public String getLocKey(String prefix) {
        String safeKey = prefix.concat("_loc_key");
        return getNotificationValue(safeKey);
    }

    /**
     * Each array entry becomes a string through optString, so numbers are formatted as text.
     */
    public Object[] getLocalizedArgs(String prefix) {
        JSONArray jsonArgs = getJsonArray(prefix.concat("_loc_args"));
        if (jsonArgs == null) {
            return null;
        }
        int jsonArgsLength = jsonArgs.length();
        String[] args = new String[jsonArgsLength];
        for (int i = 0; i < jsonArgsLength; i++) {
            args[i] = jsonArgs.optString(i);
        }
        return args;
    }

    /**
     * A direct value under prefix wins. Otherwise prefix + "_loc_key" names a string resource in
     * packageName, formatted with prefix + "_loc_args" when those are present. For example, a loc
     * key "welcome" and args ["5"] give welcome formatted with "5". Returns null if there is no
     * loc key, no such resource, or too few args for the format.
     */
    public String getLocalizedMessage(Resources resources, String packageName, String prefix) {
        String value = getNotificationValue(prefix);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getLocKey(prefix);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }

        int resId =
                resources.getIdentifier(
                        locKey, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name.
        if (resId == 0) {
            stripGcmPrefix(prefix.concat("_loc_key"));
            return null;
        }

        Object[] localizedArgs = getLocalizedArgs(prefix);
        if (localizedArgs == null) {
            return resources.getString(resId);
        } else {
            try {
                return resources.getString(resId, localizedArgs);
            } catch (MissingFormatArgumentException e) {
                stripGcmPrefix(prefix);
                Arrays.toString(localizedArgs);
                return null;
            }
        }
    }

    /**
     * value must be a provider whose get() returns the transport. The event name and the "json"
     * encoding are fixed here, and the session event is sent wrapped with the DEFAULT value.
     */
    public void logAppQualitySession(H_2 sessionEvent) {
        u2.f_2 transport = (u2.f_2) ((C5.b_2) value).get();
        u2.c_2 prodEncoding = new u2.c_2("json");
        D2.h transformer = new D2.h(22, this);
        ((p_2) transport).a(
                "FIREBASE_APPQUALITY_SESSION", prodEncoding, transformer)
                .a(new u2.a_2(sessionEvent, u2.d_2.DEFAULT, null), new t5.c_2());
    }

    /**
     * Returns a copy that keeps only keys starting with "google.c.a." and the "from" key. For
     * example, {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}. Removals go to the
     * copy, so the loop over the original key set is not disturbed.
     */
    public Bundle getAnalyticsBundle() {
        Bundle data = (Bundle) value;
        Bundle analytics = new Bundle(data);
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                analytics.remove(key);
            }
        }
        return analytics;
    }

    @Override
    public void a(Exception exception) {
        switch (tag) {
            case 8:
                ((w_2) value).n(exception);
                return;
            default: {
                Q1_2 holder = (Q1_2) value;
                // When no exception was given and holder.b reports it is not open, an IOException
                // is passed on instead. Otherwise the given exception, possibly null, is passed as
                // is.
                Exception error = !((G6.o) holder.b).isOpen() && exception == null
                        ? new IOException("socket closed before proxy connect response") : exception;
                ((J6.n_2) holder.c).a.a(error, (G6.o) holder.b);
                return;
            }
        }
    }

    /**
     * value is the LinkedHashSet created for tag 26. The method synchronizes on this wrapper, not
     * on the set.
     */
    public synchronized void removeListener(M_2 listener) {
        ((LinkedHashSet) value).remove(listener);
    }

    @Override
    public void onDateDecreased(DateTime newDate) {
        ((TimeLineFragment) value).setSelectedDate(newDate);
    }

    @Override
    public void onDateIncreased(DateTime newDate) {
        ((TimeLineFragment) value).setSelectedDate(newDate);
    }

    /**
     * The weekday colors are recalculated on every selection change, whatever the date or selected
     * flag.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        ((CalendarItem) value).updateWeekdayColors();
    }

    /**
     * Wraps the exception and result in a task for the next delegate. The task goes to the
     * client's handler when one is set, and otherwise through client.a.a.e.
     */
    @Override
    public void e(Exception exception, Object result) {
        S6.g_2 delegate = (S6.g_2) value;
        S6.i_2 client = delegate.p;
        S6.g_2 next = delegate.n;
        G6.f_2 task = new G6.f_2(client, next, exception, result, 1);
        Handler handler = client.c;
        if (handler == null) {
            ((G6.n_2) client.a.a.e).e(task);
        } else {
            G6.n_2.d(handler, task);
        }
    }

    public Q.l_2 getFallbackLayer(int param) {
        return null;
    }

    @Override
    public void onRefresh() {
        ViewAllHistoryActivity newPage = (ViewAllHistoryActivity) value;
        newPage.endlessScrollListener.loading = false;
        // loading is cleared before page 0 is requested.
        newPage.loadPage(0);
    }

    /**
     * Reads the package name from the Context supplied by the wrapped provider. A null name throws
     * NullPointerException instead of being returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((Provider) value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public String getId() {
        return "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";
    }

    @Override
    public void h(s_2 request,
                  r_2 headers) {
        // Tag 14 takes its headers from the PayloadHolder's secondary object; every other tag uses
        // value directly as the headers.
        switch (tag) {
            default:
                headers.c((r_2) value);
                break;
            case 14:
                headers.c(((K6.f_2) ((PayloadHolder) value).secondary).k);
                break;
        }
    }

    /**
     * Decodes the next frame with the given decoder and wraps it with the bitmap pool held in
     * value; it returns null when no frame is produced. The two int parameters are not used.
     */
    @Override
    public Resource i(int previousFrameIndex, int i1, Object t) {
        GifDecoder reusableGifDecoder = (GifDecoder) t;
        Bitmap capturedFrame = reusableGifDecoder.getNextFrame();
        if (capturedFrame == null) {
            return null;
        }
        return new BitmapResource(capturedFrame, (BitmapPool) value);
    }

    /**
     * Only PromotionItem clicks open the detail screen; the promotion is sent as JSON under
     * "promotion_item". Other item types are ignored.
     */
    @Override
    public void j(AdapterItem item) {
        if (item instanceof PromotionItem) {
            Promotion promotion = ((PromotionItem) item).promotion;
            PromotionListActivity activity = (PromotionListActivity) value;
            Intent intent = new Intent(activity, PromotionDetailActivity.class);
            intent.putExtra("promotion_item", promotion.toJson());
            activity.startActivity(intent);
        }
    }

    @Override
    public void l(Object nextReadResult) {
        byte[] data = (byte[]) nextReadResult;
        M6.d_2 parser = (M6.d_2) value;
        // When the parser's b flag is set, the first two bytes are also fed to k.update.
        if (parser.b) {
            ((M6.e_2) parser.e).k.update(data, 0, 2);
        }
        // Masking keeps the length between 0 and 65535; for example, a return of -1 becomes 65535.
        int length = M6.e_2.p(data, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
        A6.c_2 callback =
                new A6.c_2(19, this);
        ((C_2) parser.d).a(length, callback);
    }

    /**
     * value must be a parameterized type whose first type argument is a class. For example,
     * EnumMap<TimeUnit, String> produces new EnumMap(TimeUnit.class). A raw type, a wildcard or a
     * type variable throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) value;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Class enumClass = (Class) elementType;
        return new EnumMap(enumClass);
    }

    /**
     * Cache-control directive names are matched case-insensitively. no-cache sets b, and max-age,
     * max-stale and min-fresh store A1.h.w of their value in c, d and e. only-if-cached and any
     * unlisted directive change no field.
     */
    @Override
    public void n(String s, String valueStr) {
        L6.c_2 cacheControl = (L6.c_2) value;
        if (s.equalsIgnoreCase("no-cache")) {
            cacheControl.b = true;
        } else {
            if (s.equalsIgnoreCase("max-age")) {
                cacheControl.c = A1.h.w(valueStr);
            } else if (s.equalsIgnoreCase("max-stale")) {
                cacheControl.d = A1.h.w(valueStr);
            } else if (s.equalsIgnoreCase("min-fresh")) {
                cacheControl.e = A1.h.w(valueStr);
            } else if (s.equalsIgnoreCase("only-if-cached")) {
                cacheControl.getClass();
            }
        }
    }

    @Override
    public void o(Typeface typeface) {
        E4.c_2 result = (E4.c_2) value;
        // i(false) is called only when o accepts the typeface.
        if (result.o(typeface)) {
            result.i(false);
        }
    }

    public Q.l_2 getEmptyLayer(int i) {
        return null;
    }

    public boolean handleActivityResult(int resultCode, int refreshData, Bundle data) {
        return false;
    }

    /**
     * value must be the InputContentInfo stored by the tag 22 constructor.
     */
    public void requestInputPermission() {
        ((InputContentInfo) value).requestPermission();
    }

    /**
     * An error re-enables loading more and shows its message. A list whose first element is a Post
     * is mapped to adapter groups: post type ordinal 1 gives a PostItem, 2 gives a
     * BackgroundPostItem, and any other type is skipped. Whatever the result, the list is shown
     * and the refresh and progress indicators are reset at the end.
     */
    @Override
    public void onChanged(Object result) {
        boolean isError = result instanceof MyException;
        PostListFragment fragment = (PostListFragment) value;
        if (isError) {
            fragment.adapter.canLoadMore = true;
            Toast.makeText(fragment.requireContext(), ((MyException) result).getErrorMessage(), Toast.LENGTH_SHORT).show();
        } else if (result instanceof List) {
            List posts = (List) result;
            // Only the first element is type-checked; an empty list adds nothing but still resets
            // the UI below.
            if (!posts.isEmpty() && posts.get(0) instanceof Post) {
                ArrayList items = new ArrayList<>(posts.size());
                for (int i = 0; i < posts.size(); i++) {
                    Post post = (Post) posts.get(i);
                    int postType = EnumOrdinals.ordinal(ErrorMessages.toEnum(post.getPostType()));
                    if (postType != 1) {
                        if (postType == 2) {
                            BackgroundPostItem backgroundItem = new BackgroundPostItem(post.getPostId());
                            backgroundItem.background = new ColorDrawable(-16777216);
                            backgroundItem.post = post;
                            items.add(backgroundItem);
                        }
                    } else {
                        PostItem postItem = new PostItem(post.getPostId());
                        postItem.post = post;
                        items.add(postItem);
                    }
                }
                // Remove the current groups before the new ones are added
                if (fragment.binding.swipeRefresh.isRefreshing()) {
                    MultiTypeAdapter adapter = fragment.paginator;
                    ArrayList groups = adapter.groups;
                    for (ItemGroup group : (ArrayList<ItemGroup>) groups) {
                        group.unregisterObserver(adapter);
                    }
                    groups.clear();
                    adapter.notifyDataSetChanged();
                }
                MultiTypeAdapter adapter = fragment.paginator;
                // Every element added above is a new item, so this check guards only the adapter's
                // rule that groups cannot be null.
                if (items.contains(null)) {
                    throw new RuntimeException("List of groups can't contain null!");
                }
                ArrayList groups = adapter.groups;
                int itemCountBefore = adapter.getItemCount();
                int addedCount = 0;
                for (ItemGroup group : (ArrayList<ItemGroup>) items) {
                    addedCount += group.getItemCount();
                    group.registerObserver(adapter);
                }
                groups.addAll(items);
                // The range starts after the old items. For example, if the adapter held 10 items
                // and the new groups hold 3 in total, this notifies (10, 3).
                adapter.notifyItemRangeInserted(itemCountBefore, addedCount);
                // The page size threshold is 15 posts; for example, 14 posts turn further loading
                // off.
                fragment.adapter.canLoadMore = posts.size() >= 15;
            }
        }
        RefreshListBinding binding = fragment.binding;
        ViewUtils.toggleVisibility(binding.recyclerView, binding.linearLayout, true);
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.binding.swipeRefresh.setEnabled(true);
        PaginationListener pagination = fragment.adapter;
        pagination.loaded = true;
        pagination.loading = false;
        pagination.host.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void z() {
        // Forwards to the callback k when one is set; otherwise the call does nothing.
        H6.e_2 callback = ((G6.e_2) value).k;
        if (callback != null) {
            callback.z();
        }
    }

}
