package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q1_2;

/**
 * Connects SDK components to the analytics client.
 */
public interface EventConnector {

	MultiLogger registerListener(String origin, Q1_2 listener);

	void logEvent(String origin, String name, Bundle params);
}
