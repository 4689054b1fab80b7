// Stand-in for a Google Mobile Ads internal: the audio attributes DispatchReceiver kind 8 passes to TH.c.
package com.google.android.gms.internal.ads;

public class QG {
}
