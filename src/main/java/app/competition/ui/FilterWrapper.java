/*
 * Callback subclass that only holds the competition fragment passed to its constructor.
 */
package app.competition.ui;

import base.Callback;

public final class FilterWrapper extends Callback {
    public final CompetitionFragment target;

    public FilterWrapper(CompetitionFragment competitionFragment) {
        target = competitionFragment;
    }
}
