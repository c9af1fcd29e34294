package client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions;

import api.ApiSettings;

/**
 * The Google sign-in client of an activity: its options and which sign-in implementation the
 * device offers (4: Play services, 3: the web fallback).
 */
public final class SignInClient {
    public final Context context;
    public final ApiOptions options;
    public final ApiSettings settings;

    public SignInClient(Activity activity, Context context, Api<GoogleSignInOptions> api, GoogleSignInOptions options, ApiSettings settings) {
        this.context = context;
        this.options = options;
        this.settings = settings;
    }

    public int getImplementation() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 ? 4 : 3;
    }
}
