package app.timeline;

import java.util.ArrayList;

/**
 * The header lines of one multipart part.
 */
public class TimelineHolder {
    public final int kind;
    public final Object target;
    public final ArrayList<String> lines = new ArrayList<>();

    public TimelineHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void appendLine(String line) {
        lines.add(line);
    }

    /**
     * The value of the last "name: value" line with that name, in any case; null when none.
     */
    public String getHeader(String name) {
        String value = null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                value = line.substring(colon + 1).trim();
            }
        }
        return value;
    }
}
