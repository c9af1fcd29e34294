/*
 * Links a User to a competition enrollment, with approval and creation dates as strings and an
 * integer enrollment status. Identity rests on the user alone, because equals and hashCode ignore
 * the dates and status. deserializeList parses a JSON array through a new JsonMapper.
 */
package my.com.pelviza.dhealth.model;

import json.JsonMapper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class CompetitionUser {
    private String ApproveDate, CreateDate;
    private int EnrollStatus;
    private User User;

    public CompetitionUser(String approveDate, String createDate, int enrollStatus, my.com.pelviza.dhealth.model.User user) {
        ApproveDate = approveDate;
        CreateDate = createDate;
        EnrollStatus = enrollStatus;
        User = user;
    }

    public static ArrayList<CompetitionUser> deserializeList(String data) {
        JsonMapper serializer = new JsonMapper();
        return (ArrayList<CompetitionUser>) serializer.fromJsonType(data, new TypeToken<ArrayList<CompetitionUser>>() {
        }.getType());
    }

    /**
     * Two entries for the same user are equal even when their status or dates differ, so HashSet
     * or List.contains treats a changed enrollment as the one already present. The outcome depends
     * on User.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CompetitionUser that = (CompetitionUser) o;

        return User != null ? User.equals(that.User) : that.User == null;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getEnrollStatus() {
        return EnrollStatus;
    }

    public my.com.pelviza.dhealth.model.User getUser() {
        return User;
    }

    @Override
    public int hashCode() {
        // Hashes only the user to stay consistent with equals, and a null user hashes to 0.
        return User != null ? User.hashCode() : 0;
    }

    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setEnrollStatus(int enrollStatus) {
        EnrollStatus = enrollStatus;
    }

    public void setUser(my.com.pelviza.dhealth.model.User user) {
        User = user;
    }
}
