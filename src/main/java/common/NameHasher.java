/*
 * Hashes text to a lower-case hex SHA-1 string.
 */
package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NameHasher {

    /** SHA-1 of the text, as lower-case hex. */
    public static String hash(String text) {
        try {
            // The text is encoded as UTF-8, so the same text gives the same digest whatever the
            // platform's default charset is.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a negative byte as its unsigned value (-1 becomes "ff") and pads
                // small values ("0a"), so 20 digest bytes always give 40 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
