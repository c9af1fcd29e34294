/*
 * Builds Google sign-in intents and provides a tagged debug logger. The caller starts the returned
 * intent for a result.
 */
package core2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    public static final Logger LOG = new Logger("GoogleSignInCommon");

    public static Intent createIntent(Context context, GoogleSignInOptions options) {
        // The client is created again on every call from the given options; only its sign-in
        // intent is kept.
        return GoogleSignIn.getClient(context, options).getSignInIntent();
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        /**
         * The message goes through String.format, so its format specifiers must match the
         * arguments passed.
         */
        public void debug(String message, Object... args) {
            Log.d(tag, String.format(message, args));
        }
    }
}
