package A1;

/**
 * Parsing of header values.
 */
public final class HeaderValues {

    /**
     * A number of seconds, or -1 when the value is missing or not a number.
     */
    public static long parseSeconds(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
