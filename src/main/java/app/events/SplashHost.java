package app.events;

/**
 * The launch screen that waits for the Health Connect check before it moves on.
 */
public interface SplashHost {
}
