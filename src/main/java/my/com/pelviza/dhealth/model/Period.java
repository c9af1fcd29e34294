/*
 * Stores a session's step total, id and date text; getDay turns that date into a short weekday
 * name.
 */
package my.com.pelviza.dhealth.model;

import W5.b_2;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Period {

    @b_2("TotalSteps")
    private int TotalSteps;

    @b_2("SessionDate")
    public String SessionDate;

    @b_2("SessionId")
    private int SessionId;

    public String getDay() {
        // Joda parses the text as an ISO instant in the default time zone and throws
        // IllegalArgumentException on text it cannot parse. Pattern E then prints a short day name
        // such as Mon in an English locale.
        DateTime dt = new DateTime(getSessionDate());
        return DateTimeFormat.forPattern("E").print(dt);
    }

    public String getSessionDate() {
        return SessionDate;
    }

    public int getSessionId() {
        return SessionId;
    }

    public int getTotalSteps() {
        return TotalSteps;
    }

    public void setSessionDate(String sessionDate) {
        SessionDate = sessionDate;
    }

    public void setTotalSteps(int totalSteps) {
        TotalSteps = totalSteps;
    }
}
