package app.ui;

import android.view.View;

/**
 * DateHeaderItem wires mode 0 to secondImageView and mode 1 to imageView.
 */
public final class DateNavigationListener implements View.OnClickListener {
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
                    // owner mode 4 steps through z(), other modes through E(). owner.date is
                    // replaced before the callback, so the listener receives the new value.
                    owner.date = owner.date.r(
                            owner.date.a().z().i(1, owner.date.b())
                    );
                } else {
                    owner.date = owner.date.r(
                            owner.date.a().E().i(1, owner.date.b())
                    );
                }
                owner.listener.onDateDecreased(owner.date);
                break;
            }
            default: {
                if (owner.mode == 4) {
                    owner.date = owner.date.r(
                            owner.date.a().z().a(1, owner.date.b())
                    );
                } else {
                    owner.date = owner.date.r(
                            owner.date.a().E().a(1, owner.date.b())
                    );
                }

                owner.listener.onDateIncreased(owner.date);
            }
        }
    }
}
