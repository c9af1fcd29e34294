/*
 * Runs perform() on a click, with butterknife's debouncing dropping clicks that arrive too close
 * together.
 */
package clicks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that runs perform().
 */
public abstract class ClickAction extends DebouncingOnClickListener {

    public abstract void perform();

    /**
     * doClick is final, so subclasses put their action in perform() and cannot bypass the
     * debouncing.
     */
    @Override
    public final void doClick(View v) {
        perform();
    }
}
