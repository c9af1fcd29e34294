/*
 * Click handler that opens the leaderboard screen for the competition on a card's leaderboard,
 * using the clicked view's context.
 */
package app.dashboard.adapter;

import android.view.View;

import my.com.pelviza.dhealth.model.Card;
import my.com.pelviza.dhealth.ui.LeaderboardActivity;

public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final Card card;

    public CardClickListener(Card card, int mode) {
        this.mode = mode;
        this.card = card;

    }

    @Override
    public void onClick(View view) {
        // Mode 0 and every other mode make the same call, so mode does not change what opens.
        switch (mode) {
            case 0:
                LeaderboardActivity.start(view.getContext(),card.getLeaderBoard().getCompetition());
                break;
            default:
                LeaderboardActivity.start(view.getContext(),card.getLeaderBoard().getCompetition());
                break;
        }
    }
}
