/*
 * Source of media samples: readiness, error reporting, reading into an InputBuffer through a Q1_2
 * holder, and skipping to a position.
 */
package app.media;

import app.codec.InputBuffer;

import com.google.android.gms.internal.measurement.Q1_2;

public interface SampleSource {
    boolean isReady();

    void maybeThrowError();

    int readData(Q1_2 formatHolder, InputBuffer buffer, boolean formatRequired);

    int skipData(long positionUs);
}
