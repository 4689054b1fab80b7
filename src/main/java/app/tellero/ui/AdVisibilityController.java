package app.tellero.ui;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Ad listener that shows the banner {@link AdView} on one callback and hides it on the other.
 */
public final class AdVisibilityController extends O0.a_2 {

    public final AdView adView;

    public AdVisibilityController(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void h() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(O0.h_2 ad) {
        // Removed from layout (GONE, not INVISIBLE) so the banner takes no space.
        adView.setVisibility(View.GONE);
    }
}
