package app.util;

/**
 * A result code and, when the code is 0, its payload.
 */
public class Envelope {
    public int code;
    public Object payload;
}
