/*
 * Holds a value with a kind code and a flag, and execute acts on the value according to kind. Only
 * kind 5 does anything: it copies a Session into a new SessionRealm and passes that row to
 * realm.insertOrUpdate, keyed by the session id. Any other kind is a no-op. The looper field is
 * filled only when value is itself a Looper.
 */
package sheets;

import android.os.Looper;

import io.realm.o;

import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.SessionRealm;

public final class BottomSheetCallbackState {

    public final Object value;
    public final int kind;
    public final boolean flag;
    public final Looper looper;

    public BottomSheetCallbackState(Object value, int kind, boolean flag) {
        this.value = value;
        this.kind = kind;
        this.flag = flag;
        this.looper = value instanceof Looper ? (Looper) value : null;
    }

    public void execute(o realm) {
        switch (kind) {
            case 5:
                Session session = (Session) value;
                SessionRealm row = new SessionRealm();
                row.setId(session.getId());
                row.setCalorie(session.getCalorieCount());
                row.setCreatedDate(session.getCreatedDate());
                row.setDate(session.getDate());
                row.setDistance(session.getDistance());
                row.setEndSession(session.getEndSession());
                row.setPace(session.getPace());
                row.setPath(session.getPath());
                row.setSessionType(session.getSessionType());
                row.setStartSession(session.getStartSession());
                row.setStepCount(session.getStepCount());
                // A null deliveryStatus is stored as false, because Boolean.TRUE.equals returns
                // false for both null and FALSE.
                row.setDeliveryStatus(Boolean.TRUE.equals(session.deliveryStatus));
                realm.insertOrUpdate(session.getId(), row);
                break;
        }
    }
}
