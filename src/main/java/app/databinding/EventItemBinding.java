/*
 * Binds one event row. A view model passed through h with id 0 is stored and raises bit 1, and the
 * constructor raises bit 2. executeBindings reads the event's name, date range, seat count, status
 * text and photo thumbnail, then picks colors, the row background and two visibilities. The work
 * is done only when bit 1 or bit 2 is pending. Higher bits are ORed into a local copy inside
 * executeBindings to steer which branches compute values. A compact view model swaps the
 * registration-based colors for fixed ones.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;
import app.events.ImageViewLoader;
import app.resources.DrawableLoader;
import app.binding.EventItemViewModel;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.R;

public final class EventItemBinding extends g_2 {
    /**
     * Array slots 0 to 5 are the row container, the photo (1), then name (2), date range (3),
     * seats left (4) and status (5).
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final ImageView photo;
    /**
     * executeBindings reads this once per pass. Assigning it directly raises no bit, so a change
     * shows only if bit 1 or bit 2 is already pending.
     */
    public EventItemViewModel viewModel;
    public long dirtyFlags;

    public EventItemBinding(View view) {
        this(view, g_2.g(view, 6, null));
    }
    private EventItemBinding(View view, Object[] objArr) {
        super(1, view, null);
        ImageView photoView = (ImageView) objArr[1];
        this.photo = photoView;
        // The -1 is overwritten with 2 below before requestRebind, so only bit 2 is pending after
        // construction.
        this.dirtyFlags = -1;
        this.photo.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventItemViewModel eventItemViewModel = this.viewModel;
        // changed keeps bits 1 and 2. With neither set, every value stays null or zero and no view
        // is written.
        long changed = flags & 3;
        String eventName;
        String statusText;
        String thumbnailUrl;
        boolean isRegistered;
        boolean isAcademy;
        String seatsLeft;
        String dateRange;
        if (changed != 0) {
            if (eventItemViewModel != null) {
                eventName = eventItemViewModel.event.getEventName();
                // An attended event reads R.string.attended, and any other reads
                // R.string.status_upcoming. Whether this text is shown is decided further down.
                statusText = getRoot().getContext().getString(eventItemViewModel.event.isAttended() ? R.string.attended : R.string.status_upcoming);

                Event event = eventItemViewModel.event;
                if (event.getPhoto() == null) {
                    thumbnailUrl = "";
                } else {
                    thumbnailUrl = event.getPhoto().getThumbnailUrl();
                }
                isRegistered = eventItemViewModel.event.isRegistered();
                isAcademy = eventItemViewModel.compact;
                Event seatEvent = eventItemViewModel.event;
                // The count is limit minus RSVPs: 50 seats with 20 RSVPs formats seats_left with
                // 30.
                seatsLeft = getRoot().getContext().getString(R.string.seats_left,
                        seatEvent.getLimitSeat() - seatEvent.getTotalRSVP());
                dateRange = eventItemViewModel.formatDateRange();
            } else {
                seatsLeft = null;
                dateRange = null;
                isRegistered = false;
                isAcademy = false;
                statusText = null;
                thumbnailUrl = null;
                eventName = null;
            }
            // These bits go into the local copy. 0x4000 (not registered) lets the attendance
            // lookup below run. 0x154 (not compact) is 0x100, 0x40, 0x10 and 0x4 together, the
            // four tests that enable the registration-based colors. Compact sets 0x2a8 instead,
            // which no later test reads, so those colors are skipped.
            flags |= isRegistered ? 0x8000 : 0x4000;
            flags |= isAcademy ? 0x2a8 : 0x154;
        } else {
            seatsLeft = null;
            dateRange = null;
            isRegistered = false;
            isAcademy = false;
            statusText = null;
            thumbnailUrl = null;
            eventName = null;
        }

        // Colors and background depending on the registration state
        int dateColor;
        int nameColor;
        int statusColor;
        Drawable background;
        if ((flags & 0x154) != 0) {
            boolean registered;
            // Registration is read from the model again here. A null model counts as not
            // registered, which gives the open colors.
            if (eventItemViewModel != null) {
                registered = eventItemViewModel.event.isRegistered();
            } else {
                registered = false;
            }
            // Each of these four ORs sets a bit that no later test reads.
            if ((flags & 0x100) != 0) {
                flags |= registered ? 2048 : 1024;
            }
            if ((flags & 0x40) != 0) {
                flags |= registered ? 8192 : 4096;
            }
            if ((flags & 4) != 0) {
                flags |= registered ? 131072 : 65536;
            }
            if ((flags & 0x10) != 0) {
                flags |= registered ? 33554432 : 16777216;
            }
            // A registered row uses event_registered for date, status and name, with
            // bg_event_registered behind it. Any other row uses event_open and bg_event_open.
            if ((flags & 0x100) != 0) {
                dateColor = getColorFromResource(this.mboundView3, registered ? R.color.event_registered : R.color.event_open);
            } else {
                dateColor = 0;
            }
            if ((flags & 0x40) != 0) {
                statusColor = getColorFromResource(this.mboundView5, registered ? R.color.event_registered : R.color.event_open);
            } else {
                statusColor = 0;
            }
            if ((flags & 4) != 0) {
                background = DrawableLoader.getDrawable(this.mboundView0.getContext(), registered ? R.drawable.bg_event_registered : R.drawable.bg_event_open);
            } else {
                background = null;
            }
            if ((flags & 0x10) != 0) {
                nameColor = getColorFromResource(this.mboundView2, registered ? R.color.event_registered : R.color.event_open);
            } else {
                nameColor = 0;
            }
        } else {
            statusColor = 0;
            background = null;
            nameColor = 0;
            dateColor = 0;
        }

        boolean isAttended;
        // Attendance is looked up only for unregistered events, because for registered ones
        // isRegistered forces isAttended true a few lines below.
        if ((flags & 0x4000) != 0 && eventItemViewModel != null) {
            isAttended = eventItemViewModel.event.isAttended();
        } else {
            isAttended = false;
        }

        int statusVisibility;
        if (changed != 0) {
            // A compact model overrides the colors whatever its registration: open background,
            // open name and date colors, and brand_primary for the status.
            if (isAcademy) {
                background = DrawableLoader.getDrawable(this.mboundView0.getContext(), R.drawable.bg_event_open);
                nameColor = getColorFromResource(this.mboundView2, R.color.event_open);
                statusColor = getColorFromResource(this.mboundView5, R.color.brand_primary);
                dateColor = getColorFromResource(this.mboundView3, R.color.event_open);
            }
            // From here on a registered event counts as attended, so its status text shows and its
            // seat count hides.
            if (isRegistered) {
                isAttended = true;
            }
            // 5242880 contains bit 0x400000 and 10485760 does not. Within this branch, that bit is
            // therefore set exactly when isAttended is false, which the seat-limit check below
            // depends on.
            flags |= isAttended ? 10485760 : 5242880;
            statusVisibility = isAttended ? View.VISIBLE : View.GONE;
        } else {
            statusColor = 0;
            statusVisibility = 0;
            nameColor = 0;
            background = null;
            isAttended = false;
            dateColor = 0;
        }

        // This is true only when the row is neither attended nor registered and its limitSeat is
        // 0; a null model counts as limit 0. For example, an unregistered, unattended event with
        // limit 0 gives true, so its seats line hides.
        boolean noSeatLimit = (flags & 0x400000) != 0
                && (eventItemViewModel != null ? eventItemViewModel.event.getLimitSeat() : 0) == 0;

        // Seats left are hidden once registered/attended or when there is no seat limit
        int seatsVisibility;
        if (changed != 0) {
            boolean hideSeats = isAttended || noSeatLimit;
            // This bit is set on the local copy only, and no later test reads it.
            flags |= hideSeats ? 524288 : 262144;
            seatsVisibility = hideSeats ? View.GONE : View.VISIBLE;
        } else {
            seatsVisibility = 0;
        }

        if (changed != 0) {
            // All views are written in one pass. With a null model the texts and thumbnail are
            // null, the colors are the open ones, and both status and seats are GONE, because the
            // null model counts as limit 0.
            ImageViewLoader.loadImage(this.photo, thumbnailUrl);
            this.mboundView0.setBackground(background);
            TextBindingAdapter.setText(this.mboundView2, eventName);
            this.mboundView2.setTextColor(nameColor);
            TextBindingAdapter.setText(this.mboundView3, dateRange);
            this.mboundView3.setTextColor(dateColor);
            TextBindingAdapter.setText(this.mboundView4, seatsLeft);
            this.mboundView4.setVisibility(seatsVisibility);
            TextBindingAdapter.setText(this.mboundView5, statusText);
            this.mboundView5.setTextColor(statusColor);
            this.mboundView5.setVisibility(statusVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(int fieldId, Object object) {
        // The cast comes before the id check, so a value of any other type throws
        // ClassCastException even for ids this method rejects.
        EventItemViewModel changedViewModel = (EventItemViewModel) object;
        if (fieldId == 0) {
            this.viewModel = changedViewModel;
            synchronized (this) {
                // This only raises bit 1 and requests no rebind, so the new model shows on the
                // next executeBindings.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
