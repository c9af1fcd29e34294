/*
 * Server-side base for a Binder object, which registers itself under the given descriptor.
 * onTransact first sends codes above 0x00FFFFFF to the framework Binder handler. For lower codes
 * it checks that the incoming interface token matches the descriptor. It then routes by version: 0
 * goes to dispatchTransaction, 1 to handleTransaction, and any other version to handleRequest,
 * which receives no reply parcel.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

	public final int version;

	public BinderStub(String descriptor, int version) {
		this.version = version;
		switch (version) {
			case 1 :
			case 2 :
				attachInterface(this, descriptor);
				break;
			default:
				attachInterface(this, descriptor);
				break;
		}
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (version) {
			case 0 : {
                // 0x00FFFFFF is Binder.LAST_CALL_TRANSACTION, so larger codes are framework
                // transactions such as the interface query. If the framework does not handle one,
                // it still falls through to the subclass handler.
                if (code > 0x00FFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true;
                } else {
                    // enforceInterface throws SecurityException when the caller wrote a different
                    // token, so such calls never reach the handlers.
                    data.enforceInterface(getInterfaceDescriptor());
                }
				return dispatchTransaction(code, data, reply);
			}
            case 1 : {
                if (code > 0x00FFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true;
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            }
			default : {
                if (code > 0x00FFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) return true;
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(data, code);
            }
		}
	}

	public abstract boolean handleRequest(Parcel data, int code);

	/**
	 * Subclasses built with version 1 need to override this, because the default reports every
	 * code as unhandled.
	 */
	public boolean handleTransaction(int code, Parcel data, Parcel reply) {
		return false;
	}

	public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

	@Override
	public final IBinder asBinder() {
		switch(version) {
			case 1 : return this;
			case 2 : return this;
			default: return this;
		}
	}
}
