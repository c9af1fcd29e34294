/*
 * Groups a list of UserList entries, one UserList held in User, and a Competition. Conversion goes
 * through HealthHelper.getClient(): deserialize passes the class and raw text to its d method,
 * deserializeList passes the text to e, and toJson passes this instance to h.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LeaderBoard {

    public ArrayList<UserList> UserList;
    public UserList User;
    private Competition Competition;

    public static LeaderBoard deserialize(String raw) {
        return HealthHelper.getClient().d(LeaderBoard.class, raw);
    }

    public static ArrayList<LeaderBoard> deserializeList(String raw) {

        // The anonymous TypeToken subclass keeps the full generic type ArrayList<LeaderBoard>,
        // which a plain class literal would lose to erasure.
        return HealthHelper.getClient().e(raw, new com.google.gson.reflect.TypeToken<ArrayList<LeaderBoard>>() {
        }.getType());
    }

    public my.com.pelviza.dhealth.model.Competition getCompetition() {
        return Competition;
    }

    public my.com.pelviza.dhealth.model.UserList getUser() {
        return User;
    }

    public ArrayList<my.com.pelviza.dhealth.model.UserList> getUserList() {
        return UserList;
    }

    public void setCompetition(my.com.pelviza.dhealth.model.Competition competition) {
        Competition = competition;
    }

    public void setUser(my.com.pelviza.dhealth.model.UserList user) {
        User = user;
    }

    public void setUserList(ArrayList<my.com.pelviza.dhealth.model.UserList> userList) {
        UserList = userList;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}
