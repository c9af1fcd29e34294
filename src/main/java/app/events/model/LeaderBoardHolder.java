/*
 * Carries one LeaderBoard reference, set once by the constructor and never reassigned afterwards.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.LeaderBoard;

public final class LeaderBoardHolder {
    public final LeaderBoard board;

    public LeaderBoardHolder(LeaderBoard board) {
        this.board = board;
    }
}
