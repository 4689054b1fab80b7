package app.tellero.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener that shows the banner {@link AdView} on one callback and hides it on the other.
 */
public final class AdVisibilityController extends AdListener {

    public final AdView adView;

    public AdVisibilityController(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Removed from layout (GONE, not INVISIBLE) so the banner takes no space.
        adView.setVisibility(View.GONE);
    }
}
