/*
 * Re-exposes the Play services Google Sign-In API constant, typed by its sign-in options.
 */
package auth;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class AuthApis {
    public static final Api<GoogleSignInOptions> SIGN_IN = Auth.GOOGLE_SIGN_IN_API;
}
