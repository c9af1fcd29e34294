/*
 * Models a competition: ids, title, description, location, banner, dates and times kept as
 * strings, joiner count, score type, and integer codes for competition type and enrollment status.
 * The nested enums turn those codes into named values. The static parsers and toJson convert to
 * and from JSON, creating a new JsonMapper on each call.
 */
package my.com.pelviza.dhealth.model;

import json.JsonMapper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Competition {
    /**
     * The enrollment states paired with their integer codes 1 to 4.
     */
    public enum EnrollStatusEnum {
        NONE(1),
        REQUESTED(2),
        APPROVED(3),
        REJECT(4);

        private final int value;

        EnrollStatusEnum(int value) {
            this.value = value;
        }

        /**
         * A linear search over the constants. A code with no match, such as 0 or 5, falls back to
         * NONE, while 3 gives APPROVED.
         */
        public static EnrollStatusEnum convert(int value) {
            for (EnrollStatusEnum c : values()) {
                if (c.getValue() == value) {
                    return c;
                }
            }
            return NONE;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CompetitionTypeEnum {
        PUBLIC(1),
        PRIVATE(2);

        private final int value;

        CompetitionTypeEnum(int value) {
            this.value = value;
        }

        /**
         * Unknown codes fall back to PRIVATE rather than PUBLIC, so convert(0) and convert(3) both
         * give PRIVATE.
         */
        public static CompetitionTypeEnum convert(int value) {
            for (CompetitionTypeEnum c : values()) {
                if (c.getValue() == value) {
                    return c;
                }
            }
            return PRIVATE;
        }

        public int getValue() {
            return value;
        }
    }

    private Banner Banner;
    private boolean IsActive, IsDelete, IsPIC;

    /**
     * CompetitionType and EnrollStatus stay raw ints; pass them to the matching enum's convert to
     * get named values.
     */
    private int CompetitionType, EnrollStatus, JoinerCount, ScoreType;
    /**
     * CompetitionId and Title start as empty strings. A freshly constructed object therefore
     * returns "" for them, while the other strings return null.
     */
    private String CompetitionId= "", Title = "", Description, EndDate, EndTime, EnrollEndDate, EnrollStartDate, StartDate, StartTime, CreatedDate, PIC;

    private String Location;

    /**
     * setPIC is overloaded: this boolean version writes IsPIC, which isPIC reads, and the String
     * version writes PIC, which getPIC reads. The argument's static type chooses the field, so
     * setPIC(true) and setPIC("x") change different fields.
     */
    public void setPIC(boolean PIC) {
        this.IsPIC = PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    /**
     * The anonymous TypeToken passes the full generic list type, so the elements are built as
     * Competition objects before the result is cast to the list type.
     */
    public static ArrayList<Competition> deserializeList(String data) {
        JsonMapper serializer = new JsonMapper();
        return (ArrayList<Competition>) serializer.fromJsonType(data, new TypeToken<ArrayList<Competition>>() {
        }.getType());
    }

    /**
     * Parses a single competition object from a JSON string with its own new JsonMapper.
     */
    public static Competition toObject(String data) {
        JsonMapper serializer = new JsonMapper();
        return serializer.fromJson(Competition.class, data);
    }

    public my.com.pelviza.dhealth.model.Banner getBanner() {
        return Banner;
    }

    public String getCompetitionId() {
        return CompetitionId;
    }

    public int getCompetitionType() {
        return CompetitionType;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getEnrollStartDate() {
        return EnrollStartDate;
    }

    public int getEnrollStatus() {
        return EnrollStatus;
    }

    public int getJoinerCount() {
        return JoinerCount;
    }

    public String getLocation() {
        return Location;
    }

    public String getPIC() {
        return PIC;
    }

    public int getScoreType() {
        return ScoreType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isActive() {
        return IsActive;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public boolean isPIC() {
        return IsPIC;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setBanner(my.com.pelviza.dhealth.model.Banner banner) {
        Banner = banner;
    }

    public void setCompetitionId(String competitionId) {
        CompetitionId = competitionId;
    }

    public void setCompetitionType(int competitionType) {
        CompetitionType = competitionType;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setEnrollStartDate(String enrollStartDate) {
        EnrollStartDate = enrollStartDate;
    }

    public void setEnrollStatus(int enrollStatus) {
        EnrollStatus = enrollStatus;
    }

    public void setJoinerCount(int joinerCount) {
        JoinerCount = joinerCount;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setScoreType(int scoreType) {
        ScoreType = scoreType;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTitle(String title) {
        Title = title;
    }


    /**
     * Serializes with a new JsonMapper, the same mapper type that the two static parsers use.
     */
    public String toJson() {
        return new JsonMapper().toJson(this);
    }
}
