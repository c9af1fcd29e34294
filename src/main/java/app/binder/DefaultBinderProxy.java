/*
 * A concrete BinderProxy that adds nothing, so the base helpers can be used as they are.
 */
package app.binder;

import android.os.IBinder;

public final class DefaultBinderProxy extends BinderProxy {

	public DefaultBinderProxy(IBinder remote, String descriptor, int version) {
		super(remote, descriptor, version);
	}

}
