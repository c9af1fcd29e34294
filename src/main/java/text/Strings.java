/*
 * String joining: append uses +, so a null turns into "null", and concat appends every part in
 * order to one StringBuilder.
 */
package text;

public final class Strings {

    public static String append(String text, String more) {
        return text + more;
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
