// Stand-in for Google Mobile Ads' LoadAdError: an ad failed to load.
package adsapi;

/**
 * Holds no code or message, unlike LoadAdError.
 */
public final class LoadError {
}
