/*
 * Holds one survey result with an anxiety score and a depression score, and parses single results
 * or lists from JSON with GsonParser, using keys mapped through @JsonField. It also turns the
 * scores and the date into display text. Both status methods sort a score into minimal, mild,
 * moderate or severe strings and need an Android Context to read resources.
 */
package my.com.pelviza.dhealth.model;

import parser.GsonParser;

import annotation.JsonField;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import my.com.pelviza.dhealth.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class SurveyResult {
    @JsonField("Id")
    private int id;
    @JsonField("AnxietyResult")
    private int anxietyResult;
    @JsonField("DepressionResult")
    private int depressionResult;
    @JsonField("CreateDate")
    private String createdDate;
    @JsonField("Information")
    private Information information;

    /**
     * Leaves information null; it is filled only by parsing or by setInformation.
     */
    public SurveyResult(int id, int anxietyResult, int depressionResult, String createdDate) {
        this.id = id;
        this.anxietyResult = anxietyResult;
        this.depressionResult = depressionResult;
        this.createdDate = createdDate;
    }

    public static SurveyResult deserialize(String json) {
        return new GsonParser().fromJson(SurveyResult.class, json);
    }

    /**
     * The anonymous TypeToken subclass keeps List<SurveyResult> as the target type at runtime, so
     * the parser builds SurveyResult items.
     */
    public static List<SurveyResult> deserializeList(String json) {
        return new GsonParser().fromJson(json, new TypeToken<List<SurveyResult>>() {
        }.getType());
    }

    public int getAnxietyResult() {
        return anxietyResult;
    }

    public void setAnxietyResult(int anxietyResult) {
        this.anxietyResult = anxietyResult;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Parses createdDate with DateTime.parse, so the text must be in a form that method accepts.
     * It prints a two-digit day, a short month name in the default locale, and the year.
     */
    public String getDateFormatted() {
        DateTime dateTime = DateTime.parse(createdDate);
        return DateTimeFormat.forPattern("dd MMM YYYY").print(dateTime);
    }

    public int getDepressionResult() {
        return depressionResult;
    }

    public void setDepressionResult(int depressionResult) {
        this.depressionResult = depressionResult;
    }

    /**
     * Returns the same colour resource whatever the score.
     */
    public int getGadProgressColor(Context context) {
        return context.getResources().getColor(R.color.colorPrimaryDark);
    }

    /**
     * Bands are 0-4 minimal, 5-9 mild and 10-14 moderate; anything else, including 15 and above
     * and any negative score, gives severe. For example, 7 fails the first test and passes 5-9,
     * giving mild, while -1 fails all three and gives severe.
     */
    public String getGadStatus(Context context) {
        if (getAnxietyResult() >= 0 && getAnxietyResult() <= 4) {
            return context.getString(R.string.minimal);
        }
        if (getAnxietyResult() >= 5 && getAnxietyResult() <= 9) {
            return context.getString(R.string.mild);
        }
        if (getAnxietyResult() >= 10 && getAnxietyResult() <= 14) {
            return context.getString(R.string.moderate);
        }
        return context.getString(R.string.severe);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    /**
     * Returns a fixed colour resource regardless of the depression score.
     */
    public int getPhqProgressColor(Context context) {
        return context.getResources().getColor(R.color.colorPhq);
    }

    /**
     * Uses the same bands as getGadStatus, applied to depressionResult; for example, 12 gives
     * moderate and 20 gives severe.
     */
    public String getPhqStatus(Context context) {
        if (getDepressionResult() >= 0 && getDepressionResult() <= 4) {
            return context.getString(R.string.minimal);
        }
        if (getDepressionResult() >= 5 && getDepressionResult() <= 9) {
            return context.getString(R.string.mild);
        }
        if (getDepressionResult() >= 10 && getDepressionResult() <= 14) {
            return context.getString(R.string.moderate);
        }
        return context.getString(R.string.severe);
    }
}
