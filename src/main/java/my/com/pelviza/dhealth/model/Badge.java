/*
 * Carries one badge's data: its id, type and session type codes, title, photo, and hidden and
 * deleted flags. Every field is private and is reached only through getters and setters. The flag
 * accessors drop the Is prefix, giving isHidden and setHidden, and isDelete and setDelete.
 */
package my.com.pelviza.dhealth.model;

public class Badge {
    private boolean IsHidden, IsDelete;
    private int BadgeType, BadgeId, BadgeSessionType;
    private String Title;
    private Photo Photo;

    public int getBadgeId() {
        return BadgeId;
    }

    public int getBadgeSessionType() {
        return BadgeSessionType;
    }

    public int getBadgeType() {
        return BadgeType;
    }

    public Photo getPhoto() {
        return Photo;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public boolean isHidden() {
        return IsHidden;
    }

    public void setBadgeId(int badgeId) {
        BadgeId = badgeId;
    }

    public void setBadgeSessionType(int badgeSessionType) {
        BadgeSessionType = badgeSessionType;
    }

    public void setBadgeType(int badgeType) {
        BadgeType = badgeType;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setHidden(boolean hidden) {
        IsHidden = hidden;
    }

    public void setPhoto(Photo photo) {
        Photo = photo;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
