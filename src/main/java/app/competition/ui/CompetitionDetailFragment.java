/*
 * Shows one competition's details, parsed in onCreate from the COMPETITION_OBJ argument, and lets
 * the user request enrollment. onViewCreated finds the views and, unless the DEEPLINK_TO_DETAIL
 * argument was true, calls bindCompetition. That method fills the views, decides the enroll button
 * state and, for PIC competitions, queues participant list fetches. Replies arrive through the
 * onEventMainThread overloads, which are registered from onStart to onStop, and each handler
 * ignores events not tagged with this fragment's requestId. onClick handles taps on the show-more
 * text, the enroll button and the banner.
 */
package app.competition.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.birbit.android.jobqueue.Params;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.CompetitionUser;
import my.com.pelviza.dhealth.model.MyException;

import org.joda.time.DateTime;

import app.events.HealthHelper;
import app.events.model.ArrayListPageG;
import app.events.model.ExceptionWrapper;
import app.events.model.ReplyResultPage;
import app.job.CompetitionJob;
import app.job.ListFetchJob;
import app.util.PostedTask;

import app.competition.common.DateFormatter;

import app.competition.view.TopUsersView;

public class CompetitionDetailFragment extends Fragment implements View.OnClickListener {

    public RoundedImageView banner;
    public TextView titleView;
    public TextView participantCountView;
    public TextView dateView;
    public TextView locationView;
    public TextView shortDescriptionView;
    public TextView fullDescriptionView;
    public TextView showMoreView;
    public TextView approvedBadge;
    public Button enrollButton;
    public LinearLayout piLayout;
    public LinearLayout participantsLayout;
    public LinearLayout enrollLayout;
    public ProgressBar progressBar;
    public Competition competition;
    /**
     * Read from DEEPLINK_TO_DETAIL in onCreate. When it is true, onViewCreated skips
     * bindCompetition and leaves the views unbound.
     */
    public boolean openDetailOnLoad;

    /**
     * Identity hash of this fragment. It is attached to every job the fragment queues and compared
     * on each reply, so events from other requests are ignored here.
     */
    public final int requestId = this.hashCode();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competition_detail, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        banner = (RoundedImageView) view.findViewById(R.id.image_banner);
        titleView = (TextView) view.findViewById(R.id.text_title);
        participantCountView = (TextView) view.findViewById(R.id.text_participant_count);
        dateView = (TextView) view.findViewById(R.id.text_date);
        locationView = (TextView) view.findViewById(R.id.text_location);
        shortDescriptionView = (TextView) view.findViewById(R.id.text_description);
        fullDescriptionView = (TextView) view.findViewById(R.id.text_full_description);
        showMoreView = (TextView) view.findViewById(R.id.text_show_more);
        enrollButton = (Button) view.findViewById(R.id.btn_enroll);
        enrollLayout = (LinearLayout) view.findViewById(R.id.ll_enroll);
        participantsLayout = (LinearLayout) view.findViewById(R.id.ll_participant);
        piLayout = (LinearLayout) view.findViewById(R.id.ll_pi);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_circular);
        approvedBadge = (TextView) view.findViewById(R.id.text_approve);

        // LinkMovementMethod makes links inside the description tappable in both the full view and
        // the short view.
        fullDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        shortDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        showMoreView.setOnClickListener(this);
        enrollButton.setOnClickListener(this);
        banner.setOnClickListener(this);

        // competition was already set in onCreate, which runs before the view is created.
        if (!openDetailOnLoad)
            bindCompetition(competition);
    }

    public void onEventMainThread(final ExceptionWrapper event) {
        // ExceptionWrapper carries the request id in code; failures with any other id are not
        // handled here.
        if (event.code == requestId) {
            // The spinner is hidden first, so it stops on every failure whichever message follows.
            progressBar.setVisibility(View.GONE);

            if (event.cause instanceof MyException) {
                MyException ex = (MyException) event.cause;
                // Error code 1006 goes to HealthHelper.handleSessionExpired instead of a toast.
                // Any other error, from MyException or not, shows its message only when that
                // message is non-empty.
                if (ex.getError()
                        .getErrorCode() == 1006) {
                    HealthHelper.handleSessionExpired(getActivity());
                } else if (!TextUtils.isEmpty(event.cause.getMessage())) {
                    Toast.makeText(getContext(), event.cause.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                }
            } else if (!TextUtils.isEmpty(event.cause.getMessage())) {
                Toast.makeText(getContext(), event.cause.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public void onEventMainThread(final ArrayListPageG event) {
        // Participant pages carry the request id in limit. Both fetches queued by bindCompetition
        // use the same id, so only pages whose total equals the APPROVED value are drawn.
        if (event.limit == requestId) {
            if (event.total == Competition.EnrollStatusEnum.APPROVED.getValue()) {
                // The old row is removed before a fresh TopUsersView is added, so a repeated page
                // replaces the row instead of stacking a second one.
                participantsLayout.removeAllViewsInLayout();

                if (event.total == Competition.EnrollStatusEnum.APPROVED.getValue()) {
                    TopUsersView topUsersView = new TopUsersView(getContext());
                    topUsersView.users = event.items;
                    // The layout is inflated into the new view and its four avatar slots are wired
                    // by hand. All four start GONE, so slots without a user stay hidden.
                    View.inflate(topUsersView.getContext(), R.layout.view_top_users, topUsersView);
                    topUsersView.firstAvatar = (RoundedImageView) topUsersView.findViewById(R.id.image_top_user_1);
                    topUsersView.secondAvatar = (RoundedImageView) topUsersView.findViewById(R.id.image_top_user_2);
                    topUsersView.thirdAvatar = (RoundedImageView) topUsersView.findViewById(R.id.image_top_user_3);
                    topUsersView.fourthAvatar = (RoundedImageView) topUsersView.findViewById(R.id.image_top_user_4);
                    topUsersView.moreLayout = (RelativeLayout) topUsersView.findViewById(R.id.layout_more_users);
                    topUsersView.moreCountView = (TextView) topUsersView.findViewById(R.id.text_more_users);
                    topUsersView.avatars = new ArrayList<>();
                    topUsersView.avatars.add(topUsersView.firstAvatar);
                    topUsersView.avatars.add(topUsersView.secondAvatar);
                    topUsersView.avatars.add(topUsersView.thirdAvatar);
                    topUsersView.avatars.add(topUsersView.fourthAvatar);
                    for (int i = 0; i < topUsersView.avatars.size(); i++) {
                        ((RoundedImageView) topUsersView.avatars.get(i)).setVisibility(View.GONE);
                    }

                    // Show up to four avatars, then a "+N" counter for the remaining users
                    ArrayList users = topUsersView.users;
                    if (users != null && !users.isEmpty()) {
                        for (int i = 0; i < users.size(); i++) {
                            // Example: with 7 users, indices 0 to 3 fill the four avatars, then at
                            // index 4 the counter shows "+3" and the loop stops. With exactly 4
                            // users no counter appears, and with 2 users the third and fourth
                            // slots stay hidden.
                            if (i < 4) {
                                // A user without a photo gets ic_avatar_default in the slot rather
                                // than a blank image.
                                if (((CompetitionUser) users.get(i)).getUser().getPhoto() != null) {
                                    android.support.v4.media.session.b_2.o(topUsersView.getContext(),
                                            ((CompetitionUser) users.get(i)).getUser().getPhoto().getThumbnailUrl(),
                                            (ImageView) topUsersView.avatars.get(i));
                                } else {
                                    ((RoundedImageView) topUsersView.avatars.get(i)).setImageResource(R.drawable.ic_avatar_default);
                                }
                                ((RoundedImageView) topUsersView.avatars.get(i)).setVisibility(View.VISIBLE);
                            }
                            if (i == 4 && users.size() >= 5) {
                                topUsersView.moreLayout.setVisibility(View.VISIBLE);
                                topUsersView.moreCountView.setText("+" + String.valueOf(users.size() - 4));
                                break;
                            }
                        }
                    }
                    participantsLayout.addView(topUsersView);
                }
            }
        }
    }

    public void onEventMainThread(final ReplyResultPage result) {
        // The enroll reply carries the request id in total.
        if (result.total == requestId) {
            progressBar.setVisibility(View.GONE);

            // Only a positive result turns the button into a disabled Pending state and shows
            // OptionsDialog. A negative result just hides the spinner and leaves the button as it
            // was.
            if (result.result.isResult()) {
                enrollButton.setText(getString(R.string.pending));
                enrollButton.setTextColor(getResources().getColor(R.color.white));
                enrollButton.setEnabled(false);

                enrollButton.setBackground(getResources().getDrawable(R.drawable.round_button_disabled));

                OptionsDialog optionsDialog = new OptionsDialog();
                optionsDialog.show(getActivity().getSupportFragmentManager(), "Request_success");
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with unregisterSubscriber in onStop, so the onEventMainThread handlers are
        // subscribed only while the fragment is started.
        HealthHelper.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }

    /**
     * Stores item as the current competition and fills every view from it. It is called from
     * onViewCreated, so all view fields must already be found.
     */
    public final void bindCompetition(final Competition item) {
        this.competition = item;
        boolean isPrivate = Competition.CompetitionTypeEnum.convert(competition.getCompetitionType()) == Competition.CompetitionTypeEnum.PRIVATE;
        // A competition is enrollable when its status is neither APPROVED nor REQUESTED and the
        // raw status is not 0, so a status of 0 never offers the enroll button.
        boolean canEnroll = (Competition.EnrollStatusEnum.convert(competition.getEnrollStatus()) != Competition.EnrollStatusEnum.APPROVED)
                && (Competition.EnrollStatusEnum.convert(competition.getEnrollStatus()) != Competition.EnrollStatusEnum.REQUESTED) &&
                (competition.getEnrollStatus() != 0);
        boolean isRequested = Competition.EnrollStatusEnum.convert(competition.getEnrollStatus()) == Competition.EnrollStatusEnum.REQUESTED;
        // Enrollment counts as over once the enrollment end date lies before the current time.
        boolean expired = new DateTime(competition.getEnrollEndDate()).getMillis() < System.currentTimeMillis();

        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(DateFormatter.formatDate(competition.getStartDate()))
                .append(", ")
                .append(DateFormatter.formatTime(competition.getStartDate()))
                .append(" - ")
                .append(DateFormatter.formatDate(competition.getEndDate()))
                .append(", ")
                .append(DateFormatter.formatTime(competition.getEndDate()));

        // The approved badge depends only on the status, not on privacy or expiry.
        approvedBadge.setVisibility(item.getEnrollStatus() == Competition.EnrollStatusEnum.APPROVED.getValue() ? View.VISIBLE : View.GONE);

        // The enroll section shows only for a private competition whose enrollment is still open.
        // An enrollable status gives an active Enroll button, a pending request gives a disabled
        // Pending button, and every other case, including any public competition, hides the
        // section. Example: a private competition whose enrollment ends tomorrow, with status
        // REQUESTED, shows Pending.
        if (isPrivate) {
            if (!expired) {
                if (canEnroll) {
                    enrollLayout.setVisibility(View.VISIBLE);
                    enrollButton.setEnabled(true);
                    enrollButton.setText(getString(R.string.enroll));
                    enrollButton.setBackground(getResources().getDrawable(R.drawable.round_button_approve));
                } else if (isRequested) {
                    enrollLayout.setVisibility(View.VISIBLE);
                    enrollButton.setEnabled(false);
                    enrollButton.setText(getString(R.string.pending));
                    enrollButton.setTextColor(getResources().getColor(R.color.disabledTextColor));
                    enrollButton.setBackground(getResources().getDrawable(R.drawable.round_button_disabled));
                } else {
                    enrollLayout.setVisibility(View.GONE);
                }
            } else {
                enrollLayout.setVisibility(View.GONE);
            }
        } else {
            enrollLayout.setVisibility(View.GONE);
        }

        titleView.setText(competition.getTitle());
        dateView.setText(dateBuilder.toString());
        locationView.setText(competition.getLocation());

        // Both views get the same description, and onClick later swaps the short view for the full
        // one.
        shortDescriptionView.setText(competition.getDescription());

        fullDescriptionView.setText(competition.getDescription());

        participantCountView.setText(String.format(getString(R.string.participant_number), String.valueOf(competition.getJoinerCount())));
        // The task is posted to the view's queue, so it runs after this method returns and after
        // the description text set above.
        fullDescriptionView.post(new PostedTask(3, this));
        // The detail screen uses the full photo URL, where the list row uses the thumbnail.
        // Without a banner the view gets a default drawable and is hidden.
        if (competition.getBanner() != null) {
            android.support.v4.media.session.b_2.o(getContext(), competition.getBanner()
                    .getPhotoUrl(), banner);
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setImageResource(R.drawable.ic_client_native);
            banner.setVisibility(View.GONE);
        }

        piLayout.setVisibility(competition.isPIC() ? View.VISIBLE : View.GONE);

        // PIC competitions queue two ListFetchJobs, one with the APPROVED value and one with the
        // REQUESTED value. Each also gets 15, 0, this fragment's requestId and the competition id,
        // and both replies return through the ArrayListPageG handler.
        if (competition.isPIC()) {
            MyApplication.jobManager.addJobInBackground(new ListFetchJob(Competition.EnrollStatusEnum.APPROVED.getValue(), 15, 0, requestId, competition.getCompetitionId()));
            MyApplication.jobManager.addJobInBackground(new ListFetchJob(Competition.EnrollStatusEnum.REQUESTED.getValue(), 15, 0, requestId, competition.getCompetitionId()));
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == showMoreView) {
            fullDescriptionView.setVisibility(View.VISIBLE);
            shortDescriptionView.setVisibility(View.GONE);
        } else if (v == enrollButton) {
            // The spinner stays visible until the ReplyResultPage or ExceptionWrapper handler for
            // this requestId hides it.
            progressBar.setVisibility(View.VISIBLE);
            // Params(1000) sets the job's priority in the job queue.
            CompetitionJob job = new CompetitionJob(new Params(1000));
            job.competitionId = this.competition.getCompetitionId();
            job.requestId = requestId;
            MyApplication.jobManager.addJobInBackground(job);
        } else if (v == banner) {
            // The photo dialog opens only when a banner exists; without one, bindCompetition has
            // already hidden the banner.
            if (competition.getBanner() != null) {
                PhotoDialogFragment photoFragment = new PhotoDialogFragment();
                Bundle args = new Bundle();
                args.putString("PHOTO_URL", competition.getBanner()
                        .getPhotoUrl());
                photoFragment.setArguments(args);
                photoFragment.show(getActivity().getSupportFragmentManager(), "Photo_detail");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must contain COMPETITION_OBJ holding a competition string that
        // Competition.toObject can parse. onCreate runs before onViewCreated, so competition is
        // ready there for binding.
        Competition item = Competition.toObject(getArguments().getString("COMPETITION_OBJ"));
        openDetailOnLoad = getArguments().getBoolean("DEEPLINK_TO_DETAIL", false);
        this.competition = item;
    }
}
