// Stand-in for a Google Mobile Ads internal: the mediation interstitial listener, holding the
// remote listener in k.
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public final class Ct implements InterstitialListener {

    public lb k;
}
