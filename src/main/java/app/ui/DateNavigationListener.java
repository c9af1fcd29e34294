/*
 * Handles taps on a DateHeaderItem's arrows by moving the owner's date by one month or one week.
 * It then reports the new date through the owner's DateChangeListener. It only writes the date
 * field and does not redraw the header.
 */
package app.ui;

import android.view.View;

public final class DateNavigationListener implements View.OnClickListener {
    /**
     * 0 steps back; every other value steps forward.
     */
    public final int mode;

    public final DateHeaderItem owner;

    public DateNavigationListener(DateHeaderItem pOwner, int pMode) {
        mode = pMode;
        owner = pOwner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                if (owner.mode == 4) {
                    // owner mode 4 steps by months, other modes by weeks. owner.date is
                    // replaced before the callback, so the listener receives the new value.
                    owner.date = owner.date.withMillis(
                            owner.date.getChronology().months().subtract(owner.date.getMillis(), 1)
                    );
                } else {
                    // withMillis keeps the original zone and chronology, and a week step moves
                    // exactly seven days.
                    owner.date = owner.date.withMillis(
                            owner.date.getChronology().weeks().subtract(owner.date.getMillis(), 1)
                    );
                }
                owner.listener.onDateDecreased(owner.date);
                break;
            }
            default: {
                if (owner.mode == 4) {
                    // Joda month arithmetic clamps the day, so the 31st moved into a 30-day month
                    // lands on the 30th.
                    owner.date = owner.date.withMillis(
                            owner.date.getChronology().months().add(owner.date.getMillis(), 1)
                    );
                } else {
                    owner.date = owner.date.withMillis(
                            owner.date.getChronology().weeks().add(owner.date.getMillis(), 1)
                    );
                }

                owner.listener.onDateIncreased(owner.date);
            }
        }
    }
}
