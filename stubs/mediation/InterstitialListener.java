// Stand-in for Google Mobile Ads' MediationInterstitialListener: only a parameter type here.
package mediation;

public interface InterstitialListener {
}
