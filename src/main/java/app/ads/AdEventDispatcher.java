/*
 * Turns show and dismiss events of a loaded interstitial into actions on the screen that requested
 * it. Instances built from an AdCallback reach the activity through that callback's activity field
 * and use its kind, 0 to 8 or 10 for the result screen. The second constructor fixes kind 9 and
 * forwards events to a mediation listener instead. onShown clears the activity's retryHandler.
 * onDismissed either finishes the page, forwards to the listener, or moves from the result screen
 * to McqActivity.
 */
package app.ads;

import adsapi.ContentCallback;

import android.content.Intent;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Ct;

import hpa.application.tellero.McqActivity;
import hpa.application.tellero.PDF.PDFViewerActivity;
import hpa.application.tellero.Pages.EightActivity;
import hpa.application.tellero.Pages.FifthActivity;
import hpa.application.tellero.Pages.FirstActivity;
import hpa.application.tellero.Pages.FourthActivity;
import hpa.application.tellero.Pages.SecondActivity;
import hpa.application.tellero.Pages.SeventhActivity;
import hpa.application.tellero.Pages.SixthActivity;
import hpa.application.tellero.Pages.ThirdActivity;
import hpa.application.tellero.ResultActivity;

import interstitial.LoadCallback;

import logging.AdLog;

import mediation.InterstitialListener;

public final class AdEventDispatcher extends ContentCallback {

    /**
     * For kinds 0 to 8 and 10, this must match the page type behind the AdCallback in target,
     * since each branch casts both target and its activity; a mismatch throws ClassCastException.
     */
    public final int kind;

    // An AdCallback for kinds 0-8 and 10, a mediation listener for kind 9
    public final Object target;

    /**
     * Used by AdCallback.onLoaded; the callback itself is kept, so the activity is read when the
     * event fires rather than when the ad loads.
     */
    public AdEventDispatcher(LoadCallback callback, int kind) {
        super();
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onDismissed() {

        // For kinds 0 to 8, closing the ad ends the page that showed it, so the user lands on
        // whatever activity was below it in the back stack.
        switch (kind) {
            case 0: {
                PDFViewerActivity activity = (PDFViewerActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 1: {
                EightActivity activity = (EightActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 2: {
                FifthActivity activity = (FifthActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 3: {
                FirstActivity activity = (FirstActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 4: {
                FourthActivity activity = (FourthActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 5: {
                SecondActivity activity = (SecondActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 6: {
                SeventhActivity activity = (SeventhActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 7: {
                SixthActivity activity = (SixthActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 8: {
                ThirdActivity activity = (ThirdActivity) ((AdCallback) this.target).activity;
                activity.finish();
                break;
            }
            case 9: {
                Ct listener = (Ct) this.target;
                // checkMainThread throws if this runs off the main thread. A RemoteException from
                // the forwarded call is only logged as a warning, so the dismissal is otherwise
                // dropped without crashing.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    listener.k.c();
                }
                catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                break;
            }
            // Kind 10: the result screen opens McqActivity, then finishAffinity closes the result
            // screen and the activities below it in the task that share its affinity.
            // overridePendingTransition(0, 0) turns off the switch animation.
            default: {
                AdCallback adCallback = (AdCallback) this.target;
                ResultActivity resultActivity = (ResultActivity) adCallback.activity;
                Intent intent = new Intent((ResultActivity) adCallback.activity, McqActivity.class);
                resultActivity.startActivity(intent);
                ((ResultActivity) adCallback.activity).finishAffinity();
                ((ResultActivity) adCallback.activity).overridePendingTransition(0, 0);
                break;
            }
        }
    }

    @Override
    public final void onShown() {

        // Once the ad is on screen, the activity's reference to it is dropped, leaving the same
        // state as a failed load.
        switch (kind) {
            case 0: {
                PDFViewerActivity activity = (PDFViewerActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 1: {
                EightActivity activity = (EightActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 2: {
                FifthActivity activity = (FifthActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 3: {
                FirstActivity activity = (FirstActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 4: {
                FourthActivity activity = (FourthActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 5: {
                SecondActivity activity = (SecondActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 6: {
                SeventhActivity activity = (SeventhActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 7: {
                SixthActivity activity = (SixthActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            case 8: {
                ThirdActivity activity = (ThirdActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
            // Same main-thread check, logging and RemoteException handling as the dismissal
            // branch, but calls the listener's other method.
            case 9: {
                Ct listener = (Ct) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    listener.k.q();
                }
                catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                break;
            }
            default: {
                ResultActivity activity = (ResultActivity) ((AdCallback) this.target).activity;
                activity.retryHandler = null;
                break;
            }
        }
    }

    /**
     * Kind 9 sends both events to the mediation branches; the adapter argument is not stored.
     */
    public AdEventDispatcher(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        super();
        this.kind = 9;
        this.target = listener;
    }
}
