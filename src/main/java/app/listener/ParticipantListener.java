package app.listener;

import my.com.pelviza.dhealth.model.CompetitionUser;

/**
 * Told when the organiser approves or rejects a requested participant.
 */
public interface ParticipantListener {
    void onApprove(CompetitionUser user);

    void onReject(CompetitionUser user);
}
