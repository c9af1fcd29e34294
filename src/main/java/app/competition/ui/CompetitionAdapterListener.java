/*
 * Turns a participant's approve or reject into a background job: each maps to an enroll-status
 * value, and send queues an ApprovalOrTimelineJob with the fragment's competition id, the user and
 * the fragment's requestId.
 */
package app.competition.ui;

import android.view.View;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.CompetitionUser;

import app.job.ApprovalOrTimelineJob;
import app.listener.ParticipantListener;

/**
 * Sends the organiser's approve or reject of a participant; the reply comes back to the fragment
 * as a ReplyCompetitionPage carrying its requestId.
 */
public final class CompetitionAdapterListener implements ParticipantListener {
    public final CompetitionFragment fragment;

    public CompetitionAdapterListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApprove(CompetitionUser user) {
        send(user, Competition.EnrollStatusEnum.APPROVED.getValue());
    }

    @Override
    public final void onReject(CompetitionUser user) {
        send(user, Competition.EnrollStatusEnum.REJECT.getValue());
    }

    /**
     * Reads fragment.competition at call time, so it must be set before a tap, or getCompetitionId
     * throws NullPointerException.
     */
    public final void send(CompetitionUser user, int approval) {
        // The spinner is shown before the job is queued, and nothing in this class hides it again.
        fragment.progressBar.setVisibility(View.VISIBLE);
        MyApplication.jobManager.addJobInBackground(new ApprovalOrTimelineJob(fragment.competition.getCompetitionId(), user, approval, fragment.requestId));
    }
}
