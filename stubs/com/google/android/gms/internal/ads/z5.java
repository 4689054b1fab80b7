// Stand-in for a Google Mobile Ads internal: the broadcast target of DispatchReceiver kind 5.
package com.google.android.gms.internal.ads;

public interface z5 {

    void c();
}
