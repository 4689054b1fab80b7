package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ServiceProxy;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class LoaderProxyTypeB extends ServiceProxy {

    /**
     * Passes the binder, interface name and id unchanged to ServiceProxy.
     */
    public LoaderProxyTypeB(IBinder binder, String interfaceName, int id) {
        super(binder, interfaceName, id);
    }

    /**
     * Sends the wrapped context, package name, version and a second wrapped object as transaction 2.
     *
     * @throws RemoteException if the transaction fails.
     */
    public final IObjectWrapper createModule(
        IObjectWrapper context,
        String packageName,
        int moduleVersion,
        IObjectWrapper extra
    ) throws RemoteException {
        // Prepare request
        Parcel request = newRequestParcel();
        // Field order is context, package name, version, extra, and must match the receiver.
        request.writeStrongInterface(context); // write wrapped context
        request.writeString(packageName);
        request.writeInt(moduleVersion);
        request.writeStrongInterface(extra); // write extra object

        // Transact
        Parcel reply = transactForReply(request, 2); // transaction code 2

        // Parse result
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }

    /**
     * Same request layout as createModule, sent as transaction 3.
     */
    public final IObjectWrapper createModuleWithExtra(
        IObjectWrapper context,
        String packageName,
        int moduleVersion,
        IObjectWrapper moduleVersionSource
    ) throws RemoteException {
        // The parcel layout equals createModule; only transaction code 3 sets this call apart.
        Parcel data = newRequestParcel();
        data.writeStrongInterface(context);
        data.writeString(packageName);
        data.writeInt(moduleVersion);
        data.writeStrongInterface(moduleVersionSource);

        Parcel reply = transactForReply(data, 3);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }
}
