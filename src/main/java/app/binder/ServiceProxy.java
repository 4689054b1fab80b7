/*
 * Base for binder client proxies. A request parcel comes from newRequestParcel, which writes the
 * interface token first; a subclass fills it and passes it to one of the transact methods. Every
 * transact method recycles the request parcel. Two-way calls run readException on the reply before
 * returning it, so an error written by the remote side is thrown here, and a returned reply
 * belongs to the caller to recycle.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxy implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;
    public final int mode;

    public ServiceProxy(IBinder binder, String interfaceDescriptor, int mode) {
        this.mode = mode;
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (mode) {
            case 0: return binder;
            case 1: return binder;
            default: return binder;
        }
    }

    public Parcel newRequestParcel() {
        switch (mode) {
            case 1: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(interfaceDescriptor);
                return data;
            }
            default: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(interfaceDescriptor);
                return data;
            }
        }
    }

    public void transactOneWay(Parcel data, int transactionCode) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY, so the call does not wait for the remote side and no reply
            // parcel is passed.
            binder.transact(transactionCode, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    // Same as transactForReply, but a RemoteException passes through undeclared.
    public Parcel transactChecked(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactionCode, data, reply, 0);
                // When readException throws a RuntimeException, the catch below recycles the reply
                // before rethrowing, so the caller only ever owns a reply that came back without
                // an error.
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                // The request is recycled on every path, so callers must not touch data after this
                // call returns or throws.
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Recycles both parcels; a RemoteException passes through undeclared.
    public void transactAndDiscard(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactionCode, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled on success and on failure, so nothing is handed back
                // and nothing is left for the caller to release.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Parcel transactForReply(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked and does nothing at runtime, so the
        // original throwable propagates unchanged; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
