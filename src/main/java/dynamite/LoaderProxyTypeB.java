package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ServiceProxy;

import objectwrapper.ModuleResult;
import objectwrapper.WrappedObject;

import parcelhelper.ParcelWriter;

import binderhelper.BinderWrapper;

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
    public final ModuleResult createModule(
        WrappedObject context,
        String packageName,
        int moduleVersion,
        WrappedObject extra
    ) throws RemoteException {
        // Prepare request
        Parcel request = newRequestParcel();
        // Field order is context, package name, version, extra, and must match the receiver.
        ParcelWriter.writeInterface(request, context); // write wrapped context
        request.writeString(packageName);
        request.writeInt(moduleVersion);
        ParcelWriter.writeInterface(request, extra); // write extra object

        // Transact
        Parcel reply = transactForReply(request, 2); // transaction code 2

        // Parse result
        ModuleResult result = BinderWrapper.readResult(reply);

        return result;
    }

    /**
     * Same request layout as createModule, sent as transaction 3.
     */
    public final ModuleResult createModuleWithExtra(
        WrappedObject context,
        String packageName,
        int moduleVersion,
        WrappedObject moduleVersionSource
    ) throws RemoteException {
        // The parcel layout equals createModule; only transaction code 3 sets this call apart.
        Parcel data = newRequestParcel();
        ParcelWriter.writeInterface(data, context);
        data.writeString(packageName);
        data.writeInt(moduleVersion);
        ParcelWriter.writeInterface(data, moduleVersionSource);

        Parcel reply = transactForReply(data, 3);
        ModuleResult result = BinderWrapper.readResult(reply);

        return result;
    }
}
