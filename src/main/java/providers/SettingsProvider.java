/*
 * Exposes the current settings as an immutable Settings whose SessionLimits carries one number,
 * maxEvents. Both nested classes are implicitly static because they are members of an interface.
 */
package providers;

/**
 * Supplies the crash reporter's current settings.
 */
public interface SettingsProvider {

    Settings getSettings();

    final class Settings {
        public final SessionLimits sessionLimits;

        public Settings(SessionLimits sessionLimits) {
            this.sessionLimits = sessionLimits;
        }
    }

    final class SessionLimits {
        public final int maxEvents;

        public SessionLimits(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
