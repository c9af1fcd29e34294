package base;

/**
 * Base of the objects that hold a screen for a later callback.
 */
public abstract class Callback {
}
