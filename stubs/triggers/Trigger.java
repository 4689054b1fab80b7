// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: called once MobileAds has initialised.
package triggers;

public interface Trigger {
    /**
     * Unlike onInitializationComplete, this receives no InitializationStatus argument.
     */
    void fire();
}
