// Stand-in for Google Mobile Ads' AdListener: the banner's load result.
package com.google.android.gms.ads;

public abstract class AdListener {

    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(LoadAdError error);
}
