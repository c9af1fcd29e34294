/*
 * Realm database object for an activity session, with the same accessor layout as SessionRealm:
 * getX/setX call realmGet$X/realmSet$X, which use the fields unless a RealmObjectProxy subclass
 * overrides them. Unlike SessionRealm, Calorie and StepCount are strings here and there are no
 * start or end session fields. Code that copies between the two classes must convert those two
 * values and handle start and end separately.
 */
package my.com.pelviza.dhealth.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SessionRealmV2 extends RealmObject {

    public String id;

    /**
     * The only whole-number field; it defaults to 0 when never set.
     */
    public int SessionType;
    /**
     * Calorie and StepCount are text, so a missing value is null rather than 0, and they must be
     * parsed before any arithmetic.
     */
    public String Calorie,
            CreatedDate,
            Date,
            Distance,
            Pace,
            Path,
            StepCount;
    public boolean deliveryStatus;

    /**
     * Proxy instances get their Realm context injected here, before any accessor can run.
     * Instances created with new stay unmanaged and skip this step.
     */
    public SessionRealmV2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored text as it is, without parsing, so a non-numeric value passes straight
     * through.
     */
    public String getCalorie() {
        return realmGet$Calorie();
    }

    public void setCalorie(String calorie) {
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

    /**
     * Like getCalorie, returns the step count as text, which may be null.
     */
    public String getStepCount() {
        return realmGet$StepCount();
    }

    public void setStepCount(String stepCount) {
        realmSet$StepCount(stepCount);
    }

    public boolean isDeliveryStatus() {
        return realmGet$deliveryStatus();
    }

    public void setDeliveryStatus(boolean deliveryStatus) {
        realmSet$deliveryStatus(deliveryStatus);
    }

    /**
     * Field-backed base accessors for unmanaged objects. The getters and setters above go through
     * them so that a proxy override takes effect.
     */
    public String realmGet$Calorie() {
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

    public String realmGet$StepCount() {
        return StepCount;
    }

    public boolean realmGet$deliveryStatus() {
        return deliveryStatus;
    }

    public void realmSet$Calorie(String calorie) {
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

    public void realmSet$StepCount(String stepCount) {
        StepCount = stepCount;
    }

    public void realmSet$deliveryStatus(boolean deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
