/*
 * Adds nothing to SplashHost; implementers owe only SplashHost's own methods.
 */
package helper;

import app.events.SplashHost;

public interface HealthResultListener extends SplashHost {
}
