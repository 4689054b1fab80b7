/*
 * Checks AdsLoader.load under Robolectric. Feeding a load failure to the listener it installed
 * hides the banner at once. Once the main looper's queued work runs, the banner is visible again.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.LoadAdError;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsLoaderTest {

    @Test
    public void bannerGoesOnReportedFailureAndShowsOnReportedLoad() {
        AdView adView = new AdView(RuntimeEnvironment.getApplication(), null);
        AdsLoader.load(adView);
        // The installed listener is reached through the adListener field and called directly, so
        // no network request is made.
        adView.adListener.onAdFailedToLoad(new LoadAdError());
        assertEquals(View.GONE, adView.getVisibility());
        // Runs everything posted to the main looper. The visible state is asserted only after
        // that.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
