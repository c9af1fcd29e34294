package app.signin;

import app.fit.FitResult;

public interface ResultCallback
{
    /**
     * Receives the read result when an operation completes.
     */
    void onResult(FitResult result);
}
