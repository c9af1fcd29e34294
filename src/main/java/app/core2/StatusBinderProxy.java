/*
 * Wraps a binder, passing its IBinder, string and int unchanged to BinderProxy.
 */
package app.core2;

import android.os.IBinder;

import app.binder.BinderProxy;

public final class StatusBinderProxy extends BinderProxy {
    public StatusBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
