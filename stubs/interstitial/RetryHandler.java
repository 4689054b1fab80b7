// Stand-in for Google Mobile Ads' InterstitialAd: no network; a load succeeds on the main looper
// with a blank ad; showing it reports shown, then dismissed on the main looper, as if the user
// closed it.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsapi.ContentCallback;
import adsapi.LoadRequest;

public final class RetryHandler {

    public ContentCallback contentCallback;

    public static void load(Activity activity, String adUnitId, LoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new RetryHandler()));
    }

    public void setContentCallback(ContentCallback callback) {
        contentCallback = callback;
    }

    public void handleExit(Activity activity) {
        contentCallback.onShown();
        new Handler(Looper.getMainLooper()).post(contentCallback::onDismissed);
    }
}
