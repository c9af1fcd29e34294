/*
 * Receives a sync read response, or an error message instead.
 */
package app.signin;

import fitresult.ReadResponse;

public interface SyncCallback
{
    void onResult(ReadResponse result);

    void onError(String error);
}
