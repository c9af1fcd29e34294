/*
 * Represents one notification: its title, text, type codes, related ids, created date, and read
 * and delete flags, all public fields mirrored by getters and setters. deserialize and
 * deserializeList pass raw text to the d and e methods of HealthHelper.getClient(), and toJson
 * passes this instance to h.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Notification {

    public String CreatedDate;
    /**
     * NotificationType and TargetUserType are plain int codes with no values defined here; unset,
     * they read as 0.
     */
    public int NotificationType;
    public String PostId;
    public String RelatedId;
    public int TargetUserType;
    public String Text;
    public String Title;
    public String UserNotificationId;
    /**
     * IsRead and IsDelete default to false. Their accessors drop the Is prefix, as in isRead and
     * setRead.
     */
    public boolean IsRead;
    public boolean IsDelete;

    public static Notification deserialize(String raw) {
        return HealthHelper.getClient().d(Notification.class, raw);
    }

    public static ArrayList<Notification> deserializeList(String raw) {

        // The anonymous TypeToken subclass records ArrayList<Notification> together with its
        // element type, which erasure would otherwise drop.
        return HealthHelper.getClient().e(raw, new TypeToken<ArrayList<Notification>>() {
        }.getType());
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    public String getPostId() {
        return PostId;
    }

    public String getRelatedId() {
        return RelatedId;
    }

    public int getTargetUserType() {
        return TargetUserType;
    }

    public String getText() {
        return Text;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserNotificationId() {
        return UserNotificationId;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public boolean isRead() {
        return IsRead;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setNotificationType(int notificationType) {
        NotificationType = notificationType;
    }

    public void setPostId(String postId) {
        PostId = postId;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    public void setRelatedId(String relatedId) {
        RelatedId = relatedId;
    }

    public void setTargetUserType(int targetUserType) {
        TargetUserType = targetUserType;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserNotificationId(String userNotificationId) {
        UserNotificationId = userNotificationId;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}
