/*
 * Receives taps on list rows in j, checks kind and the row's class, then casts host to the
 * matching activity and starts the detail screen. Kind 12 needs a DGymWorkoutListActivity host.
 * Any other kind is handled as the InBody case and needs an InbodyListActivity host, so a wrong
 * pairing throws ClassCastException.
 */
package callbacks;

import android.content.Intent;

import adapter.AdapterItem;
import adapter.ItemListener;

import app.items.InbodyDateTimeItem;
import app.ui.EventItem;

import my.com.pelviza.dhealth.ui.dgym.DGymDetailActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyDetailActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyListActivity;

/**
 * Opens the detail of a tapped list row, picked by kind. 12: a workout opens the event detail,
 * whose result updates the row. 13: an InBody measurement opens its detail.
 */
public final class AdapterClickCallback implements ItemListener {
    public final int kind;
    public final Object host;

    public AdapterClickCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void j(AdapterItem item) {
        if (kind == 12) {
            if (item instanceof EventItem) {
                DGymWorkoutListActivity activity = (DGymWorkoutListActivity) host;
                Intent intent = new Intent(activity, DGymDetailActivity.class);
                intent.putExtra("event_model", ((EventItem) item).event.toJson());
                // 912 is also the request code AdapterCallback uses for the gym event detail.
                activity.startActivityForResult(intent, 912);
            }
        } else if (item instanceof InbodyDateTimeItem) {
            InbodyListActivity activity = (InbodyListActivity) host;
            Intent intent = new Intent(activity, InbodyDetailActivity.class);
            intent.putExtra("arg_dt", ((InbodyDateTimeItem) item).dateTime.toJson());
            // The detail receives the measurement's date-time and the list's whole wrapper, each
            // as JSON.
            intent.putExtra("arg_dtw", activity.wrapper.toJson());
            activity.startActivity(intent);
        }
    }
}
