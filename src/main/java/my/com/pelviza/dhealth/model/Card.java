/*
 * Represents one card: an integer CardType plus slots for a group leaderboard, a leaderboard, a
 * post, a list of events and a user daily activity. Instances are read from JSON and written back
 * through the client returned by HealthHelper.getClient(), so deserialize, deserializeList and
 * toJson share one mapping.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import com.google.gson.annotations.SerializedName;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Card {
    public int CardType;

    @SerializedName("GroupLeaderBoard")
    public GroupList groupLeaderBoard;
    public LeaderBoard LeaderBoard;
    public Post Post;
    public ArrayList<Event> EventList;

    public UserDailyActivity UserDailyActivity;

    public static Card deserialize(String data) {
        return HealthHelper.getClient().fromJson(Card.class, data);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<Card> type at runtime, which a
     * plain Class object cannot express. As a result, the elements come back as Card objects
     * rather than untyped maps.
     */
    public static ArrayList<Card> deserializeList(String data) {
        return HealthHelper.getClient().fromJsonType(data, new TypeToken<ArrayList<Card>>() {
        }.getType());
    }

    public int getCardType() {
        return CardType;
    }

    public ArrayList<Event> getEventList() {
        return EventList;
    }

    public GroupList getGroupLeaderBoard() {
        return groupLeaderBoard;
    }

    public LeaderBoard getLeaderBoard() {
        return LeaderBoard;
    }

    public my.com.pelviza.dhealth.model.Post getPost() {
        return Post;
    }

    public UserDailyActivity getUserDailyActivity() {
        return UserDailyActivity;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public void setEventList(ArrayList<Event> eventList) {
        EventList = eventList;
    }

    public void setLeaderBoard(my.com.pelviza.dhealth.model.LeaderBoard leaderBoard) {
        LeaderBoard = leaderBoard;
    }

    public void setPost(my.com.pelviza.dhealth.model.Post post) {
        Post = post;
    }

    public void setUserDailyActivity(my.com.pelviza.dhealth.model.UserDailyActivity userDailyActivity) {
        UserDailyActivity = userDailyActivity;
    }

    public String toJson() {
        return HealthHelper.getClient().toJson(this);
    }
}
