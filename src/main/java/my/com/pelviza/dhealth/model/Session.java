/*
 * Describes one activity session: step and calorie counts, distance, pace, start and end markers,
 * a path, source and type codes, a User, and a delivery flag. Conversion goes through
 * HealthHelper.getClient(): d for one session, e for a list typed by TypeToken, and h for toJson.
 * Two getters handle empty text: getDistance substitutes "0", and ifEmpty reports a session with
 * no start.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Session {

    public int CalorieCount;
    public String CreatedDate;
    public String Date;
    /**
     * Distance and Pace are strings, while StepCount and CalorieCount are ints that read 0 when
     * unset.
     */
    public String Distance;
    public String EndSession;
    public String Path;
    public String SessionId;
    public int SessionType;
    public String SourceType;
    public String StartSession;
    public int StepCount;
    public String id;
    public String Pace;
    public User user;
    /**
     * A boxed Boolean that starts as null and holds true or false only after setDeliveryStatus has
     * been called.
     */
    public Boolean deliveryStatus = null;

    public static Session deserialize(String raw) {
        return HealthHelper.getClient().d(Session.class, raw);
    }

    public static ArrayList<Session> deserializeList(String raw) {
        return HealthHelper.getClient().e(raw, new TypeToken<ArrayList<Session>>() {
        }.getType());
    }

    public int getCalorieCount() {
        return CalorieCount;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDate() {
        return Date;
    }

    public String getDistance() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both become "0". A
        // string holding only a space is not empty and is returned as is.
        if (TextUtils.isEmpty(Distance)) {
            return "0";
        }

        return Distance;
    }

    public String getEndSession() {
        return EndSession;
    }

    public String getId() {
        return id;
    }

    public String getPace() {
        return Pace;
    }

    public String getPath() {
        return Path;
    }

    public String getSessionId() {
        return SessionId;
    }

    public int getSessionType() {
        return SessionType;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getStartSession() {
        return StartSession;
    }

    public int getStepCount() {
        return StepCount;
    }

    public User getUser() {
        return user;
    }

    public boolean ifEmpty() {
        // True when StartSession is null or zero-length, whatever the other fields hold. A session
        // with steps but no start still counts as empty.
        return TextUtils.isEmpty(getStartSession());
    }

    public boolean isDeliveryStatus() {
        return deliveryStatus;
    }

    public void setCalorieCount(int calorieCount) {
        CalorieCount = calorieCount;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDeliveryStatus(boolean deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public void setEndSession(String endSession) {
        EndSession = endSession;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPace(String pace) {
        Pace = pace;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        SessionType = sessionType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public void setStartSession(String startSession) {
        StartSession = startSession;
    }

    public void setStepCount(int stepCount) {
        StepCount = stepCount;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}
