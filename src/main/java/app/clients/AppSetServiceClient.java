/*
 * Binds to the app set service through the Play services client framework. GmsClient uses the
 * START action to reach the service and, once connected, passes the returned binder to
 * createServiceInterface, which wraps it for callers.
 */
package app.clients;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import app.binder.ServiceProxy;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Connection to the services' app set service; its binder reaches the calls as a ServiceProxy
 * that starts every request with the service's interface token.
 */
public final class AppSetServiceClient extends GmsClient<ServiceProxy> {

    public AppSetServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final ServiceProxy createServiceInterface(IBinder binder) {
        // The descriptor given to the proxy is the one getServiceDescriptor returns, so the
        // interface token written on each request is that same string. The third argument, 0, is
        // handed to ServiceProxy unchanged.
        return new ServiceProxy(binder, getServiceDescriptor(), 0) {};
    }

    @Override
    protected final String getServiceDescriptor() {
        // Used in two places: as the interface token in createServiceInterface, and by GmsClient
        // for the connected binder.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }
}
