package ads;

import adsapi.LoadRequest;

import app.clients.RequestBuilder;
import app.tellero.ui.AdVisibilityController;

import com.google.android.gms.ads.AdView;

/**
 * Loads a screen's banner; the banner is shown once it loads and removed when loading fails.
 */
public final class AdsLoader {

    public static void load(AdView adView) {
        // The listener goes on before loadAd, so the load's outcome always reaches it.
        adView.setAdListener(new AdVisibilityController(adView));
        adView.loadAd(new LoadRequest(new RequestBuilder(12)));
    }
}
