/*
 * Maps a key to a string, given a fallback alongside the key.
 */
package flags;

public interface StringResolver {
    String resolve(String key, String fallback);
}
