/*
 * Describes a photo by id, thumbnail URL and a PhoPhotoUrltoId field, all public with matching
 * getters and setters. Conversion goes through the d and h methods of HealthHelper.getClient().
 * Post holds one as CoverPhoto and Promotion holds one as photo.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

public class Photo {

    public String PhoPhotoUrltoId;

    public String PhotoId;

    public String ThumbnailUrl;

    public static Photo deserialize(String raw) {
        return HealthHelper.getClient().d(Photo.class, raw);
    }

    public String getPhoPhotoUrltoId() {
        return PhoPhotoUrltoId;
    }

    public String getPhotoId() {
        return PhotoId;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setPhoPhotoUrltoId(String phoPhotoUrltoId) {
        PhoPhotoUrltoId = phoPhotoUrltoId;
    }

    public void setPhotoId(String photoId) {
        PhotoId = photoId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}
