/*
 * Client-side base for calling a remote Binder. It holds the remote IBinder and the interface
 * descriptor. A caller gets a request from obtainHeaderParcel or createHeaderParcel, which write
 * the descriptor token, then adds the arguments. The request then goes with a transaction code to
 * one of the transact helpers. Every helper recycles the request, so it must not be reused
 * afterwards. Helpers that return the reply leave recycling it to the caller, and the others
 * recycle it themselves.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {

	/**
	 * Read only by asBinder, where every case returns remote.
	 */
	public final int version;
	public final IBinder remote;
	public final String descriptor;

	public BinderProxy(IBinder remote, String descriptor, int version) {
		this.version = version;
		this.remote = remote;
		this.descriptor = descriptor;
	}

    public void transactVoid(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply before the
            // caller sees a result.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    /**
     * On success the caller owns the returned reply and must recycle it. On a RuntimeException the
     * reply is recycled here before the rethrow.
     */
    public Parcel transactForReply(Parcel request, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
		return reply;
	}

	public Parcel obtainHeaderParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(descriptor);
		return request;
	}

	public Parcel transactForResult(Parcel request, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, request, reply, 0);
			reply.readException();
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			request.recycle();
		}
		return reply;
	}

	/**
	 * Behaves like transactVoid but declares no exception. A RemoteException still reaches the
	 * caller unchanged through sneakyThrow.
	 */
	public void transactUnchecked(Parcel request, int code) {
		try {
			Parcel reply = Parcel.obtain();
			try {
				remote.transact(code, request, reply, 0);
				reply.readException();
			} finally {
				request.recycle();
				reply.recycle();
			}
		} catch (Throwable t) {
			// sneakyThrow never returns, and this throw lets the method end without a return path.
			throw sneakyThrow(t);
		}
	}

	public void transactNoReply(Parcel request, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, request, reply, 0);
			reply.readException();
		} finally {
			request.recycle();
			reply.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		switch(version) {
			case 0 : return remote;
			case 1 : return remote;
			case 2 : return remote;
			case 3 : return remote;
			default: return remote;
		}
	}

	public Parcel createHeaderParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(descriptor);
		return request;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
