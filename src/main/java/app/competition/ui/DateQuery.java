package app.competition.ui;

import r9.n_2;

import v9.k_2;
import v9.o;

import z0.x_2;
import z0.y_2;

import app.competition.common.CompetitionItemListener;

/**
 * kind picks the lookup in a(). For 1, the v9.n_2.a result is returned unless it is null or an
 * r9.o. For 4, a null falls back to v9.n_2.e. Any other kind reads EPOCH_DAY only when accessor.i
 * allows it, and returns null otherwise.
 */
public final class DateQuery implements CompetitionItemListener, o {
    public final int kind;

    public DateQuery(int kind) {
        this.kind = kind;
    }

    public static y_2 grams(double value) {
        return new y_2(value, x_2.GRAMS);
    }

    public static z0.j_2 kilocalories(double value) {
        return new z0.j_2(value, z0.i_2.KILOCALORIES);
    }

    public static y_2 kilograms(double value) {
        return new y_2(value, x_2.KILOGRAMS);
    }

    @Override
    public Object a(k_2 accessor) {
        switch (kind) {
            case 1: {
                n_2 zone = (n_2) accessor.b(v9.n_2.a);
                return (zone != null && !(zone instanceof r9.o)) ? zone : null;
            }
            case 3:
                return (s9.e_2) accessor.b(this);
            case 4: {
                n_2 zone = (n_2) accessor.b(v9.n_2.a);
                return (zone != null) ? zone : (n_2) accessor.b(v9.n_2.e);
            }
            default:
                v9.a_2 field = v9.a_2.EPOCH_DAY;
                return accessor.i(field) ? r9.g_2.C(accessor.e(field)) : null;
        }
    }

    @Override
    public void accept(Object item) {

    }
}
