/*
 * Read-only entry with a title, description and image URL. There are no setters, so Gson fills the
 * private fields from the JSON keys Title, Description and ImageUrl.
 */
package my.com.pelviza.dhealth.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a survey result's general or improvement list.
 */
public class General {

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
