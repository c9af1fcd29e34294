package app.competition.common;

/**
 * Told when a competition row is tapped; item is the row's Competition.
 */
public interface CompetitionItemListener {
    void accept(Object item);
}
