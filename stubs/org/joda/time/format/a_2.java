// Stands in for Joda-Time's DateTimeFormat under the release build's short name, handing on to it; holds only the members the app's code uses.
package org.joda.time.format;

import org.joda.time.ReadableInstant;

/**
 * DateTimeFormat under its short name: a(pattern) builds the formatter, b(instant) prints.
 */
public final class a_2 {

    private final DateTimeFormatter formatter;

    private a_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static a_2 a(String pattern) {
        return new a_2(DateTimeFormat.forPattern(pattern));
    }

    public String b(ReadableInstant instant) {
        return formatter.print(instant);
    }
}
