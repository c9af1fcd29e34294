/*
 * Bundles a user id string, a list of InbodyDateTime entries and a Photo, each tagged with a b_2
 * string; it has getters but no setters, and fromJson and toJson use the l_2 returned by
 * HealthHelper.getClient().
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import V5.l_2;

import W5.b_2;

import java.util.List;

public class InbodyDateTimeWrapper {
    @b_2("InbodyUserId")
    private String inbodyUserId;

    @b_2("InbodyDateTime")
    private List<InbodyDateTime> inbodyDateTimes;

    @b_2("Photo")
    private Photo photo;

    public static InbodyDateTimeWrapper fromJson(String json) {
        l_2 gson = HealthHelper.getClient();
        return gson.d(InbodyDateTimeWrapper.class, json);
    }

    public List<InbodyDateTime> getInbodyDateTimes() {
        return inbodyDateTimes;
    }

    public String getInbodyUserId() {
        return inbodyUserId;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String toJson() {
        l_2 gson = HealthHelper.getClient();
        return gson.h(this);
    }
}
