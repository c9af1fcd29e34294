package app.signin;

import W3.AuthResult;

/**
 * Receives the outcome of a sync, either a result or an error message.
 */
public interface SyncCallback
{
    void onResult(AuthResult result);

    void onError(String error);
}
