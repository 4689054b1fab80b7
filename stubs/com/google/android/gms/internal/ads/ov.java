// Stand-in for a Google Mobile Ads internal: the network type observer of DispatchReceiver kind 7;
// d(observer, type) records the type reported (1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other
// cellular, 7 Ethernet, 8 other, 9 5G).
package com.google.android.gms.internal.ads;

public class ov {

    public int networkType;

    public static void d(ov observer, int networkType) {
        observer.networkType = networkType;
    }
}
