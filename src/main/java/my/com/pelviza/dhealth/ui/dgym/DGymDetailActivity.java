/*
 * Shows one event's details, its participant avatars and the user's register or RSVP actions. The
 * screen starts from a serialized event in the launching intent, then queues a DataFetchJob tagged
 * with busId; the EventPage that comes back on the bus replaces the event, participants and button
 * state. It subscribes to HealthHelper in onStart and unsubscribes in onStop. RegisterEvent and
 * RsvpEvent results go through updateRegistration, which edits the local participant list and RSVP
 * count, rebinds the view and sets the event JSON as the activity result so the list screens can
 * patch their copy.
 */
package my.com.pelviza.dhealth.ui.dgym;

import app.image.PhotoLoader;
import app.imagerequest.PhotoRequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.EventItemViewModel;
import app.base.BaseActivity;
import app.databinding.EventDetailBaseBinding;
import app.events.BitmapCropTransformation;
import app.events.HealthHelper;
import app.events.model.EventPage;
import app.events.model.RefreshEvent;
import app.events.model.RsvpEvent;
import app.events.model.RegisterEvent;
import app.job.DataFetchJob;

import com.birbit.android.jobqueue.Params;
import com.makeramen.roundedimageview.RoundedImageView;

import app.click.ButtonClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.model.Photo;
import my.com.pelviza.dhealth.model.User;

public class DGymDetailActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Per-instance tag: it is sent as the fetch job's offset and compared against EventPage.total,
     * so pages fetched for another screen instance are ignored.
     */
    public final int busId = hashCode();
    public EventDetailBaseBinding binding;
    /**
     * One listener instance serves the right button, the left button and the participant row.
     */
    public final ButtonClickListener clickListener = new ButtonClickListener(this, 1);
    public Event event;
    public boolean history;
    /**
     * Raw list of User objects. It stays null until an EventPage arrives, and updateRegistration
     * creates it if needed.
     */
    public List participants;

    public void onEventMainThread(EventPage page) {
        // only handle results requested by this screen
        if (page.total == busId) {
            // A page without an event is ignored, so the intent-provided event stays bound.
            if (page.event != null) {
                this.event = page.event;

                // A fresh view model is bound so the data binding picks up the replaced event.
                binding.setEvent(new EventItemViewModel(event, false));

                participants = event.getParticipantList();
                renderParticipants(participants);

                // An attended event counts as attending, so the left button and subtitle show for
                // it too.
                boolean isAttending = event.isRegistered() || event.isAttended();
                updateActionButtons(isAttending);

                // This must run after updateActionButtons, which always makes one of the two
                // buttons visible again.
                if (history || event.isAttended()) {
                    binding.rightButton.setVisibility(View.GONE);
                    binding.leftButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only ends the loading state; registration and participants stay as they were.
     */
    public void onEventMainThread(RefreshEvent e) {
        hideLoading();
        binding.rightButton.setEnabled(true);
        binding.leftButton.setEnabled(true);
    }

    /**
     * Unlike the EventPage handler, this and the RSVP handler do not check busId, so any such
     * event on the bus updates this screen.
     */
    public void onEventMainThread(RegisterEvent e) {
        hideLoading();
        updateRegistration(true);
        binding.rightButton.setEnabled(true);
        binding.leftButton.setEnabled(true);
    }

    public void onEventMainThread(RsvpEvent e) {
        hideLoading();
        updateRegistration(false);
        binding.rightButton.setEnabled(true);
        binding.leftButton.setEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (EventDetailBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_gym_detail);
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        applyWindowInsets(binding.rootLayout);

        // The intent must carry "event_model"; the result is dereferenced immediately below.
        event = Event.deserialize(getIntent().getStringExtra("event_model"));
        history = getIntent().getBooleanExtra("is_history", false);

        // fetch event details
        DataFetchJob job = new DataFetchJob(new Params(1000), 0);
        // The event id is carried in the job's limit field and busId in its offset;
        // onEventMainThread(EventPage) matches on that busId.
        job.limit = event.getEventId();
        job.offset = busId;
        // The job runs in the background, so the binding below first shows the intent data.
        MyApplication.jobManager.addJobInBackground(job);

        binding.setEvent(new EventItemViewModel(event, false));

        binding.rightButton.setOnClickListener(clickListener);
        binding.leftButton.setOnClickListener(clickListener);
        binding.actionLayout.setOnClickListener(clickListener);

        // Sets the initial button state from the intent event, before the fetched page can refine
        // it.
        updateActionButtons(event.isRegistered() || event.isAttended());

        // Past or attended events get no action buttons at all.
        if (history || event.isAttended()) {
            binding.rightButton.setVisibility(View.GONE);
            binding.leftButton.setVisibility(View.GONE);
        }

        // The back image gets its own listener, separate from the shared clickListener.
        binding.backImage.setOnClickListener(new ButtonClickListener(this, 0));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // After going back, the item is still passed to super.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        HealthHelper.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }

    /**
     * Rebuilds the avatar row: up to four participant thumbnails, then a "+N" bubble for the
     * remaining RSVPs. The header is hidden when the list is null or empty.
     */
    public final void renderParticipants(List participantList) {

        // Clearing first keeps repeated calls from stacking duplicate avatars.
        binding.actionLayout.removeAllViews();

        // A 32dp image centred in a 38dp container leaves a 3dp ring of the container background
        // on each side.
        int itemSize = HealthHelper.dpToPx(this, 32);
        int containerSize = HealthHelper.dpToPx(this, 38);
        float radius = getResources().getDimension(R.dimen.event_card_image_round);

        if (participantList != null && !participantList.isEmpty()) {
            binding.headerText.setVisibility(View.VISIBLE);

            int size = Math.min(participantList.size(), 4);

            for (int i = 0; i < size; i++) {
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(containerSize, containerSize);
                if (i > 0) {
                    // A negative 2dp margin overlaps each avatar onto the previous one; the first
                    // avatar is not shifted.
                    containerParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -2, getResources().getDisplayMetrics());
                }

                android.widget.FrameLayout container = new android.widget.FrameLayout(this);
                container.setLayoutParams(containerParams);
                container.setBackgroundResource(R.drawable.participant_item_bg);

                RoundedImageView imageView = new RoundedImageView(this);
                android.widget.FrameLayout.LayoutParams imageParams = new android.widget.FrameLayout.LayoutParams(itemSize, itemSize);
                imageParams.gravity = Gravity.CENTER;
                imageView.setCornerRadius(radius);
                container.addView(imageView, imageParams);

                // The raw list must hold User objects, or this cast throws.
                User user = (User) participantList.get(i);
                Photo photo = user.getPhoto();
                String imageUrl = "";
                if (photo != null) {
                    imageUrl = photo.getThumbnailUrl();
                }

                PhotoRequest request = PhotoLoader.instance.with(this).load(imageUrl);
                // The default user icon is used both while loading and on a load error.
                request.placeholderId = R.mipmap.icon_default_user;
                request.errorId = R.mipmap.icon_default_user;
                request.fit();
                request.transform(new BitmapCropTransformation(this));
                request.into(imageView);

                binding.actionLayout.addView(container);
            }

            // show the count of participants that are not displayed
            if (event.getTotalRSVP() >= participantList.size() && (event.getTotalRSVP() - size) > 0) {
                android.widget.FrameLayout container = new android.widget.FrameLayout(this);
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(containerSize, containerSize);
                containerParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -2, getResources().getDisplayMetrics());

                container.setLayoutParams(containerParams);
                container.setBackgroundResource(R.drawable.participant_item_bg);

                TextView textView = new TextView(this);
                android.widget.FrameLayout.LayoutParams textParams = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(textParams);
                textView.setBackgroundResource(R.drawable.event_label_bg);
                textView.setText("+" + (event.getTotalRSVP() - size));
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);

                container.addView(textView);
                binding.actionLayout.addView(container);
            }

        } else {
            binding.headerText.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a register (true) or RSVP cancel (false) locally instead of refetching. It updates
     * the flag, buttons, participant list and count, then rebinds and redraws. Each call replaces
     * the activity result.
     */
    public final void updateRegistration(boolean isRegister) {
        User self = HealthHelper.getUser();

        event.setRegistered(isRegister);
        updateActionButtons(isRegister);

        if (isRegister) {
            if (participants == null) {
                participants = new ArrayList();
            }

            // The current user is appended at the end, so their avatar shows only if they fall
            // within the first four entries.
            participants.add(self);
            event.setTotalRSVP(event.getTotalRSVP() + 1);
        } else {
            if (participants != null) {
                Iterator<User> it = participants.iterator();
                while (it.hasNext()) {
                    User usr = it.next();
                    // User ids are compared ignoring case, and only the first match is removed.
                    if (usr.getUserId().equalsIgnoreCase(self.getUserId())) {
                        it.remove();
                        break;
                    }
                }
            }
            // The count is decremented even when no matching user was found or the list was null.
            event.setTotalRSVP(event.getTotalRSVP() - 1);
        }

        // The list is stored back on the event so that toJson below includes it.
        event.setParticipantList(participants);
        binding.setEvent(new EventItemViewModel(event, false));

        Intent intent = new Intent();
        // The list screens read this extra when they get request code 912 with RESULT_OK.
        intent.putExtra("activity_callback", event.toJson());
        setResult(RESULT_OK, intent);

        renderParticipants(participants);
    }

    /**
     * A registered user sees the left button and subtitle; anyone else sees the right button. This
     * does not apply the history or attended rule, so callers reapply it afterwards.
     */
    public final void updateActionButtons(boolean isRegistered) {
        if (isRegistered) {
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
        }
    }
}
