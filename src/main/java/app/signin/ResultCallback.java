package app.signin;

import W3.AuthResult;

public interface ResultCallback
{
    /**
     * Receives an AuthResult when an operation completes.
     */
    void onComplete(AuthResult result);
}
