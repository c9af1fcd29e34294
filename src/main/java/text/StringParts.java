/*
 * Returns the text after the last dot, or missing if there is none: "a.b.c" gives "c".
 */
package text;

public final class StringParts {

    public static String substringAfterLastDot(String text, String missing) {
        int index = text.lastIndexOf('.');
        return index < 0 ? missing : text.substring(index + 1);
    }
}
