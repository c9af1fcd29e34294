/*
 * Account data for one user, parsed from and written to JSON through the client from
 * HealthHelper.getClient(). Identity rests on UserId alone: equals and hashCode both use it, so
 * two User objects with the same UserId but different names or tokens count as one user in sets
 * and maps. Most values, including weight, height and date of birth, are kept as text.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class User {
    public String AccessToken;
    public String AgeGroup;
    public String CreatedDate;
    public String DOB;
    public String Email;
    public String FullName;
    public String Weight;
    public String Height;
    public String GenderType;
    public String UserId;
    public String UserName;

    public boolean FirstTimeLoginFlag;
    public boolean IsBan;
    public boolean IsDelete;

    public my.com.pelviza.dhealth.model.Photo Photo;

    public User() {

    }

    /**
     * Leaves every other field null or false, including UserId, so objects built this way all
     * compare equal to each other until an id is set.
     */
    public User(String FullName, String Weight, String Height) {
        this.FullName = FullName;
        this.Weight = Weight;
        this.Height = Height;
    }

    public static User deserialize(String json) {
        return HealthHelper.getClient().fromJson(User.class, json);
    }

    public static ArrayList<User> deserializeList(String json) {
        return HealthHelper.getClient().fromJson(json, new TypeToken<ArrayList<User>>() {
        }.getType());
    }

    /**
     * Requires the exact same class and then compares only UserId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        User user = (User) o;

        // Null-safe: a null UserId equals only another null UserId.
        return UserId != null ? UserId.equals(user.UserId) : user.UserId == null;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getAgeGroup() {
        return AgeGroup;
    }

    public void setAgeGroup(String ageGroup) {
        AgeGroup = ageGroup;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    /**
     * Reads the GenderType field; setGender writes the same field.
     */
    public String getGender() {
        return GenderType;
    }

    public void setGender(String gender) {
        GenderType = gender;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public Photo getPhoto() {
        return Photo;
    }

    public void setPhoto(Photo photo) {
        Photo = photo;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * Changing UserId changes equals and hashCode, so it must not change while the object is a key
     * in a HashMap or an element of a HashSet.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    /**
     * Consistent with equals: the same UserId gives the same hash, and a null id hashes to 0, as
     * the equality of null-id users requires.
     */
    @Override
    public int hashCode() {
        return (UserId != null) ? (UserId.hashCode()) : 0;
    }

    public boolean isBan() {
        return IsBan;
    }

    public void setBan(boolean ban) {
        IsBan = ban;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public boolean isFirstTimeLoginFlag() {
        return FirstTimeLoginFlag;
    }

    public void setFirstTimeLoginFlag(boolean firstTimeLoginFlag) {
        FirstTimeLoginFlag = firstTimeLoginFlag;
    }

    public String toJson() {
        return HealthHelper.getClient().toJson(this);
    }
}
