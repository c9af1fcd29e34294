/*
 * Summarises activity over a period: session type, step, calorie and activity totals, a
 * last-updated date, the longest session as a Timeline, and a list of Period entries with
 * per-session steps and dates. The fields are private, with getters and setters. Conversion goes
 * through HealthHelper.getClient(): d for one, e for a list typed by TypeToken, and h for toJson.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SessionPeriod {

    private int SessionType;
    /**
     * TotalSteps and TotalStepsOfPeriod are separate counters. Nothing here derives one from the
     * other or from the steps in PeriodList.
     */
    private int TotalSteps;
    private int TotalCalorie;
    private int TotalActivity;
    private int TotalStepsOfPeriod;
    private String LastUpdatedDate;
    private Timeline LongestSession;
    /**
     * PeriodList has no default list, so it reads null until setPeriodList is called or the source
     * text supplies it.
     */
    private ArrayList<Period> PeriodList;

    public static SessionPeriod deserialize(String raw) {
        return HealthHelper.getClient().d(SessionPeriod.class, raw);
    }

    public static ArrayList<SessionPeriod> deserializeList(String raw) {

        return HealthHelper.getClient().e(raw, new TypeToken<ArrayList<SessionPeriod>>() {
        }.getType());
    }

    public String getLastUpdatedDate() {
        return LastUpdatedDate;
    }

    public Timeline getLongestSession() {
        return LongestSession;
    }

    public ArrayList<Period> getPeriodList() {
        return PeriodList;
    }

    public int getSessionType() {
        return SessionType;
    }

    public int getTotalActivity() {
        return TotalActivity;
    }

    public int getTotalCalorie() {
        return TotalCalorie;
    }

    public int getTotalSteps() {
        return TotalSteps;
    }

    public int getTotalStepsOfPeriod() {
        return TotalStepsOfPeriod;
    }

    public void setLongestSession(Timeline longestSession) {
        LongestSession = longestSession;
    }

    public void setPeriodList(ArrayList<Period> periodList) {
        PeriodList = periodList;
    }

    public void setSessionType(int sessionType) {
        SessionType = sessionType;
    }

    public void setTotalActivity(int totalActivity) {
        TotalActivity = totalActivity;
    }

    public void setTotalCalorie(int totalCalorie) {
        TotalCalorie = totalCalorie;
    }

    public void setTotalSteps(int totalSteps) {
        TotalSteps = totalSteps;
    }

    public void setTotalStepsOfPeriod(int totalStepsOfPeriod) {
        TotalStepsOfPeriod = totalStepsOfPeriod;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}
