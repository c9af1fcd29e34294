/*
 * Receives the header date after DateNavigationListener has stepped it back or forward.
 */
package app.ui;

import org.joda.time.DateTime;

public interface DateChangeListener {
    public void onDateIncreased(DateTime date);
    public void onDateDecreased(DateTime date);
}
