package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ServiceProxy;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder proxy that sends module requests as transactions 2, 4, 7 and 8.
 */
public final class LoaderProxyTypeA extends ServiceProxy {
    /**
     * Passes the binder, interface name and id unchanged to ServiceProxy.
     */
    public LoaderProxyTypeA(IBinder binder, String interfaceName, int id) {
        super(binder, interfaceName, id);
    }

    /**
     * Sends the wrapped context, name, flag and timeout as transaction 7.
     */
    public final IObjectWrapper createRemote(IObjectWrapper context, String name, boolean forceRemote, long timeout) throws RemoteException {
        // The receiver reads fields in write order, so the sequence context, name, flag, timeout
        // must not change.
        Parcel data = newRequestParcel();

        // Write the wrapped context and the other parameters
        data.writeStrongInterface(context);
        data.writeString(name);
        // The boolean goes over the wire as an int, 1 for true and 0 for false.
        data.writeInt(forceRemote ? 1 : 0);
        data.writeLong(timeout);

        // Transact and read the result from the reply
        Parcel reply = transactForReply(data, 7);  // Transaction code 7 = createRemote
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }

    /**
     * Sends the wrapped context, name and version as transaction 4.
     */
    public final IObjectWrapper createLocal(IObjectWrapper context, String name, int version) throws RemoteException {
        // Same layout as createModule but sent as transaction 4, so only the code tells the two
        // apart.
        Parcel data = newRequestParcel();

        // Write parameters
        data.writeStrongInterface(context);
        data.writeString(name);
        data.writeInt(version);

        // Transact and return result
        Parcel reply = transactForReply(data, 4);  // Transaction code 4 = createLocal
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }

    /**
     * Sends the wrapped context, name and version as transaction 2.
     */
    public final IObjectWrapper createModule(IObjectWrapper context, String name, int version) throws RemoteException {
        // Order is context, name, version; the receiver reads them back in this order.
        Parcel data = newRequestParcel();

        // Write parameters
        data.writeStrongInterface(context);
        data.writeString(name);
        data.writeInt(version);

        // Transact and parse the result
        Parcel reply = transactForReply(data, 2);  // Transaction code 2 = createModule
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }

    /**
     * Sends the wrapped context, name, version and a second wrapped object as transaction 8.
     */
    public final IObjectWrapper createModuleWithExtra(
            IObjectWrapper context,
            String name,
            int version,
            IObjectWrapper extra
    ) throws RemoteException {
        // The extra object is written last, after the version, so its place in the parcel is
        // fixed.
        Parcel data = newRequestParcel();

        // Write core parameters
        data.writeStrongInterface(context);
        data.writeString(name);
        data.writeInt(version);

        // Write the second wrapped object
        data.writeStrongInterface(extra);

        // Transact and return result
        Parcel reply = transactForReply(data, 8);  // Transaction code 8 = createModuleWithExtra
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }
}
