/*
 * Fills the event detail screen from an EventItemViewModel. The public constructor passes the
 * view, a slot count of 16 and the id table to g; the private one casts the returned entries to
 * views and sets bit 1 of dirtyFlags. setEvent and h() store a model and set bit 0. b() takes and
 * clears the flags under the object lock, then, when bit 0 or 1 was set, writes the event's photo,
 * name, seats, RSVP count, dates, venue, description and attendance to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.EventItemViewModel;
import app.events.ImageViewLoader;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.widget.ReadMoreTextView;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.R;

public final class EventDetailBindingImpl extends EventDetailBaseBinding {

    /**
     * Fixes the slots of seven layout ids in that array; the private constructor casts slot 9 to
     * the toolbar, 11 to backImage, 12 to headerText, 13 to the action row, 14 to the right button
     * and 15 to the left one.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.toolbar, 9);
        viewIdToIndex.put(R.id.scrollView, 10);
        viewIdToIndex.put(R.id.backImage, 11);
        viewIdToIndex.put(R.id.tvWhen, 12);
        viewIdToIndex.put(R.id.llAction, 13);
        viewIdToIndex.put(R.id.joinButton, 14);
        viewIdToIndex.put(R.id.cancelButton, 15);
    }

    /**
     * The private constructor replaces the initial all-ones value with 2, so the first b() passes
     * the mask of 3 and writes every view, blank while event is null.
     */
    public long dirtyFlags = -1L;

    public final TextView eventNameText;
    public final ProgressBar seatsProgress;
    public final TextView rsvpStatusText;
    public final TextView joinStatusText;
    public final TextView venueText;
    public final ReadMoreTextView descriptionText;

    public EventDetailBindingImpl(View view) {
        this(view, g(view, 16, viewIdToIndex));
    }

    // The views are mapped once and handed to the base constructor.
    private EventDetailBindingImpl(View view, Object[] objects) {
        super(view,
                (ImageView) objects[11],
                (Button) objects[15],
                (ImageView) objects[1],
                (Button) objects[14],
                (LinearLayout) objects[13],
                (CoordinatorLayout) objects[0],
                (Toolbar) objects[9],
                (TextView) objects[12],
                (TextView) objects[2]);
        // Tags are cleared on the root and on every view that b() writes.
        shareImage.setTag(null);
        rootLayout.setTag(null);
        eventNameText = (TextView) objects[3];
        eventNameText.setTag(null);
        seatsProgress = (ProgressBar) objects[4];
        seatsProgress.setTag(null);
        rsvpStatusText = (TextView) objects[5];
        rsvpStatusText.setTag(null);
        joinStatusText = (TextView) objects[6];
        joinStatusText.setTag(null);
        venueText = (TextView) objects[7];
        venueText.setTag(null);
        descriptionText = (ReadMoreTextView) objects[8];
        descriptionText.setTag(null);
        subtitleText.setTag(null);
        j(view);
        synchronized (this) {
            dirtyFlags = 2;
        }
        i();
    }

    @Override
    public final void b() {
        long flags;
        String description;
        String venue;
        String thumbnailUrl;
        int seats;
        String name;
        String formatSeats;
        String dateRange;
        String attended;
        int rsvp;
        int attendedResId;

        // Copying and zeroing the flags in one locked step keeps a bit set by setEvent during the
        // redraw for the next pass instead of losing it.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        EventItemViewModel event = this.event;
        long masked = flags & 3L;
        if (masked != 0L && event != null) {
            description = event.event.getDescription();
            venue = event.event.getVenue();
            Event ev = event.event;
            // A missing photo yields an empty URL instead of a null dereference.
            thumbnailUrl = (ev.getPhoto() == null ? "" : ev.getPhoto().getThumbnailUrl());
            seats = event.event.getLimitSeat();
            name = event.event.getEventName();
            formatSeats = event.formatSeats(e.getContext());
            dateRange = event.formatDateRange();

            attendedResId = event.event.isAttended() ? R.string.you_attended : R.string.you_are_invited;
            attended = e.getContext().getString(attendedResId);
            rsvp = event.event.getTotalRSVP();
        } else {
            description = venue = thumbnailUrl = name = formatSeats = dateRange = attended = null;
            seats = 0;
            rsvp = 0;
        }

        if (masked != 0L) {
            ImageViewLoader.loadImage(shareImage, thumbnailUrl);
            TextBindingAdapter.setText(eventNameText, name);
            // Maximum and primary progress are both the seat limit, and the RSVP total is the
            // secondary progress; e.g. 50 seats and 20 RSVPs give a primary bar at 50 of 50 and a
            // secondary one at 20 of 50.
            seatsProgress.setMax(seats);
            seatsProgress.setProgress(seats);
            seatsProgress.setSecondaryProgress(rsvp);
            TextBindingAdapter.setText(rsvpStatusText, formatSeats);
            TextBindingAdapter.setText(joinStatusText, dateRange);
            TextBindingAdapter.setText(venueText, venue);
            TextBindingAdapter.setText(descriptionText, description);
            TextBindingAdapter.setText(subtitleText, attended);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(int variableId, Object variable) {
        boolean flag = false;

        // Only id 0 is accepted; the passed value becomes event.
        if (variableId == 0) {
            // Any other type fails this cast with ClassCastException; null is stored and blanks
            // the views on the next redraw. Unlike setEvent, no call to k, a or i follows.
            this.event = (EventItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            flag = true;
        }

        return flag;
    }

    @Override
    public final void setEvent(EventItemViewModel event) {
        k(event);
        // The bit is set under the lock before i() is reached, so d() already reports pending work
        // and the next b() reads this event.
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(3);
        i();
    }
}
