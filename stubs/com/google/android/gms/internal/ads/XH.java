// Stand-in for a Google Mobile Ads internal: the routed audio device DispatchReceiver kind 8 passes to TH.c.
package com.google.android.gms.internal.ads;

public class XH {
}
