/*
 * Holds one event as received: id, title, description, start and end dates and times, creation
 * date, response and view counters, a deletion flag, Photo and Address, plus enrollment window,
 * attendance and registration flags, seat limit and participant list. Some fields are public with
 * capitalised names, others private and tagged with b_2 strings, and both kinds are reached
 * through getter and setter pairs that only read or assign, with no validation. All dates and
 * times stay as strings and are never parsed here. Each of deserialize, deserializeList and toJson
 * creates its own l_2.
 */
package my.com.pelviza.dhealth.model;

import V5.l_2;

import W5.b_2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Event {

    /**
     * Public fields may be read or written directly as well as through the accessors; since the
     * setters only assign, both paths have the same effect.
     */
    public int EventId;

    @b_2("EventName")
    private String eventName;

    public String Title;

    public String Description;

    /**
     * Dates and times are plain strings; this class enforces no format on them.
     */
    public String StartDate;

    public String EndDate;

    public String StartTime;

    public String EndTime;

    public String CreateDate;

    public int Response;

    public int ViewCount;

    public boolean IsDelete;

    /**
     * The field shares its name with its type; in expressions such as return Photo, Java resolves
     * the name to the field, so getPhoto and setPhoto act on this field.
     */
    public Photo Photo;

    public Address Address;

    @b_2("TotalRSVP")
    private int totalRSVP;

    @b_2("TotalAttendees")
    private int totalAttendees;

    @b_2("Venue")
    private String venue;

    /**
     * The field and its getter isAttended() share a name, which Java allows because fields and
     * methods live in separate namespaces.
     */
    @b_2("IsAttended")
    private boolean isAttended;

    @b_2("IsRegistered")
    private boolean isRegistered;

    @b_2("StartEnrollDate")
    private String startEnrollDate;

    @b_2("EndEnrollDate")
    private String endEnrollDate;

    @b_2("LimitSeat")
    private int limitSeat;

    /**
     * getParticipantList hands back this same list reference, so changes made through it alter the
     * event itself.
     */
    @b_2("ParticipantList")
    private List<User> participantList;

    public static Event deserialize(String json) {
        l_2 gson = new l_2();
        return gson.d(Event.class, json);
    }

    public static List<Event> deserializeList(String json) {
        l_2 gson = new l_2();
        // An anonymous TypeToken subclass records List<Event> together with its element type,
        // which the class literal List.class cannot carry.
        Type listType = new TypeToken<List<Event>>() {
        }.getType();
        return gson.e(json, listType);
    }

    public Address getAddress() {
        return Address;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndEnrollDate() {
        return endEnrollDate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getEventId() {
        return EventId;
    }

    public String getEventName() {
        return eventName;
    }

    public int getLimitSeat() {
        return limitSeat;
    }

    public List<User> getParticipantList() {
        return participantList;
    }

    public Photo getPhoto() {
        return Photo;
    }

    public int getResponse() {
        return Response;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartEnrollDate() {
        return startEnrollDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTitle() {
        return Title;
    }

    public int getTotalAttendees() {
        return totalAttendees;
    }

    public int getTotalRSVP() {
        return totalRSVP;
    }

    public String getVenue() {
        return venue;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public boolean isAttended() {
        return isAttended;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setAddress(Address address) {
        // The capitalised name on the left is the field; the lowercase parameter supplies the
        // value.
        Address = address;
    }

    public void setAttended(boolean attended) {
        isAttended = attended;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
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

    public void setEndEnrollDate(String endEnrollDate) {
        this.endEnrollDate = endEnrollDate;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setParticipantList(List<User> participantList) {
        this.participantList = participantList;
    }

    public void setPhoto(Photo photo) {
        Photo = photo;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public void setResponse(int response) {
        Response = response;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartEnrollDate(String startEnrollDate) {
        this.startEnrollDate = startEnrollDate;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalRSVP(int totalRSVP) {
        this.totalRSVP = totalRSVP;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String toJson() {
        l_2 gson = new l_2();
        return gson.h(this);
    }
}
