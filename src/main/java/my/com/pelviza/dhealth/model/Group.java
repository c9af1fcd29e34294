/*
 * Describes one group with id, name, sequence, points and a last-calculated date kept as a string,
 * each private field tagged with a b_2 string. Plain getters and setters expose the fields, and
 * deserialize, deserializeList and toJson each build a fresh l_2 for their conversion.
 */
package my.com.pelviza.dhealth.model;

import V5.l_2;

import W5.b_2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Group {
    @b_2("GroupId")
    private int id;

    @b_2("GroupName")
    private String name;

    /**
     * Sequence is stored as given; nothing in this class sorts by it.
     */
    @b_2("Sequence")
    private int sequence;

    @b_2("Points")
    private int point;

    @b_2("LastCalculatedDate")
    private String lastCalculatedDate;

    public static Group deserialize(String json) {
        l_2 gson = new l_2();
        return gson.d(Group.class, json);
    }

    public static List<Group> deserializeList(String json) {
        l_2 gson = new l_2();
        // The anonymous TypeToken subclass keeps the element type of List<Group> at runtime.
        Type listType = new TypeToken<List<Group>>() {
        }.getType();
        return gson.e(json, listType);
    }

    public int getId() {
        return id;
    }

    public String getLastCalculatedDate() {
        return lastCalculatedDate;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public int getSequence() {
        return sequence;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastCalculatedDate(String lastCalculatedDate) {
        this.lastCalculatedDate = lastCalculatedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String toJson() {
        l_2 gson = new l_2();
        return gson.h(this);
    }
}
