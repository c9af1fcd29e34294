package S3;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * A client the fitness writer syncs once the Google account holds the fitness scopes.
 */
public abstract class FitClient {

    public abstract void sync(Context context, GoogleSignInAccount account);
}
