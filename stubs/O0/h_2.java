// Stand-in for Google Mobile Ads' LoadAdError for a banner: the banner failed to load.
package O0;

public final class h_2 {
}
