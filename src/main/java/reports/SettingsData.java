package reports;

import session.SessionLimits;

/**
 * Crash report settings: when they expire, the session limits, the features and the on-demand
 * upload rate and backoff.
 */
public final class SettingsData {
    public final long expiresAt;
    public final SessionLimits session;
    public final FeatureFlags features;
    public final double onDemandUploadRate;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDuration;

    public SettingsData(long expiresAt, SessionLimits session, FeatureFlags features, double onDemandUploadRate, double onDemandBackoffBase, int onDemandBackoffStepDuration) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.onDemandUploadRate = onDemandUploadRate;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDuration = onDemandBackoffStepDuration;
    }
}
