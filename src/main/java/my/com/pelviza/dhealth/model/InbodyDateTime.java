/*
 * Holds two date strings from one measurement entry and turns the first into display text:
 * getFormattedDate and getFormattedTime parse dateTimeFormat with Joda DateTime, then format the
 * result with SimpleDateFormat in the default locale and time zone.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import V5.l_2;

import W5.b_2;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class InbodyDateTime {
    @b_2("DateTimeFormat")
    private String dateTimeFormat;

    @b_2("StringDateTimeFormat")
    private String stringDateTimeFormat;

    public static InbodyDateTime fromJson(String json) {
        l_2 gson = HealthHelper.getClient();
        return gson.d(InbodyDateTime.class, json);
    }

    public String getDateTimeFormat() {
        return dateTimeFormat;
    }

    public String getFormattedDate() {
        // Joda treats a null argument as the current moment, so a missing value shows now instead
        // of failing; an unparseable string throws IllegalArgumentException.
        DateTime dateTime = new DateTime(dateTimeFormat);
        return new SimpleDateFormat("E, dd MMMM yyyy").format(dateTime.toDate());
    }

    public String getFormattedTime() {
        DateTime dateTime = new DateTime(dateTimeFormat);
        // The "hh" pattern pads the 12-hour value, so 14:07 becomes "02:07 PM" in an English
        // locale.
        return new SimpleDateFormat("hh:mm a").format(dateTime.toDate());
    }

    public String getStringDateTimeFormat() {
        return stringDateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    public void setStringDateTimeFormat(String stringDateTimeFormat) {
        this.stringDateTimeFormat = stringDateTimeFormat;
    }

    public String toJson() {
        l_2 gson = HealthHelper.getClient();
        return gson.h(this);
    }
}
