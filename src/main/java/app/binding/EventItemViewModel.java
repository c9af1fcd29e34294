/*
 * Wraps an Event for data binding and turns it into display strings. formatDateRange picks one of
 * two layouts by comparing the calendar dates of the start and end. formatSeats picks a string
 * resource by whether the event has a positive seat limit.
 */
package app.binding;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Event;

import org.joda.time.DateTime;

public final class EventItemViewModel extends androidx.databinding.BaseObservable
{

    public final Event event;
    public final boolean compact;

    public EventItemViewModel(Event event, boolean compact)
    {
        this.event = event;
        this.compact = compact;
    }

    /**
     * Compares local dates, not instants. An event from 9:00 AM to 5:00 PM on one day gives the
     * short day, then "|", then "9:00 AM - 5:00 PM". An end on any later date prints both full
     * date-times around "-".
     */
    public final String formatDateRange() {
        // Formatters
        DateFormat fullDateFormatter = new SimpleDateFormat("E, dd MMM yyyy h:mm a"); 
        // The formatters are built on each call with the device's default locale and time zone.
        DateFormat dayFormatter      = new SimpleDateFormat("E, dd MMM"); 
        DateFormat timeFormatter     = new SimpleDateFormat("h:mm a");

        Event evt = event;
        DateTime start = new DateTime(evt.getStartDate());
        DateTime end   = new DateTime(evt.getEndDate());

        // Compare the end against the start
        if (end.toLocalDate().isAfter(start.toLocalDate())) {
            // Multi-day event
            return fullDateFormatter.format(start.toDate()) + " " +
                   "-" + " " +
                   fullDateFormatter.format(end.toDate());
        } else {
            // Same-day event
            return dayFormatter.format(start.toDate()) + " " +
                   "|" + " " +
                   timeFormatter.format(start.toDate()) + " " +
                   "-" + " " +
                   timeFormatter.format(end.toDate());
        }
    }
    
    public final String formatSeats(Context context) {
        // A limit of zero or less counts as unlimited, so only the RSVP total is shown. Otherwise
        // both the total and the limit are passed, in that order.
        if (this.event.getLimitSeat() > 0) {
            return context.getString(
                    R.string.event_seats,
                    this.event.getTotalRSVP(),
                    this.event.getLimitSeat()
            );
        } else {
            return context.getString(
                    R.string.event_rsvp,
                    this.event.getTotalRSVP()
            );
        }
    }
}
