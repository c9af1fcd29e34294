/*
 * Holds one recorded activity session as a Realm database object: whole-number calorie, step and
 * type values, plus text dates, distance, pace, path and session start and end. Each public
 * getX/setX calls a matching realmGet$X/realmSet$X accessor, and those accessors read and write
 * the plain fields. A RealmObjectProxy subclass can override the accessors but not the fields, so
 * a managed instance is reached through them. Callers should therefore use the getters and setters
 * rather than the public fields.
 */
package my.com.pelviza.dhealth.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SessionRealm extends RealmObject {

    /**
     * Key for the session, kept as text; nothing here checks it for null or uniqueness.
     */
    public String id;

    /**
     * Unset values read as 0, so zero calories or steps cannot be told apart from a value that was
     * never set.
     */
    public int Calorie,
            SessionType,
            StepCount;
    /**
     * Times, distance, pace and path are all text, so callers must parse them before any
     * arithmetic; unset ones are null.
     */
    public String CreatedDate,
            Date,
            Distance,
            EndSession,
            Pace,
            Path,
            StartSession;
    public boolean deliveryStatus;

    /**
     * The instanceof test is true only for a proxy subclass, which then gets its Realm context
     * injected before any accessor runs. A plain new SessionRealm() skips this and stays an
     * unmanaged in-memory object.
     */
    public SessionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$Calorie instead of the field so that a proxy override takes effect;
     * every getter and setter below follows the same pattern.
     */
    public int getCalorie() {
        return realmGet$Calorie();
    }

    public void setCalorie(int calorie) {
        realmSet$Calorie(calorie);
    }

    public String getCreatedDate() {
        return realmGet$CreatedDate();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$CreatedDate(createdDate);
    }

    public String getDate() {
        return realmGet$Date();
    }

    public void setDate(String date) {
        realmSet$Date(date);
    }

    public String getDistance() {
        return realmGet$Distance();
    }

    public void setDistance(String distance) {
        realmSet$Distance(distance);
    }

    public String getEndSession() {
        return realmGet$EndSession();
    }

    public void setEndSession(String endSession) {
        realmSet$EndSession(endSession);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getSessionType() {
        return realmGet$SessionType();
    }

    public void setSessionType(int sessionType) {
        realmSet$SessionType(sessionType);
    }

    public String getPace() {
        return realmGet$Pace();
    }

    public void setPace(String pace) {
        realmSet$Pace(pace);
    }

    public String getPath() {
        return realmGet$Path();
    }

    public void setPath(String path) {
        realmSet$Path(path);
    }

    public String getStartSession() {
        return realmGet$StartSession();
    }

    public void setStartSession(String startSession) {
        realmSet$StartSession(startSession);
    }

    public int getStepCount() {
        return realmGet$StepCount();
    }

    public void setStepCount(int stepCount) {
        realmSet$StepCount(stepCount);
    }

    public boolean isDeliveryStatus() {
        return realmGet$deliveryStatus();
    }

    public void setDeliveryStatus(boolean deliveryStatus) {
        realmSet$deliveryStatus(deliveryStatus);
    }

    /**
     * Field-backed base accessor used by unmanaged instances. A proxy may override this and the
     * other realmGet$/realmSet$ methods, which is why the public getters never read fields
     * directly.
     */
    public int realmGet$Calorie() {
        return Calorie;
    }

    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    public String realmGet$Date() {
        return Date;
    }

    public String realmGet$Distance() {
        return Distance;
    }

    public String realmGet$EndSession() {
        return EndSession;
    }

    public String realmGet$id() {
        return id;
    }

    public int realmGet$SessionType() {
        return SessionType;
    }

    public String realmGet$Pace() {
        return Pace;
    }

    public String realmGet$Path() {
        return Path;
    }

    public String realmGet$StartSession() {
        return StartSession;
    }

    public int realmGet$StepCount() {
        return StepCount;
    }

    public boolean realmGet$deliveryStatus() {
        return deliveryStatus;
    }

    /**
     * The base setters only assign the field, with no validation, so negative numbers or nulls are
     * stored as given.
     */
    public void realmSet$Calorie(int calorie) {
        Calorie = calorie;
    }

    public void realmSet$CreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void realmSet$Date(String date) {
        Date = date;
    }

    public void realmSet$Distance(String distance) {
        Distance = distance;
    }

    public void realmSet$EndSession(String endSession) {
        EndSession = endSession;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$SessionType(int sessionType) {
        SessionType = sessionType;
    }

    public void realmSet$Pace(String pace) {
        Pace = pace;
    }

    public void realmSet$Path(String path) {
        Path = path;
    }

    public void realmSet$StartSession(String startSession) {
        StartSession = startSession;
    }

    public void realmSet$StepCount(int stepCount) {
        StepCount = stepCount;
    }

    public void realmSet$deliveryStatus(boolean deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
