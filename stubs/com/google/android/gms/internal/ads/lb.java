// Stand-in for a Google Mobile Ads internal: the remote ad listener (c() = closed, q() = opened).
package com.google.android.gms.internal.ads;

public interface lb {

    void c();

    void q();
}
