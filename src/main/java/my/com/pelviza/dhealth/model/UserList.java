/*
 * One entry of a ranked user list: position, step and calorie totals, last calculation date, the
 * User, and whether it is the current user. Each parse call creates a new GsonParser. Equality is
 * delegated to the User, so it comes down to comparing UserId.
 */
package my.com.pelviza.dhealth.model;

import parser.GsonParser;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class UserList {
    public double CalorieCount;
    public int Position, StepCount;
    public String LastCalculatedDate;
    public User User;
    public boolean IsMe;

    public UserList() {
    }

    public static UserList deserialize(String json) {
        return new GsonParser().fromJson(UserList.class, json);
    }

    /**
     * The TypeToken keeps ArrayList<UserList> as the target type so that items are built as
     * UserList.
     */
    public static ArrayList<UserList> deserializeList(String json) {
        return new GsonParser().fromJson(json, new TypeToken<ArrayList<UserList>>() {
        }.getType());
    }

    /**
     * Ignores Position, the counts and IsMe, so two entries for the same UserId at different ranks
     * are equal, as are two entries whose User is null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        UserList userList = (UserList) o;

        return User != null ? User.equals(userList.User) : userList.User == null;
    }

    public double getCalorieCount() {
        return CalorieCount;
    }

    public void setCalorieCount(double calorieCount) {
        CalorieCount = calorieCount;
    }

    public String getLastCalculatedDate() {
        return LastCalculatedDate;
    }

    public void setLastCalculatedDate(String lastCalculatedDate) {
        LastCalculatedDate = lastCalculatedDate;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public int getStepCount() {
        return StepCount;
    }

    public void setStepCount(int stepCount) {
        StepCount = stepCount;
    }

    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        User = user;
    }

    /**
     * Delegates to User.hashCode, which hashes UserId, keeping the hash consistent with equals; a
     * null User hashes to 0.
     */
    @Override
    public int hashCode() {
        return (User != null) ? (User.hashCode()) : 0;
    }

    public boolean isMe() {
        return IsMe;
    }

    public void setMe(boolean me) {
        IsMe = me;
    }
}
