// Stand-in for a Google Mobile Ads internal: the remote ad listener (c() = closed, q() = opened).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lb {

    void c() throws RemoteException;

    void q() throws RemoteException;
}
