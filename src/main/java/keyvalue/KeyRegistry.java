package keyvalue;

/**
 * One custom value of the crash reports (the user id), at most 1024 characters.
 */
public final class KeyRegistry {
    public String value;

    /** Returns false when the value is unchanged. */
    public synchronized boolean trySet(String newValue) {
        String trimmed = newValue == null ? null : newValue.trim();
        if (trimmed != null && trimmed.length() > 1024) {
            trimmed = trimmed.substring(0, 1024);
        }
        if (trimmed == null ? value == null : trimmed.equals(value)) {
            return false;
        }
        value = trimmed;
        return true;
    }
}
