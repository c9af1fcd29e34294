package app.events;

import java.util.ArrayList;

import my.com.pelviza.dhealth.model.Session;

/**
 * Sessions whose distance is being read from the health platform, and the period they cover (0
 * daily, 1 weekly, 2 monthly).
 */
public final class SessionDistanceQuery {
    public final ArrayList<Session> sessions;
    public final int period;

    public SessionDistanceQuery(ArrayList<Session> sessions, int period) {
        this.sessions = sessions;
        this.period = period;
    }
}
