// Stand-in for Google Mobile Ads' FullScreenContentCallback: a full-screen ad was shown, then dismissed.
package adsapi;

/**
 * Both methods are abstract here; FullScreenContentCallback's methods have empty defaults.
 */
public abstract class ContentCallback {

    public abstract void onDismissed();

    public abstract void onShown();
}
