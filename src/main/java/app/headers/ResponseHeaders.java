package app.headers;

import java.util.ArrayList;

/**
 * Header lines in the order read.
 */
public class ResponseHeaders {
    public final ArrayList<String> lines = new ArrayList<>();

    public void appendLine(String line) {
        lines.add(line);
    }
}
