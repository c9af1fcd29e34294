/*
 * Holds one SecureRandom, created when the class is first loaded and shared by every user.
 */
package app.binder;

import java.security.SecureRandom;

public abstract class RandomSource {

    public static final SecureRandom random = new SecureRandom();
}
