package M6;

/**
 * Reads a gzip header: its filter, whether the header checksum is checked, and where it runs.
 */
public final class GzipHeaderReader implements Runnable {
    public Object filter;
    public boolean checksumEnabled;
    public Object scheduler;
    public Object emitter;

    @Override
    public final void run() {
    }
}
