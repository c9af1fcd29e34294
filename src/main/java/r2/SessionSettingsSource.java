package r2;

/**
 * Session settings read from the app's manifest metadata; null means unset.
 */
public interface SessionSettingsSource {
    Boolean getSessionsEnabled();

    Double getSessionsSamplingRate();

    N7.TimeSpan getSessionRestartTimeout();
}
