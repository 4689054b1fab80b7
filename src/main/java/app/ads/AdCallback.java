/*
 * Receives the outcome of an interstitial load for one of several activities and records it on
 * that activity. The kind number picks which activity class the stored activity is cast to: 0 to 8
 * each name one page, and any other value means the result screen. On success the loaded object
 * becomes the activity's retryHandler and gets an AdEventDispatcher, so later show and dismiss
 * events reach the same activity. On failure the field is cleared. InterstitialLoader creates one
 * instance per load, with a matching kind and activity.
 */
package app.ads;

import adsapi.LoadError;

import androidx.appcompat.app.AppCompatActivity;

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
import interstitial.RetryHandler;

public final class AdCallback extends LoadCallback {

    /**
     * Selects the branch in both callbacks and must agree with the runtime class of activity,
     * otherwise the cast in that branch throws ClassCastException.
     */
    public final int kind;

    /**
     * The activity that requested the load; both callbacks write its retryHandler field.
     */
    public final AppCompatActivity activity;

    public AdCallback(AppCompatActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailedToLoad(LoadError loadError) {
        // Setting the field to null on failure drops any ad the activity still held from an
        // earlier load.
        switch (kind) {
            case 0:
                ((PDFViewerActivity) activity).retryHandler = null;
                break;
            case 1:
                ((EightActivity) activity).retryHandler = null;
                break;
            case 2:
                ((FifthActivity) activity).retryHandler = null;
                break;
            case 3:
                ((FirstActivity) activity).retryHandler = null;
                break;
            case 4:
                ((FourthActivity) activity).retryHandler = null;
                break;
            case 5:
                ((SecondActivity) activity).retryHandler = null;
                break;
            case 6:
                ((SeventhActivity) activity).retryHandler = null;
                break;
            case 7:
                ((SixthActivity) activity).retryHandler = null;
                break;
            case 8:
                ((ThirdActivity) activity).retryHandler = null;
                break;
            default:
                ((ResultActivity) activity).retryHandler = null;
                break;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        // Every branch casts the loaded object to RetryHandler, so the loader must deliver that
        // type here.
        switch (kind) {
            case 0: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((PDFViewerActivity) activity).retryHandler = retryHandler;
                // The dispatcher gets this callback and the same kind, so it reaches the activity
                // through the activity field only when an event fires.
                retryHandler.setContentCallback(new AdEventDispatcher(this, 0));
                break;
            }
            case 1: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((EightActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 1));
                break;
            }
            case 2: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((FifthActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 2));
                break;
            }
            case 3: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((FirstActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 3));
                break;
            }
            case 4: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((FourthActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 4));
                break;
            }
            case 5: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((SecondActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 5));
                break;
            }
            case 6: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((SeventhActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 6));
                break;
            }
            case 7: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((SixthActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 7));
                break;
            }
            case 8: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((ThirdActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 8));
                break;
            }
            // Reached for kind 9, which InterstitialLoader passes for the result screen. The
            // dispatcher is given 10 rather than 9 because AdEventDispatcher keeps 9 for mediation
            // listeners, and 10 falls into its default branch, which handles ResultActivity.
            default: {
                RetryHandler retryHandler = (RetryHandler) obj;
                ((ResultActivity) activity).retryHandler = retryHandler;
                retryHandler.setContentCallback(new AdEventDispatcher(this, 10));
                break;
            }
        }
    }
}
