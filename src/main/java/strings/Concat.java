/*
 * Joins the given strings in order by delegating to Strings.concat.
 */
package strings;

public final class Concat {

    public static String of(String... parts) {
        return text.Strings.concat(parts);
    }
}
