// Stand-in for a Google Mobile Ads internal: the broadcast target of DispatchReceiver kind 6.
package com.google.android.gms.internal.ads;

public interface c6 {

    void c(int code);
}
