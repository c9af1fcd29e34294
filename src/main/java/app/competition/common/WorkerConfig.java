package app.competition.common;

/**
 * Footer marker of the paged lists: while set and enabled, the adapter shows a spinner row.
 */
public final class WorkerConfig {
    public final int kind;

    public WorkerConfig(int kind) {
        this.kind = kind;
    }
}
