// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: the interstitial's load result.
package interstitial;

import adsapi.LoadError;

public abstract class LoadCallback {

    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(LoadError error);
}
