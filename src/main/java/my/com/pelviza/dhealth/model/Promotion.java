/*
 * Describes a promotion and has no setters, so its field values come from what deserialize or
 * deserializeList produce. Each private field carries a b_2 annotation whose key differs from the
 * field name, such as desc tagged Description and id tagged PromoId. Like Quote and ReplyResult,
 * each call builds a new l_2 instead of using HealthHelper.getClient().
 */
package my.com.pelviza.dhealth.model;

import V5.l_2;

import W5.b_2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Promotion {
    @b_2("Description")
    private String desc;

    @b_2("PromoId")
    private int id;

    @b_2("PromoName")
    private String name;

    @b_2("StartTime")
    private String startTime;

    @b_2("EndTime")
    private String endTime;

    @b_2("ViewCount")
    private int viewCount;

    @b_2("Photo")
    private Photo photo;

    @b_2("CreateDate")
    private String createDate;

    public static Promotion deserialize(String raw) {
        return new l_2().d(Promotion.class, raw);
    }

    public static List<Promotion> deserializeList(String raw) {

        // Returns a List typed through TypeToken, not the ArrayList that the other list methods
        // here return.
        return new l_2().e(raw, new com.google.gson.reflect.TypeToken<List<Promotion>>() {
        }.getType());
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String toJson() {
        return new l_2().h(this);
    }
}
