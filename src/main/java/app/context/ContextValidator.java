/*
 * Throws NullPointerException "null reference" when given a null Context; otherwise it returns
 * without effect.
 */
package app.context;

import android.content.Context;

public final class ContextValidator {
    public static void checkContext(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
    }
}
