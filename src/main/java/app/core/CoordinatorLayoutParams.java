/*
 * Layout parameters for CoordinatorLayout children that carry a behavior, anchor, keyline and
 * inset settings alongside the usual margins. The inflating constructor reads these from the
 * CoordinatorLayout_Layout styleable by index, turns a behavior class name into a fully qualified
 * name and creates the behavior by reflection, using a per-thread cache of constructors.
 * setBehavior swaps behaviors at runtime, calling the old one's detach hook before the new one's
 * attach hook. The copy constructors only run the superclass copy.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Maps a fully qualified behavior class name to its (Context, AttributeSet) constructor. Each
     * thread gets its own map, created lazily on first inflation, so the lookup needs no locking.
     */
    static final ThreadLocal<Map<String, Constructor>> CONSTRUCTORS = new ThreadLocal<>();

    /** A {@link CoordinatorBehavior} that the child view should obey. */
    public CoordinatorBehavior behavior;


    public boolean isBlockingInteraction;

    public boolean didBlockInteraction;


    public boolean didAcceptNestedScroll;


    public boolean didBlockNestedScroll;

    public final Rect insetRect = new Rect();

    public View insetView;

    public View anchorView;

    public int keyline;


    public int insetEdge = Gravity.NO_GRAVITY;


    public int anchorGravity = Gravity.NO_GRAVITY;


    /**
     * Defaults to -1 rather than NO_GRAVITY; the inflating constructor uses the same -1 when the
     * attribute is absent.
     */
    public int insetGravity = -1;


    public int anchorId = View.NO_ID;


    public int dodgeInsetEdges = Gravity.NO_GRAVITY;


    public int insetFlags;


    public int dodgeInsetsFlags = Gravity.NO_GRAVITY;

    /**
     * Maps 0 to didBlockInteraction and 1 to didBlockNestedScroll; any other value returns false.
     */
    public final boolean isFlagSet(int flag) {
        switch (flag) {
            case 0:
                return didBlockInteraction;
            case 1:
                return didBlockNestedScroll;
            default:
                return false;
        }
    }

    /**
     * Compares by identity, so setting the same instance again fires no callbacks. Setting null
     * detaches the old behavior and still marks the behavior as resolved.
     */
    public final void setBehavior(CoordinatorBehavior behavior) {
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetachedFromLayoutParams();
            }

            this.behavior = behavior;
            behaviorResolved = true;

            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    /**
     * True once a behavior was set through setBehavior or the behavior attribute was present in
     * XML, even when that resolved to null.
     */
    public boolean behaviorResolved = false;

    public CoordinatorLayoutParams() {
        // Both dimensions are -2, which is WRAP_CONTENT.
        super(-2, -2);
    }

    /**
     * Creates a new set of layout parameters. The values are extracted from
     * the supplied attributes set and context. A behavior class named in the
     * attributes is instantiated by reflection.
     */
    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each attribute is read by its position in the styleable array, and every read falls back
        // to the same default as the field initializer.
        final TypedArray array = context.obtainStyledAttributes(attrs, androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout);
        insetEdge = array.getInteger(
                0, Gravity.NO_GRAVITY);
        anchorId = array.getResourceId(1,
                View.NO_ID);
        anchorGravity = array.getInteger(
                2,
                Gravity.NO_GRAVITY);
        insetGravity =
                array.getInteger(
                        6,
                        -1);
        dodgeInsetEdges = array.getInt(
                5,
                Gravity.NO_GRAVITY);
        insetFlags =
                array.getInt(
                        4,
                        0);
        // An attribute that is present but empty still counts as resolved and leaves behavior
        // null.
        behaviorResolved = array.hasValue(3);
        if (behaviorResolved) {
            String name = array.getString(3);
            CoordinatorBehavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // A leading dot is relative to the app package, a bare name to the widget package
                if (name.startsWith(".")) {
                    // For example, ".MyBehavior" in an app whose package is "com.example.app"
                    // becomes "com.example.app.MyBehavior". A name with a dot that is not leading
                    // is used as is.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        // A bare name such as "MyBehavior" is prefixed with CoordinatorLayout's
                        // package and a dot.
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    ThreadLocal constructorCache = CONSTRUCTORS;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(name);
                    if (constructor == null) {
                        // The class is loaded without being initialized and must have a public
                        // (Context, AttributeSet) constructor. If loading, lookup or construction
                        // fails, the error is rethrown as a RuntimeException that names the class.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        constructors.put(name, constructor);
                    }
                    // Only the constructor is cached; every params object gets a new behavior
                    // instance.
                    parsed = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
            behavior = parsed;
        }
        // The TypedArray is recycled before the attach callback runs, so the behavior cannot read
        // from it later.
        array.recycle();

        if (behavior != null) {
            // Assigning the field directly skips setBehavior, so the attach hook is called here
            // instead.
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        // Only the superclass copies from source; behavior, anchor and inset fields start at their
        // defaults.
        super(source);
    }
}
