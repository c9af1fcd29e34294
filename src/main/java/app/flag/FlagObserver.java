package app.flag;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.J1_2;

/**
 * Marks the flag cache stale when the flags it read change.
 */
public class FlagObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public FlagObserver(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((J1_2) target).a.set(true);
    }
}
