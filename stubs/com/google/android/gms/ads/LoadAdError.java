// Stand-in for Google Mobile Ads' LoadAdError for a banner: the banner failed to load.
package com.google.android.gms.ads;

public final class LoadAdError {
}
