package app.http;

/**
 * State of a running query: whether it is active and how many answers it has seen.
 */
public class AsnQueryHandler {
    public boolean active;
    public int count;

    public void reset() {
        active = false;
    }
}
