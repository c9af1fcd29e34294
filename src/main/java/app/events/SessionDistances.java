/*
 * Three shared holders, one per period, each keeping the list from its latest update.
 */
package app.events;

import java.util.ArrayList;

import my.com.pelviza.dhealth.model.Session;

/**
 * The latest sessions with their distances filled in, per period.
 */
public final class SessionDistances {
    public static final SessionDistances daily = new SessionDistances();
    public static final SessionDistances weekly = new SessionDistances();
    public static final SessionDistances monthly = new SessionDistances();

    public ArrayList<Session> sessions = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so later changes to that list show here too.
     */
    public void update(ArrayList<Session> sessions) {
        this.sessions = sessions;
    }
}
