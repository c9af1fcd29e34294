/*
 * Holds one integer constant, DEFAULT, equal to zero.
 */
package app.rollout;

public final class RolloutConstants {
    public static final int DEFAULT = 0;
}
