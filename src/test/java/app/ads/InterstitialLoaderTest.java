/*
 * Starts FirstActivity through Robolectric's full setup. Once a retryHandler is set, finish must
 * not close the screen at once, only after the main looper's queued work runs.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import hpa.application.tellero.Pages.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {

    @Test
    public void closingWithLoadedInterstitialFinishesOnlyAfterDismissal() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // retryHandler is asserted only after queued startup work has run.
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.retryHandler);
        // finish goes to the handler instead of closing, so isFinishing stays false until the
        // queued work is idled.
        activity.finish();
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
