package app.json;

/**
 * A JSON token reader: peeked holds the buffered token kind, 0 when none is buffered.
 */
public abstract class JsonStreamReader {
    public int peeked;

    public abstract int doPeek();

    public abstract Object peek();

    public abstract String locationString();
}
