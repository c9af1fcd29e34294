/*
 * One object plays one of many unrelated roles: the int kind, fixed at construction, chooses the
 * role, and target holds the collaborator that role works on. Most methods cast target to the type
 * they need, so calling a method on an instance built for another role fails with a
 * ClassCastException; the action bar methods and toString branch on kind instead. The roles cover
 * action bar up-indicator handling for an Activity or an x_2 delegate, RecyclerView child and edge
 * lookups, a consent map keyed by v0_2, session start and timing for an e1_2 tracker, crash-report
 * settings and event forwarding, a Glide cross-fade, a one-cue subtitle, menu and drawer
 * callbacks, and settings and refresh listeners. decodeBitMatrix turns a sampled Data Matrix bit
 * grid into text: it strips region borders, reads codewords diagonally, splits them into blocks,
 * corrects each block through target and decodes the data modes. The only mutable field is target,
 * which the constructors set and i() may later replace.
 */
package app.bridge;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c1.k0_2;

import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import g.x_2;

import i5.A_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

import l.ActionMenuViewFields;
import l.ToolbarFields;
import l.V0_2;
import l.Y0_2;

import app.settings.A1_2;
import app.settings.M_2;
import app.settings.W;
import app.settings.a0_2;
import app.settings.e1_2;
import app.settings.i0_2;
import app.settings.q1_2;
import app.settings.v0_2;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.ui.SettingsActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;

public final class MultiHandler implements k0_2, Subtitle, Transition, ActionBarDrawerToggle.Delegate, Y0_2, g5.b_2, h5.a_2, MenuBuilder.Callback, A1_2, OnSuccessListener, Observer, AccessibilityViewCommand,
        SwipeRefreshLayout.OnRefreshListener {
    // selects which of the implemented roles this instance plays
    public final int kind;
    /**
     * The collaborator for the current role, cast to a concrete type by each method that uses it.
     * It is null after the one-argument constructor for any kind other than 16, 21 and 23, until
     * i() assigns it.
     */
    public Object target;

    /**
     * Only kinds 16, 21 and 23 get a ready-made target here. Every other kind leaves target null,
     * which suits roles such as the one filled in later by i(), but makes any method that casts
     * and dereferences target fail until it is set.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                // An empty consent map for kind 16. setConsentFromCode and setConsentValue fill
                // it, and toString reads it back in v0_2 declaration order.
                target = new EnumMap<>(v0_2.class);
                return;
            case 21:
                // Kind 21 builds the object that decodeBitMatrix calls for per-block correction,
                // over the 256-element field that ZXing defines for Data Matrix.
                target = new Y7.b_2(GenericGF.DATA_MATRIX_FIELD_256);
                return;
            case 23:
                // Kind 23 builds the same type with the plain argument 24 in place of a field.
                target = new Y7.b_2(24);
                return;
            default:
                return;
        }
    }

    /**
     * Generic constructor for the roles that need an existing collaborator, for example an
     * Activity for kind 7 or a RecyclerView for removeItemAt. Nothing checks that target matches
     * what the role's methods will cast it to.
     */
    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 17 is bound to an a0_2 and rejects null at construction with a NullPointerException, so
     * the failure does not surface later at first use.
     */
    public MultiHandler(a0_2 source) {
        kind = 17;
        Objects.requireNonNull(source);
        target = source;
    }

    /**
     * target is assigned before the task launches because the task receives this and may read
     * target on another thread. The launch on the default dispatcher in GlobalScope returns at
     * once, so the constructor does not wait for url to load, and the coroutine is not tied to any
     * lifecycle that could cancel it.
     */
    public MultiHandler(String url, M.h holder) {
        kind = 0;
        target = holder;
        LoadUrlTask task = new LoadUrlTask(this, url, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, task);
    }

    /**
     * The map is copied into a fresh EnumMap, so later changes to the caller's map do not reach
     * this instance and the reverse. EnumMap.putAll checks every key against v0_2, so a map
     * holding other key types throws a ClassCastException here.
     */
    public MultiHandler(EnumMap map) {
        kind = 16;
        EnumMap copy = new EnumMap<>(v0_2.class);
        target = copy;
        copy.putAll(map);
    }

    public MultiHandler(ArrayList list) {
        kind = 27;
        // Collections.unmodifiableList wraps the list without copying it. getCues hands out this
        // read-only view, and later changes the caller makes to the ArrayList show through it.
        target = Collections.unmodifiableList(list);
    }

    public MultiHandler(o5.c_2 fileStore) {
        kind = 24;
        // Kind 24 points at a fixed file name inside the directory held in fileStore.d. The file
        // need not exist yet; readSettingsJson returns null while it is missing.
        target = new File((File) fileStore.d, "com.crashlytics.settings.json");
    }

    /**
     * Builds a JSON object with a "name" string and a "parameters" object holding one entry per
     * bundle key. For example, name "open" with a bundle holding count=2 gives
     * {"name":"open","parameters":{"count":2}}. A JSONException from a value that JSONObject
     * rejects propagates to the caller; m() catches it and drops the event.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Scales the j2.o matrix m about the focus point, then calls a() on the same object. The early
     * return blocks growing once d() has reached e and shrinking once d() has reached c, while a
     * step back toward the other bound is still allowed. For example, with d() equal to e, scale
     * 1.2 is ignored but scale 0.8 is applied.
     */
    public void zoomBy(float scale, float focusX, float focusY) {
        j2.o attacher = (j2.o) this.target;
        if ((attacher.d() >= attacher.e && scale >= 1.0f) || (attacher.d() <= attacher.c && scale <= 1.0f)) {
            return;
        }
        // getClass() here only dereferences attacher, so a null target fails right away with a
        // NullPointerException.
        attacher.getClass();
        attacher.m.postScale(scale, scale, focusX, focusY);
        attacher.a();
    }

    /**
     * Queues the report of an uncaught throwable for thread on the handler's worker. The whole
     * step holds the handler's monitor, so two threads reporting at once enqueue one at a time.
     * The job records the time of the crash, not the time it later runs.
     */
    public void recordFatalException(D2.m_2 settingsProvider, Thread thread, Throwable th) {
        i5.m_2 handler = (i5.m_2) this.target;
        synchronized (handler) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            j5.b_2 worker = handler.e.a;
            i5.k_2 job = new i5.k_2(handler, currentTimeMillis, th, thread, settingsProvider);
            q4.n_2 pending;
            // worker.c is replaced under worker.b by the result of chaining the new job onto it,
            // so a concurrent submitter cannot read the old value and drop this job from the
            // chain.
            synchronized (worker.b) {
                pending = worker.c = worker.c.h(worker.a, new f5.e_2(3, job));
            }
            // Whatever A_2.a throws for the pending result is swallowed, so this method never
            // passes a failure on to its caller.
            try {
                A_2.a(pending);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the parsed settings from the kind-24 file, or null when the file is missing or
     * reading or parsing throws any Exception. Both the missing-file path and the failure path
     * give null, so callers cannot tell them apart.
     */
    public JSONObject readSettingsJson() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream stream = null;
        JSONObject settings = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                stream = new FileInputStream(file);
                String contents = i5.g_2.i(stream);
                settings = new JSONObject(contents);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                settings = null;
            }
        } catch (Exception e) {
            // settings is still null here: it is set only after the JSONObject constructor
            // succeeds, and that is the last step that can throw.
            return settings;
        } finally {
            // The finally block runs on every path, including the missing-file path, where stream
            // is still null.
            i5.g_2.b(stream);
        }
        return settings;
    }

    /**
     * index counts the RecyclerView's currently attached children, not adapter positions.
     */
    public void removeItemAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        // For an existing child, the adapter hears onViewDetachedFromWindow before the view is
        // removed, and any running animation is cleared so it does not keep the removed view
        // drawing.
        if (childAt != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && holder != null) {
                adapter.onViewDetachedFromWindow(holder);
            }
            childAt.clearAnimation();
        }
        // removeViewAt runs whether or not getChildAt found a child at index.
        recyclerView.removeViewAt(index);
    }

    /**
     * Starts a session at the current time, but only when the tracker's state reports via X that
     * the current time qualifies and the process is in the foreground. Importance 100 is
     * ActivityManager's IMPORTANCE_FOREGROUND.
     */
    public void maybeStartSession() {
        e1_2 tracker = (e1_2) this.target;
        tracker.S();
        W state = tracker.Q();
        i0_2 app = (i0_2) tracker.a;
        // Dereferences app.n so that a missing n fails here with a NullPointerException rather
        // than later.
        app.n.getClass();
        if (state.X(System.currentTimeMillis())) {
            // The m flag is set to true before the foreground check, so it stays set even when no
            // session starts here, and a later updateSession sees it and starts one.
            tracker.Q().m.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                tracker.c().n.c("Detected application was in foreground");
                app.n.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * flag is not used. When the tracker's state reports via X that timestamp qualifies, the m
     * flag is set and b0 is called on n(). The timestamp is then recorded in q. A session starts
     * whenever m is set, whether it was set in this call or an earlier one, for example after
     * maybeStartSession set it while in the background.
     */
    public void updateSession(long timestamp, boolean flag) {
        e1_2 tracker = (e1_2) this.target;
        tracker.S();
        tracker.Z();
        if (tracker.Q().X(timestamp)) {
            tracker.Q().m.a(true);
            ((i0_2) tracker.a).n().b0();
        }
        tracker.Q().q.g(timestamp);
        if (tracker.Q().m.b()) {
            startSession(timestamp);
        }
    }

    /**
     * Maps a numeric code to an l4.g_2 source and stores it for type: -30 gives TCF, -20 and 0
     * both give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any other code, such as 10,
     * gives UNSET. An existing entry for type is overwritten.
     */
    public void setConsentFromCode(v0_2 type, int code) {
        l4.g_2 source;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code != 30) {
                            source = l4.g_2.UNSET;
                        } else {
                            source = l4.g_2.INITIALIZATION;
                        }
                    } else {
                        source = l4.g_2.API;
                    }
                } else {
                    source = l4.g_2.MANIFEST;
                }
            } else {
                source = l4.g_2.API;
            }
        } else {
            source = l4.g_2.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Stores source as given. EnumMap accepts a null value, and toString prints a null entry the
     * same way as UNSET.
     */
    public void setConsentValue(v0_2 type, l4.g_2 source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * True only when the app id string b is empty and the logger's a0(3) returns true. A non-empty
     * id returns false without consulting the logger. i0_2.g is called on the logger before its
     * first use, as a precondition for reading it.
     */
    public boolean needsAppIdFetch() {
        i0_2 app = (i0_2) this.target;
        if (TextUtils.isEmpty(app.b)) {
            M_2 logger = app.i;
            i0_2.g(logger);
            if (logger.a0(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing at all when app.h() is false, not even recording the timestamp.
     */
    public void startSession(long timestamp) {
        e1_2 tracker = (e1_2) this.target;
        tracker.S();
        i0_2 app = (i0_2) tracker.a;
        if (!app.h()) {
            return;
        }
        tracker.Q().q.g(timestamp);
        app.n.getClass();
        // The logged start time comes from elapsedRealtime, a monotonic clock since boot, while
        // everything stored below uses the wall-clock timestamp passed in.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        M_2 logger = tracker.c();
        Long startTime = Long.valueOf(elapsedRealtime);
        logger.n.b(startTime, "Session started, time");
        // Integer division drops the milliseconds, so 12_345 ms becomes 12 seconds. That seconds
        // value is stored in r and put in the bundle.
        long seconds = timestamp / 1000;
        Long secondsValue = Long.valueOf(seconds);
        tracker.T().a0(timestamp, secondsValue, "auto", "");
        tracker.Q().r.g(seconds);
        // Clearing m means a later updateSession does not start a second session for the same
        // trigger; only a new X check or maybeStartSession can set it again.
        tracker.Q().m.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("", seconds);
        tracker.T().Z(timestamp, bundle, "auto", "");
        // The second Z call is made only when w.p() returns a non-empty string; a null or empty
        // value skips it.
        String value = tracker.Q().w.p();
        if (!TextUtils.isEmpty(value)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("", value);
            tracker.T().Z(timestamp, bundle2, "auto", "");
        }
    }

    /**
     * Logs an event for app id str. With an empty or null str the event is dropped: a warning
     * naming str2 is logged when service.l is set, and nothing happens otherwise. With a non-empty
     * id, the work is wrapped in a G6.f_2 holding this, the three arguments and the selector 9,
     * and handed to b0 on the result of l(). Note that the field l and the method l() are
     * different members of q1_2.
     */
    @Override
    public void a(String str, String str2, Bundle bundle) {
        q1_2 service = (q1_2) this.target;
        if (TextUtils.isEmpty(str)) {
            i0_2 app = service.l;
            if (app != null) {
                M_2 logger = app.i;
                i0_2.g(logger);
                logger.f.b(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        service.l().b0(new G6.f_2(this, str, str2, bundle, 9));
    }

    /**
     * This subtitle has one event at time 0, so any time before 0 gives index 0, and any time at
     * or after 0 gives -1, meaning no later event.
     */
    @Override
    public int getNextEventTimeIndex(long time) {
        return time < 0 ? 0 : -1;
    }

    /**
     * Closes the given drawer view when its gravity resolves to a horizontal side and its lock
     * mode is not 2, which is DrawerLayout.LOCK_MODE_LOCKED_OPEN. getAbsoluteGravity turns START
     * and END into LEFT or RIGHT using the view's layout direction, so a START drawer in
     * right-to-left layout still passes. Returns true only when a close was requested.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        drawerLayout.getClass();
        if ((Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) != 0 && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    /**
     * The x of the right edge of the layout manager's content area. For example, width 1080 with
     * right padding 16 gives 1064.
     */
    @Override
    public int d() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * resId is used as the home button's content description, set together with the new indicator
     * drawable. Kind 7 uses the Activity's framework action bar; any other kind uses the support
     * action bar held by the x_2 delegate. In both cases nothing happens when there is no action
     * bar.
     */
    @Override
    public void setActionBarUpIndicator(Drawable drawable, int resId) {
        switch (this.kind) {
            case 7:
                ActionBar actionBar = ((Activity) this.target).getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(drawable);
                    actionBar.setHomeActionContentDescription(resId);
                    break;
                }
                break;
            default:
                x_2 delegate = (x_2) this.target;
                // y() is called before reading h, as the delegate requires, so that h is read only
                // after that step. Skipping it could leave h null and silently skip the update.
                delegate.y();
                androidx.appcompat.app.ActionBar supportActionBar = delegate.h;
                if (supportActionBar != null) {
                    supportActionBar.setHomeAsUpIndicator(drawable);
                    supportActionBar.setHomeActionContentDescription(resId);
                    break;
                }
                break;
        }
    }

    /**
     * Only index 0 is valid, since getEventTimeCount returns 1. Any other index makes
     * checkArgument throw an IllegalArgumentException.
     */
    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    /**
     * Clears the scroll listener's loading flag before reloading with 0, so the listener can
     * trigger the next load once this one is under way.
     */
    @Override
    public void onRefresh() {
        DGymListActivity dGymListActivity = (DGymListActivity) this.target;
        dGymListActivity.scrollListener.loading = false;
        dGymListActivity.loadEvents(0);
    }

    /**
     * Left edge of a child including its decoration, less its left margin. For example, a
     * decorated left of 40 with margin 8 gives 32. The cast throws if the child's params are not
     * RecyclerView.LayoutParams.
     */
    @Override
    public int h(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    /**
     * Replaces target with the given handler, which m() then uses. Before this call target is
     * null, and m() drops every event.
     */
    @Override
    public void i(i5.o handler) {
        this.target = handler;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * True only when an action bar exists and display option bit 4, ActionBar.DISPLAY_HOME_AS_UP,
     * is set. Kind 7 checks the Activity's framework bar; other kinds check the delegate's support
     * bar after calling y().
     */
    @Override
    public boolean isNavigationVisible() {
        switch (this.kind) {
            case 7:
                ActionBar actionBar = ((Activity) this.target).getActionBar();
                if (actionBar == null || (actionBar.getDisplayOptions() & 4) == 0) {
                    return false;
                }
                break;
            default:
                x_2 delegate = (x_2) this.target;
                delegate.y();
                androidx.appcompat.app.ActionBar supportActionBar = delegate.h;
                if (supportActionBar == null || (supportActionBar.getDisplayOptions() & 4) == 0) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Returns true when a listener is installed on the menu view and one handler in the chain
     * accepts the item. The toolbar's U is asked first; only if it declines is the toolbar's W
     * asked. W must be a MultiHandler whose target is a g.C_2, whose e receives feature id 0. With
     * no listener, or with every handler declining, the result is false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        boolean onMenuItemSelected;
        l.m_2 listener = ((ActionMenuViewFields) this.target).A;
        boolean handled = false;
        if (listener != null) {
            ToolbarFields toolbar = (ToolbarFields) ((Y7.b_2) listener).a;
            if (toolbar.U.onMenuItemSelected(menuItem)) {
                onMenuItemSelected = true;
            } else {
                Y0_2 clickListener = toolbar.W;
                onMenuItemSelected = clickListener != null ? ((g.C_2) ((MultiHandler) clickListener).target).e.onMenuItemSelected(0, menuItem) : false;
            }
            if (onMenuItemSelected) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Reads homeAsUpIndicator from the theme and may return null when the theme defines none. Kind
     * 7 reads the platform attribute through the actionBarStyle default in the action bar's themed
     * context; other kinds read the app-level attribute through TintTypedArray in x_2.v(). Both
     * recycle the array right after reading, as typed arrays are meant to be returned to the
     * framework.
     */
    @Override
    public Drawable getThemeUpIndicator() {
        switch (this.kind) {
            case 7:
                TypedArray styled = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
                Drawable drawable = styled.getDrawable(0);
                styled.recycle();
                return drawable;
            default:
                TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(((x_2) this.target).v(), null, new int[]{R.attr.homeAsUpIndicator});
                Drawable indicator = attributes.getDrawable(0);
                attributes.recycle();
                return indicator;
        }
    }

    /**
     * Forwards a named event to the crash-report core as JSON text, stamped with the milliseconds
     * elapsed since core.d. For example, core.d of 1_000 and a current time of 4_500 give 3_500.
     * The record is handed to core.o.a for later processing. Before i() sets a handler, and
     * whenever the bundle cannot be turned into JSON, the event is dropped without notice.
     */
    @Override
    public void m(String str, Bundle bundle) {
        i5.o handler = (i5.o) this.target;
        if (handler == null) {
            return;
        }
        try {
            String message = "" + buildEventJson(str, bundle);
            i5.q_2 core = handler.a;
            core.getClass();
            long elapsed = System.currentTimeMillis() - core.d;
            core.o.a.a(new i5.p_2(core, elapsed, message, 0));
        } catch (JSONException ignored) {
        }
    }

    /**
     * The cue list applies from time 0 onward, matching the single event time returned by
     * getEventTime, and no cues are shown before it. For kind 27 the list is the read-only view
     * built in the constructor.
     */
    @Override
    public List getCues(long time) {
        return time >= 0 ? (List) this.target : Collections.emptyList();
    }

    /**
     * Sets only the content description, leaving the indicator drawable as it is, using the same
     * kind dispatch as setActionBarUpIndicator.
     */
    @Override
    public void setActionBarDescription(int resId) {
        switch (this.kind) {
            case 7:
                ActionBar actionBar = ((Activity) this.target).getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeActionContentDescription(resId);
                    break;
                }
                break;
            default:
                x_2 delegate = (x_2) this.target;
                delegate.y();
                androidx.appcompat.app.ActionBar supportActionBar = delegate.h;
                if (supportActionBar != null) {
                    supportActionBar.setHomeActionContentDescription(resId);
                    break;
                }
                break;
        }
    }

    /**
     * Hands the result to i on the q8.c_2 target. A result of any type other than W3.a_2 throws a
     * ClassCastException here.
     */
    @Override
    public void onSuccess(Object result) {
        W3.a_2 value = (W3.a_2) result;
        ((q8.c_2) this.target).i(value);
    }

    /**
     * Returns the layout manager's child at index, which can be null when index is past the last
     * attached child.
     */
    @Override
    public View p(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * The left edge of the content area, which pairs with d() for the right edge.
     */
    @Override
    public int q() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Mirrors h(): right edge plus right decoration width plus right margin. For example, right
     * 500, decoration 4 and margin 8 give 512.
     */
    @Override
    public int r(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return view.getRight() + ((RecyclerView.LayoutManager) this.target).getRightDecorationWidth(view) + layoutParams.rightMargin;
    }

    /**
     * When the image view already shows a drawable, cross-fades from it to the new one over 300 ms
     * and returns true, as this code has already set the image itself. With nothing shown yet, the
     * wrapped transition gets the drawable, its own result is ignored, and false is returned.
     */
    @Override
    public boolean transition(Object obj, Transition.ViewAdapter viewTarget) {
        Drawable drawable = (Drawable) obj;
        Drawable previous = ((ImageView) viewTarget.getView()).getDrawable();
        if (previous != null) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
            // Cross-fade mode also fades the old layer out; without it the old drawable would stay
            // visible beneath the new one, which shows wherever the new one is transparent.
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(300);
            ((ImageView) viewTarget.getView()).setImageDrawable(transitionDrawable);
            return true;
        } else {
            ((Transition) this.target).transition(drawable, viewTarget);
            return false;
        }
    }

    /**
     * Forwards menu mode changes to the menu view's stored callback v, if there is one.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = ((ActionMenuViewFields) this.target).v;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * For kind 16, the result is "1" followed by the a value of each v0_2 type's source, in
     * declaration order, with a missing entry written as UNSET. With two types, one set to API and
     * one missing, the result is "1", then API's a, then UNSET's a. Every other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                StringBuilder sb = new StringBuilder("1");
                for (v0_2 type : v0_2.values()) {
                    l4.g_2 source = (l4.g_2) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = l4.g_2.UNSET;
                    }
                    sb.append(source.a);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reacts only to Boolean.TRUE from the observed data: null and false are ignored. On true it
     * refreshes the authorization label and shows a short toast.
     */
    @Override
    public void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        if (bool != null) {
            if (bool.booleanValue()) {
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.updateAuthorizationLabel();
                Toast.makeText(settingsActivity, settingsActivity.getString(bool.booleanValue() ? R.string.validating_success : R.string.validating_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One event time, at index 0 with value 0, pairs with getEventTime and getCues.
     */
    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Kind 7 prefers the framework action bar's themed context and falls back to the Activity
     * itself when there is no bar. Other kinds use the context from the x_2 delegate.
     * getThemeUpIndicator reads its attributes from this context.
     */
    @Override
    public Context getActionBarThemedContext() {
        switch (this.kind) {
            case 7:
                Activity activity = (Activity) this.target;
                ActionBar actionBar = activity.getActionBar();
                return actionBar != null ? actionBar.getThemedContext() : activity;
            default:
                return ((x_2) this.target).v();
        }
    }

    /**
     * Throws ChecksumException when the grid is not 8 to 144 rows high with even height and width,
     * when no entry in the version table has exactly that size, or when data is inconsistent. It
     * throws FormatException when a block cannot be corrected.
     */
    public DecoderResult decodeBitMatrix(h6.b_2 bits) throws FormatException, ChecksumException {
        V0_2 parser = new V0_2();
        int height = bits.b;
        // Heights outside 8 to 144, or odd heights and widths, go straight to the
        // ChecksumException at the end, before the version table is searched.
        if (height >= 8 && height <= 144) {
            int oddHeight = height & 1;
            if (oddHeight == 0) {
                l6.b_2[] versionTable = l6.b_2.h;
                if (oddHeight == 0) {
                    int width = bits.a;
                    if ((width & 1) == 0) {
                        l6.b_2[] versions = l6.b_2.h;
                        // The first of the 30 table entries whose b and c equal the grid's height
                        // and width is used. If none matches, control falls out to the
                        // ChecksumException below the loop.
                        for (int index = 0; index < 30; index++) {
                            l6.b_2 version = versions[index];
                            int symbolRows = version.b;
                            if (symbolRows == height) {
                                int symbolColumns = version.c;
                                if (symbolColumns == width) {
                                    parser.c = version;
                                    if (height != symbolRows) {
                                        throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
                                    }
                                    // strip the alignment patterns of each data region
                                    int regionRows = version.d;
                                    // Each data region is surrounded in the symbol by one border
                                    // row and column on each side, so the regions are regionRows +
                                    // 2 apart. For example, 32 symbol rows with 14-row regions
                                    // give 2 regions down and a mapping 28 rows high, and region
                                    // 1's first read row is (14 + 2) * 1 + 1 = 17.
                                    int regionsDown = symbolRows / regionRows;
                                    int regionColumns = version.e;
                                    int regionsAcross = symbolColumns / regionColumns;
                                    h6.b_2 mapping = new h6.b_2(regionsAcross * regionColumns, regionsDown * regionRows);
                                    for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                                        int rowOffset = regionRow * regionRows;
                                        for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                                            int columnOffset = regionColumn * regionColumns;
                                            for (int i = 0; i < regionRows; i++) {
                                                int readRow = (regionRows + 2) * regionRow + 1 + i;
                                                int writeRow = rowOffset + i;
                                                for (int j = 0; j < regionColumns; j++) {
                                                    // Symbol positions for which bits.b(column, row)
                                                    // holds are copied into mapping with the border
                                                    // offsets removed, so mapping holds only the data
                                                    // regions placed edge to edge.
                                                    if (bits.b((regionColumns + 2) * regionColumn + 1 + j, readRow)) {
                                                        mapping.f(columnOffset + j, writeRow);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    parser.a = mapping;
                                    // readBits is a fresh grid the size of mapping. The diagonal
                                    // walk skips any position readBits.b reports, so a position is
                                    // only read when it is not marked there.
                                    parser.b = new h6.b_2(mapping.a, mapping.b);
                                    l6.b_2 chosen = (l6.b_2) parser.c;
                                    int totalCodewords = chosen.g;
                                    byte[] codewords = new byte[totalCodewords];
                                    h6.b_2 mapped = (h6.b_2) parser.a;
                                    int numRows = mapped.b;
                                    // The walk starts at row 4, column 0. Each pass reads
                                    // diagonally up and right, then steps to a new start and reads
                                    // down and left, until both row and column have passed the
                                    // end.
                                    int row = 4;
                                    int column = 0;
                                    boolean corner1Read = false;
                                    int offset = 0;
                                    boolean corner2Read = false;
                                    boolean corner3Read = false;
                                    boolean corner4Read = false;
                                    int numColumns;
                                    // read codewords along the diagonal placement, with the four corner cases
                                    do {
                                        // Each of the four corner cases reads eight fixed
                                        // positions, packing them so that the first read becomes
                                        // the highest bit of the byte. It then steps like a normal
                                        // diagonal move, and its flag stops it from firing twice.
                                        numColumns = mapped.a;
                                        if (row == numRows && column == 0 && !corner1Read) {
                                            int lastRow = numRows - 1;
                                            int lastColumn = numColumns - 1;
                                            // Corner 1 fires when the walk reaches row numRows at
                                            // column 0, one past the last row, whatever the width.
                                            int value = parser.u(lastRow, 0, numRows, numColumns) ? 1 : 0;
                                            value = (value << 1) | (parser.u(lastRow, 1, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(lastRow, 2, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(1, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(2, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(3, lastColumn, numRows, numColumns) ? 1 : 0);
                                            codewords[offset] = (byte) value;
                                            row -= 2;
                                            column += 2;
                                            offset++;
                                            corner1Read = true;
                                        } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                                            // Corner 2 fires at row numRows - 2 and column 0 when
                                            // the width is not a multiple of 4, for example width
                                            // 10, where 10 & 3 = 2.
                                            int lastColumn = numColumns - 1;
                                            int value = parser.u(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                                            value = (value << 1) | (parser.u(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(1, lastColumn, numRows, numColumns) ? 1 : 0);
                                            codewords[offset] = (byte) value;
                                            row -= 2;
                                            column += 2;
                                            offset++;
                                            corner2Read = true;
                                        } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                                            // Corner 3 fires at row numRows + 4 and column 2 when
                                            // the width is a multiple of 8, for example width 16.
                                            int lastRow = numRows - 1;
                                            int lastColumn = numColumns - 1;
                                            int value = parser.u(lastRow, 0, numRows, numColumns) ? 1 : 0;
                                            value = (value << 1) | (parser.u(lastRow, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(1, lastColumn, numRows, numColumns) ? 1 : 0);
                                            codewords[offset] = (byte) value;
                                            row -= 2;
                                            column += 2;
                                            offset++;
                                            corner3Read = true;
                                        } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                                            // Corner 4 fires at row numRows - 2 and column 0 when
                                            // the width leaves 4 after division by 8, for example
                                            // width 12 or 20. Those widths are multiples of 4, so
                                            // corner 2's test fails for them and the two cases
                                            // never both match.
                                            int lastColumn = numColumns - 1;
                                            int value = parser.u(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                                            value = (value << 1) | (parser.u(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(0, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(1, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(2, lastColumn, numRows, numColumns) ? 1 : 0);
                                            value = (value << 1) | (parser.u(3, lastColumn, numRows, numColumns) ? 1 : 0);
                                            codewords[offset] = (byte) value;
                                            row -= 2;
                                            column += 2;
                                            offset++;
                                            corner4Read = true;
                                        } else {
                                            // A normal pass: read up and right while in bounds,
                                            // then move to row - 1 and column + 5, read down and
                                            // left while in bounds, then move to row + 5 and
                                            // column - 1 for the next pass. Positions outside the
                                            // grid are stepped over without reading, so passes may
                                            // start off the grid.
                                            h6.b_2 readBits;
                                            while (true) {
                                                readBits = (h6.b_2) parser.b;
                                                if (row < numRows && column >= 0 && !readBits.b(column, row)) {
                                                    codewords[offset] = (byte) parser.w(row, column, numRows, numColumns);
                                                    offset++;
                                                }
                                                int nextRow = row - 2;
                                                int nextColumn = column + 2;
                                                if (nextRow < 0 || nextColumn >= numColumns) {
                                                    break;
                                                }
                                                row = nextRow;
                                                column = nextColumn;
                                            }
                                            row--;
                                            column += 5;
                                            while (true) {
                                                if (row >= 0 && column < numColumns && !readBits.b(column, row)) {
                                                    codewords[offset] = (byte) parser.w(row, column, numRows, numColumns);
                                                    offset++;
                                                }
                                                int nextRow = row + 2;
                                                int nextColumn = column - 2;
                                                if (nextRow >= numRows || nextColumn < 0) {
                                                    break;
                                                }
                                                column = nextColumn;
                                                row = nextRow;
                                            }
                                            row += 5;
                                            column--;
                                        }
                                    } while (row < numRows || column < numColumns);
                                    // The walk must yield exactly the total codeword count of the
                                    // chosen table entry; any other count throws a
                                    // ChecksumException.
                                    if (offset != chosen.g) {
                                        throw ChecksumException.getChecksumInstance();
                                    }
                                    // split the codewords into data blocks
                                    M.h blockLayout = chosen.f;
                                    // Every block holds the same number of correction codewords,
                                    // a_4, after its data codewords. Each group in b contributes
                                    // group.b blocks with group.c data codewords each, so a
                                    // block's array is a_4 + group.c bytes long.
                                    O1.e_2[] groups = (O1.e_2[]) blockLayout.b;
                                    int totalBlocks = 0;
                                    for (O1.e_2 group : groups) {
                                        totalBlocks += group.b;
                                    }
                                    k5.l_2[] blocks = new k5.l_2[totalBlocks];
                                    int groupCount = groups.length;
                                    int groupIndex = 0;
                                    int blockCount = 0;
                                    int ecCodewords;
                                    while (true) {
                                        ecCodewords = blockLayout.a_4;
                                        if (groupIndex >= groupCount) {
                                            break;
                                        }
                                        O1.e_2 group = groups[groupIndex];
                                        int made = 0;
                                        while (made < group.b) {
                                            int dataCodewords = group.c;
                                            blocks[blockCount] = new k5.l_2(dataCodewords, new byte[ecCodewords + dataCodewords]);
                                            made++;
                                            blockCount++;
                                        }
                                        groupIndex++;
                                    }
                                    // blockPosition starts as block 0's data length. The first
                                    // loop deals out all but the last data byte round-robin across
                                    // the blocks; for example, with 3 blocks, codewords 0, 1 and 2
                                    // go to index 0 of blocks 0, 1 and 2.
                                    int blockPosition = blocks[0].b.length - ecCodewords;
                                    int longerStart = blockPosition - 1;
                                    int rawOffset = 0;
                                    for (int i = 0; i < longerStart; i++) {
                                        for (int j = 0; j < blockCount; j++) {
                                            blocks[j].b[i] = codewords[rawOffset];
                                            rawOffset++;
                                        }
                                    }
                                    // For the table entry whose a is 24, only the first 8 blocks
                                    // take a byte at the last data index, so the remaining blocks
                                    // have one data byte fewer. Every other entry gives a byte to
                                    // every block.
                                    boolean specialVersion = chosen.a == 24;
                                    int blocksToFill = specialVersion ? 8 : blockCount;
                                    for (int j = 0; j < blocksToFill; j++) {
                                        blocks[j].b[longerStart] = codewords[rawOffset];
                                        rawOffset++;
                                    }
                                    int maxLength = blocks[0].b.length;
                                    for (; blockPosition < maxLength; blockPosition++) {
                                        for (int j = 0; j < blockCount; j++) {
                                            // In the correction section of entry 24, the deal
                                            // starts at block 8 and wraps around, and blocks past
                                            // index 7 write one index earlier, since their data
                                            // ends one byte sooner. For example, with 10 blocks, j
                                            // = 0 writes block 8 at blockPosition - 1, and j = 2
                                            // writes block 0 at blockPosition.
                                            int blockIndex = specialVersion ? (j + 8) % blockCount : j;
                                            int writeIndex = specialVersion && blockIndex > 7 ? blockPosition - 1 : blockPosition;
                                            blocks[blockIndex].b[writeIndex] = codewords[rawOffset];
                                            rawOffset++;
                                        }
                                    }
                                    // Every codeword must have been placed; a mismatch throws an
                                    // IllegalArgumentException rather than a ZXing exception.
                                    if (rawOffset != totalCodewords) {
                                        throw new IllegalArgumentException();
                                    }
                                    int totalData = 0;
                                    for (int i = 0; i < totalBlocks; i++) {
                                        totalData += blocks[i].a;
                                    }
                                    // The output holds only data bytes. Correction codewords are
                                    // dropped once each block has been checked.
                                    byte[] resultBytes = new byte[totalData];
                                    // error-correct each block and interleave its data bytes
                                    for (int i = 0; i < totalBlocks; i++) {
                                        k5.l_2 block = blocks[i];
                                        byte[] blockBytes = block.b;
                                        int dataCount = block.a;
                                        int blockLength = blockBytes.length;
                                        int[] codewordInts = new int[blockLength];
                                        for (int j = 0; j < blockLength; j++) {
                                            codewordInts[j] = blockBytes[j] & 0xff;
                                        }
                                        // Each block is corrected in place in codewordInts through
                                        // the target, given the count of non-data codewords. For
                                        // example, a block of 8 data and 7 correction bytes passes
                                        // 7. A ReedSolomonException becomes a FormatException.
                                        try {
                                            ((Y7.b_2) this.target).u(codewordInts, blockBytes.length - dataCount);
                                            for (int j = 0; j < dataCount; j++) {
                                                blockBytes[j] = (byte) codewordInts[j];
                                            }
                                            // Data bytes are written back interleaved by block:
                                            // with 2 blocks, block 0 byte 0 lands at 0, block 1
                                            // byte 0 at 1, and block 0 byte 1 at 2.
                                            for (int j = 0; j < dataCount; j++) {
                                                resultBytes[j * totalBlocks + i] = blockBytes[j];
                                            }
                                        } catch (ReedSolomonException e) {
                                            throw FormatException.getFormatInstance();
                                        }
                                    }
                                    BitSource source = new BitSource(resultBytes);
                                    StringBuilder result = new StringBuilder(100);
                                    StringBuilder resultTrailer = new StringBuilder(0);
                                    ArrayList byteSegments = new ArrayList<>(1);
                                    // Decoding starts in mode 2, the ASCII mode. The loop ends on
                                    // mode 1 or when no bits remain, and every non-ASCII segment
                                    // returns to mode 2 when it finishes.
                                    int mode = 2;
                                    do {
                                        int nextMode = 6;
                                        if (mode == 2) {
                                            // ASCII mode
                                            int upperShift = 0;
                                            while (true) {
                                                int oneByte = source.readBits(8);
                                                // A zero byte is never valid and throws a
                                                // ChecksumException.
                                                if (oneByte == 0) {
                                                    throw ChecksumException.getChecksumInstance();
                                                }
                                                // Values 1 to 128 become one character, value - 1:
                                                // 66 gives 'A'. After upper shift 128 is added
                                                // first, so 66 gives character 193.
                                                if (oneByte <= 128) {
                                                    if (upperShift != 0) {
                                                        oneByte += 128;
                                                    }
                                                    result.append((char) (oneByte - 1));
                                                    nextMode = 2;
                                                    break;
                                                }
                                                // 129 selects mode 1, which ends the outer loop and
                                                // so the decoding.
                                                if (oneByte == 129) {
                                                    nextMode = 1;
                                                    break;
                                                }
                                                // Values 130 to 229 give two digits, value - 130,
                                                // zero-padded: 172 gives "42" and 135 gives "05".
                                                if (oneByte <= 229) {
                                                    oneByte -= 130;
                                                    if (oneByte < 10) {
                                                        result.append('0');
                                                    }
                                                    result.append(oneByte);
                                                } else {
                                                    // 230, 231, 238 and 239 switch to modes 3, 7, 5 and
                                                    // 4. 240 breaks with the default mode 6. Each is
                                                    // then handled by the branch that t.e_2.c(mode)
                                                    // selects.
                                                    if (oneByte == 230) {
                                                        nextMode = 3;
                                                        break;
                                                    }
                                                    if (oneByte == 231) {
                                                        nextMode = 7;
                                                        break;
                                                    }
                                                    if (oneByte == 232) {
                                                        // 232 appends the ASCII group separator, character
                                                        // 0x1d.
                                                        result.append('\u001d');
                                                    } else if (oneByte != 233 && oneByte != 234) {
                                                        if (oneByte == 235) {
                                                            upperShift = 1;
                                                        } else if (oneByte == 236) {
                                                            result.append("");
                                                            resultTrailer.insert(0, "");
                                                        } else if (oneByte == 237) {
                                                            result.append("");
                                                            resultTrailer.insert(0, "");
                                                        } else {
                                                            if (oneByte == 238) {
                                                                nextMode = 5;
                                                                break;
                                                            }
                                                            if (oneByte == 239) {
                                                                nextMode = 4;
                                                                break;
                                                            }
                                                            if (oneByte == 240) {
                                                                break;
                                                            }
                                                            // 233, 234 and 241 are skipped, and 254 is accepted
                                                            // only when no bits remain. 242 to 253, 255, and 254
                                                            // with data still following all throw a
                                                            // ChecksumException.
                                                            if (oneByte != 241 && oneByte >= 242 && (oneByte != 254 || source.available() != 0)) {
                                                                throw ChecksumException.getChecksumInstance();
                                                            }
                                                        }
                                                    }
                                                }
                                                // The ASCII loop also stops when the bits run out,
                                                // so a symbol without an end marker still decodes.
                                                if (source.available() <= 0) {
                                                    nextMode = 2;
                                                    break;
                                                }
                                            }
                                            mode = nextMode;
                                        } else {
                                            int ordinal = t.e_2.c(mode);
                                            if (ordinal == 2) {
                                                // C40 mode
                                                int[] cValues = new int[3];
                                                int upperShift = 0;
                                                int shift = 0;
                                                do {
                                                    if (source.available() == 8) {
                                                        break;
                                                    }
                                                    int firstByte = source.readBits(8);
                                                    if (firstByte == 254) {
                                                        break;
                                                    }
                                                    l6.a_2.a(firstByte, source.readBits(8), cValues);
                                                    for (int i = 0; i < 3; i++) {
                                                        int cValue = cValues[i];
                                                        // A shift value of 0, 1 or 2 sets shift to 1, 2 or 3
                                                        // for the next value only. Shift 1 appends the value
                                                        // itself, shift 2 uses table b or special codes, and
                                                        // shift 3 adds 96, so value 1 gives 'a', or 224
                                                        // after an upper shift.
                                                        if (shift != 0) {
                                                            if (shift != 1) {
                                                                if (shift != 2) {
                                                                    if (shift != 3) {
                                                                        throw ChecksumException.getChecksumInstance();
                                                                    }
                                                                    if (upperShift != 0) {
                                                                        cValue += 224;
                                                                        result.append((char) cValue);
                                                                        upperShift = 0;
                                                                    } else {
                                                                        cValue += 96;
                                                                        result.append((char) cValue);
                                                                    }
                                                                } else if (cValue >= 27) {
                                                                    if (cValue == 27) {
                                                                        result.append('\u001d');
                                                                    } else {
                                                                        if (cValue != 30) {
                                                                            throw ChecksumException.getChecksumInstance();
                                                                        }
                                                                        upperShift = 1;
                                                                    }
                                                                } else {
                                                                    char ch = l6.a_2.b[cValue];
                                                                    if (upperShift == 0) {
                                                                        result.append(ch);
                                                                    } else {
                                                                        result.append((char) (ch + 128));
                                                                        upperShift = 0;
                                                                    }
                                                                }
                                                            } else if (upperShift == 0) {
                                                                result.append((char) cValue);
                                                            } else {
                                                                result.append((char) (cValue + 128));
                                                                upperShift = 0;
                                                            }
                                                            shift = 0;
                                                        } else if (cValue < 3) {
                                                            shift = cValue + 1;
                                                        } else {
                                                            // Without a shift, values 3 to 39 index table a and
                                                            // 40 or more throw. Upper shift adds 128 to the
                                                            // looked-up character.
                                                            if (cValue >= 40) {
                                                                throw ChecksumException.getChecksumInstance();
                                                            }
                                                            char ch = l6.a_2.a[cValue];
                                                            if (upperShift != 0) {
                                                                result.append((char) (ch + 128));
                                                                upperShift = 0;
                                                            } else {
                                                                result.append(ch);
                                                            }
                                                        }
                                                    }
                                                } while (source.available() > 0);
                                            } else if (ordinal == 3) {
                                                // Text mode
                                                int[] cValues = new int[3];
                                                int upperShift = 0;
                                                int shift = 0;
                                                do {
                                                    if (source.available() == 8) {
                                                        break;
                                                    }
                                                    int firstByte = source.readBits(8);
                                                    if (firstByte == 254) {
                                                        break;
                                                    }
                                                    l6.a_2.a(firstByte, source.readBits(8), cValues);
                                                    for (int i = 0; i < 3; i++) {
                                                        int cValue = cValues[i];
                                                        if (shift != 0) {
                                                            if (shift != 1) {
                                                                if (shift != 2) {
                                                                    if (shift != 3) {
                                                                        throw ChecksumException.getChecksumInstance();
                                                                    }
                                                                    if (cValue >= 32) {
                                                                        throw ChecksumException.getChecksumInstance();
                                                                    }
                                                                    char ch = l6.a_2.e[cValue];
                                                                    if (upperShift == 0) {
                                                                        result.append(ch);
                                                                    } else {
                                                                        result.append((char) (ch + 128));
                                                                        upperShift = 0;
                                                                    }
                                                                } else if (cValue >= 27) {
                                                                    if (cValue == 27) {
                                                                        result.append('\u001d');
                                                                    } else {
                                                                        if (cValue != 30) {
                                                                            throw ChecksumException.getChecksumInstance();
                                                                        }
                                                                        upperShift = 1;
                                                                    }
                                                                } else {
                                                                    char ch = l6.a_2.d[cValue];
                                                                    if (upperShift == 0) {
                                                                        result.append(ch);
                                                                    } else {
                                                                        result.append((char) (ch + 128));
                                                                        upperShift = 0;
                                                                    }
                                                                }
                                                            } else if (upperShift == 0) {
                                                                result.append((char) cValue);
                                                            } else {
                                                                result.append((char) (cValue + 128));
                                                                upperShift = 0;
                                                            }
                                                            shift = 0;
                                                        } else if (cValue < 3) {
                                                            shift = cValue + 1;
                                                        } else {
                                                            if (cValue >= 40) {
                                                                throw ChecksumException.getChecksumInstance();
                                                            }
                                                            char ch = l6.a_2.c[cValue];
                                                            if (upperShift != 0) {
                                                                result.append((char) (ch + 128));
                                                                upperShift = 0;
                                                            } else {
                                                                result.append(ch);
                                                            }
                                                        }
                                                    }
                                                } while (source.available() > 0);
                                            } else if (ordinal == 4) {
                                                // ANSI X12 mode
                                                int[] cValues = new int[3];
                                                do {
                                                    if (source.available() == 8) {
                                                        break;
                                                    }
                                                    int firstByte = source.readBits(8);
                                                    if (firstByte == 254) {
                                                        break;
                                                    }
                                                    l6.a_2.a(firstByte, source.readBits(8), cValues);
                                                    for (int i = 0; i < 3; i++) {
                                                        int cValue = cValues[i];
                                                        if (cValue == 0) {
                                                            result.append('\r');
                                                        } else if (cValue == 1) {
                                                            result.append('*');
                                                        } else if (cValue == 2) {
                                                            result.append('>');
                                                        } else if (cValue == 3) {
                                                            result.append(' ');
                                                        } else if (cValue < 14) {
                                                            cValue += 44;
                                                            result.append((char) cValue);
                                                        } else {
                                                            if (cValue >= 40) {
                                                                throw ChecksumException.getChecksumInstance();
                                                            }
                                                            cValue += 51;
                                                            result.append((char) cValue);
                                                        }
                                                    }
                                                } while (source.available() > 0);
                                            } else if (ordinal == 5) {
                                                // EDIFACT mode
                                                edifactLoop:
                                                while (source.available() > 16) {
                                                    // Reads four 6-bit values per round while more than
                                                    // 16 bits remain. Values without bit 0x20 gain 0x40,
                                                    // so 1 becomes 65, 'A', while 0x30 stays '0'.
                                                    for (int i = 0; i < 4; i++) {
                                                        int edifactValue = source.readBits(6);
                                                        if (edifactValue == 31) {
                                                            // Value 31 ends the segment and skips the rest of
                                                            // the current byte. For example, at bit offset 2,
                                                            // six more bits are read to reach the byte boundary.
                                                            int bitsLeft = 8 - source.getBitOffset();
                                                            if (bitsLeft != 8) {
                                                                source.readBits(bitsLeft);
                                                            }
                                                            break edifactLoop;
                                                        }
                                                        if ((edifactValue & 0x20) == 0) {
                                                            edifactValue |= 0x40;
                                                        }
                                                        result.append((char) edifactValue);
                                                    }
                                                    if (source.available() <= 0) {
                                                        break;
                                                    }
                                                }
                                            } else {
                                                if (ordinal != 6) {
                                                    throw ChecksumException.getChecksumInstance();
                                                }
                                                // Base 256 mode
                                                int codewordPosition = source.getByteOffset();
                                                int firstByte = source.readBits(8);
                                                int randomizePosition = codewordPosition + 2;
                                                int count = l6.a_2.b(firstByte, codewordPosition + 1);
                                                // A length of 0 means every remaining whole byte. A
                                                // length of 250 or more takes a second byte: a first
                                                // value of 251 and a second of 10 give (251 - 249) *
                                                // 250 + 10 = 510.
                                                if (count == 0) {
                                                    count = source.available() / 8;
                                                } else if (count >= 250) {
                                                    count -= 249;
                                                    count = count * 250 + l6.a_2.b(source.readBits(8), randomizePosition);
                                                    randomizePosition = codewordPosition + 3;
                                                }
                                                if (count < 0) {
                                                    throw ChecksumException.getChecksumInstance();
                                                }
                                                byte[] bytes = new byte[count];
                                                int i = 0;
                                                while (i < count) {
                                                    // Fewer than 8 remaining bits before the counted
                                                    // bytes are all read throws a ChecksumException, so
                                                    // a length larger than the data fails here rather
                                                    // than reading past the end.
                                                    if (source.available() < 8) {
                                                        throw ChecksumException.getChecksumInstance();
                                                    }
                                                    bytes[i] = (byte) l6.a_2.b(source.readBits(8), randomizePosition);
                                                    i++;
                                                    randomizePosition++;
                                                }
                                                byteSegments.add(bytes);
                                                try {
                                                    // The raw bytes are kept in byteSegments and also
                                                    // appended to the text as ISO-8859-1, which maps
                                                    // each byte to one character of the same value.
                                                    result.append(new String(bytes, "ISO8859_1"));
                                                } catch (UnsupportedEncodingException e) {
                                                    String message = "Platform does not support required encoding: " + e;
                                                    throw new IllegalStateException(message);
                                                }
                                            }
                                            mode = 2;
                                        }
                                    } while (mode != 1 && source.available() > 0);
                                    // The trailer collected in ASCII mode goes after all decoded
                                    // text, once the mode loop has finished.
                                    if (resultTrailer.length() > 0) {
                                        result.append(resultTrailer);
                                    }
                                    String text = result.toString();
                                    // The segment list is null rather than empty when no Base 256
                                    // data was read.
                                    ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
                                    return new DecoderResult(resultBytes, text, segments, null);
                                }
                            }
                        }
                        throw ChecksumException.getChecksumInstance();
                    }
                }
                throw ChecksumException.getChecksumInstance();
            }
        }
        throw ChecksumException.getChecksumInstance();
    }

    /**
     * Encodes obj with an x5.e_2 built from the four settings of the x5.d_2 target and returns the
     * text. An IOException is swallowed, and whatever reached the writer before it is returned.
     */
    public String serializeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            x5.d_2 config = (x5.d_2) this.target;
            x5.e_2 encoder = new x5.e_2(stringWriter, config.a, config.b, config.c, config.d);
            encoder.h(obj);
            encoder.j();
            // The flush comes before stringWriter is read, so nothing written through encoder.b is
            // left out of the result.
            encoder.b.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Called once per visited node to build plain text in the StringBuilder target; depth is not
     * used. Text is appended, with whitespace collapsed unless the parent element preserves it. A
     * block-level element adds one separating space when text is already present.
     */
    public void appendNodeText(Node node, int depth) {
        boolean isText = node instanceof TextNode;
        StringBuilder accum = (StringBuilder) this.target;
        if (isText) {
            TextNode textNode = (TextNode) node;
            String text = textNode.getWholeText();
            if (textNode.parent() instanceof Element && ((Element) textNode.parent()).tag().preserveWhitespace()) {
                // Inside a whitespace-preserving tag such as pre, the text is appended unchanged,
                // newlines included.
                accum.append(text);
            } else {
                // Whitespace is collapsed to single spaces, and leading whitespace is dropped when
                // accum already ends with a space. For example, accum "foo " plus text "  bar  baz
                // " gives "foo bar baz ".
                boolean endsWithSpace = accum.length() != 0 && accum.charAt(accum.length() - 1) == ' ';
                int length = text.length();
                boolean reachedNonWhite = false;
                boolean lastWasWhite = false;
                int codePoint;
                // collapse runs of whitespace into a single space
                for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                    // The loop steps by code point, so a surrogate pair is read and appended as
                    // one character.
                    codePoint = text.codePointAt(i);
                    if (StringUtil.isActuallyWhitespace(codePoint)) {
                        if ((!endsWithSpace || reachedNonWhite) && !lastWasWhite) {
                            accum.append(' ');
                            lastWasWhite = true;
                        }
                    } else {
                        accum.appendCodePoint(codePoint);
                        reachedNonWhite = true;
                        lastWasWhite = false;
                    }
                }
            }
        } else if (node instanceof Element) {
            Element element = (Element) node;
            // Nothing is added before the first text, so the result never starts with a separator
            // space.
            if (accum.length() > 0) {
                Tag tag = element.tag();
                if (tag.isBlock() || tag.getName().equals("")) {
                    // Adds a space only when accum does not already end with one, so nested block
                    // tags such as div and p do not produce runs of spaces.
                    if (accum.length() == 0 || accum.charAt(accum.length() - 1) != ' ') {
                        accum.append(" ");
                    }
                }
            }
        }
    }
}
