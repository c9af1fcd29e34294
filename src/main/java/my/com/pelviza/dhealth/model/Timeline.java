/*
 * Data object for one session on a timeline: counts, distance, pace, path and times as text, plus
 * session type, delivery flag, owner user and a badge list. Instances are parsed from and written
 * to JSON through the client from HealthHelper.getClient(). Setters return this so calls can be
 * chained, as in new Timeline().setDistance(d).setPace(p). createEmptyTimeline builds a
 * placeholder whose start and end are the same moment formatted with DateFormats.FORMATTER, and
 * every other field keeps its default.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.reflect.TypeToken;

import app.time.DateFormats;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Timeline {
    /**
     * Numeric quantities are stored as text, so callers parse them before any arithmetic; unset
     * ones are null.
     */
    public String CalorieCount;
    public String CreatedDate;
    public String Distance;
    public String Duration;
    public String EndSession;
    public String Pace;
    public String Path;
    public String SessionId;
    public String StartSession;
    public String StepCount;

    /**
     * Default to 0 and false when never set.
     */
    public int SessionType;
    public boolean deliveryStatus;
    public String id;

    public User user;
    /**
     * Starts as an empty list, so a new Timeline has a non-null badge list, but a JSON value or
     * setBadgeList can replace it, even with null.
     */
    private List<Badge> BadgeList = new ArrayList<>();

    public Timeline() {

    }

    /**
     * Start and end are the same formatted moment, so the placeholder spans no time. Duration, the
     * counts and id stay null, and SessionType stays 0.
     */
    public static Timeline createEmptyTimeline(DateTime dateTime) {
        Timeline timeline = new Timeline();
        timeline.setStartSession(DateFormats.FORMATTER.format(dateTime));
        timeline.setEndSession(DateFormats.FORMATTER.format(dateTime));
        return timeline;
    }

    public static Timeline deserialize(String json) {
        return HealthHelper.getClient().fromJson(Timeline.class, json);
    }

    /**
     * The TypeToken subclass carries ArrayList<Timeline> as the target type so that the client
     * builds Timeline items.
     */
    public static ArrayList<Timeline> deserializeList(String json) {
        return HealthHelper.getClient().fromJson(json, new TypeToken<ArrayList<Timeline>>() {
        }.getType());
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this
     * Timeline.
     */
    public List<Badge> getBadgeList() {
        return BadgeList;
    }

    public void setBadgeList(List<Badge> badgeList) {
        BadgeList = badgeList;
    }

    public String getCalorieCount() {
        return CalorieCount;
    }

    /**
     * Returns this to allow chaining; none of the setters validates or converts its value.
     */
    public Timeline setCalorieCount(String calorieCount) {
        CalorieCount = calorieCount;
        return this;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public Timeline setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
        return this;
    }

    public boolean isDeliveryStatus() {
        return deliveryStatus;
    }

    public Timeline setDeliveryStatus(boolean deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
        return this;
    }

    public String getDistance() {
        return Distance;
    }

    public Timeline setDistance(String distance) {
        Distance = distance;
        return this;
    }

    public String getDuration() {
        return Duration;
    }

    public Timeline setDuration(String duration) {
        Duration = duration;
        return this;
    }

    public String getEndSession() {
        return EndSession;
    }

    public Timeline setEndSession(String endSession) {
        EndSession = endSession;
        return this;
    }

    public String getId() {
        return id;
    }

    public Timeline setId(String id) {
        this.id = id;
        return this;
    }

    public String getPace() {
        return Pace;
    }

    public Timeline setPace(String pace) {
        Pace = pace;
        return this;
    }

    public String getPath() {
        return Path;
    }

    public Timeline setPath(String path) {
        Path = path;
        return this;
    }

    public String getSessionId() {
        return SessionId;
    }

    public Timeline setSessionId(String sessionId) {
        SessionId = sessionId;
        return this;
    }

    public int getSessionType() {
        return SessionType;
    }

    public Timeline setSessionType(int sessionType) {
        SessionType = sessionType;
        return this;
    }

    public String getStartSession() {
        return StartSession;
    }

    public Timeline setStartSession(String startSession) {
        StartSession = startSession;
        return this;
    }

    public String getStepCount() {
        return StepCount;
    }

    public Timeline setStepCount(String stepCount) {
        StepCount = stepCount;
        return this;
    }

    public User getUser() {
        return user;
    }

    public Timeline setUser(User user) {
        this.user = user;
        return this;
    }

    /**
     * Serializes this object through the same client that deserialize and deserializeList use.
     */
    public String toJson() {
        return HealthHelper.getClient().toJson(this);
    }

}
