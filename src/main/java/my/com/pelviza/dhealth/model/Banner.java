/*
 * Describes one banner image by photo id, full image URL and thumbnail URL, and Competition holds
 * one. The constructor sets all three values, and each has its own getter and setter.
 */
package my.com.pelviza.dhealth.model;

public class Banner {
    private int PhotoId;
    private String PhotoUrl, ThumbnailUrl;

    public Banner(int photoId, String photoUrl, String thumbnailUrl) {
        PhotoId = photoId;
        PhotoUrl = photoUrl;
        ThumbnailUrl = thumbnailUrl;
    }

    public int getPhotoId() {
        return PhotoId;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setPhotoId(int photoId) {
        PhotoId = photoId;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }
}
