/*
 * Binder interface that receives a Status through separate failure and success callbacks.
 */
package app.core2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onFailure(Status connectionResult);

    void onSuccess(Status status);
}
