/*
 * Starts an interstitial ad load, for the activity given at construction, when its trigger fires.
 * The kind number picks the activity class to cast to, the ad unit string, and the kind for the
 * AdCallback that receives the result; that callback then stores the loaded ad on the activity.
 * Kinds 0 to 8 pass the same number to AdCallback, and any other kind handles the result screen
 * and passes 9.
 */
package app.ads;

import adsapi.LoadRequest;

import app.clients.RequestBuilder;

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

import interstitial.RetryHandler;

import triggers.Trigger;

public final class InterstitialLoader implements Trigger {

    /**
     * Must agree with the runtime class of activity, otherwise the cast in the chosen branch
     * throws ClassCastException.
     */
    public final int kind;

    public final AppCompatActivity activity;

    public InterstitialLoader(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void fire() {
        // Each fire starts a new load with a fresh request and callback, so firing twice issues
        // two loads, and the last callback to arrive decides the activity's retryHandler.
        switch (kind) {
            case 0: {
                PDFViewerActivity pdfViewerActivity = (PDFViewerActivity) activity;
                // Every branch builds its request with the same argument, so the kinds differ only
                // in activity, ad unit string and callback kind.
                RequestBuilder requestBuilder = new RequestBuilder(12);
                // The PDF viewer uses its own ad unit string, kinds 1 to 8 all share a second one,
                // and the result screen uses a third.
                RetryHandler.load(pdfViewerActivity, "ca-app-pub-0000000000000000/1111111111", new LoadRequest(requestBuilder), new AdCallback(pdfViewerActivity, 0));
                break;
            }
            case 1: {
                EightActivity eightActivity = (EightActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(eightActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(eightActivity, 1));
                break;
            }
            case 2: {
                FifthActivity fifthActivity = (FifthActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(fifthActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(fifthActivity, 2));
                break;
            }
            case 3: {
                FirstActivity firstActivity = (FirstActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(firstActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(firstActivity, 3));
                break;
            }
            case 4: {
                FourthActivity fourthActivity = (FourthActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(fourthActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(fourthActivity, 4));
                break;
            }
            case 5: {
                SecondActivity secondActivity = (SecondActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(secondActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(secondActivity, 5));
                break;
            }
            case 6: {
                SeventhActivity seventhActivity = (SeventhActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(seventhActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(seventhActivity, 6));
                break;
            }
            case 7: {
                SixthActivity sixthActivity = (SixthActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(sixthActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(sixthActivity, 7));
                break;
            }
            case 8: {
                ThirdActivity thirdActivity = (ThirdActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(thirdActivity, "ca-app-pub-0000000000000000/2222222222", new LoadRequest(requestBuilder), new AdCallback(thirdActivity, 8));
                break;
            }
            // Passing 9 lands in AdCallback's default branch, which handles ResultActivity and
            // gives the dispatcher 10.
            default: {
                ResultActivity resultActivity = (ResultActivity) activity;
                RequestBuilder requestBuilder = new RequestBuilder(12);
                RetryHandler.load(resultActivity, "ca-app-pub-0000000000000000/3333333333", new LoadRequest(requestBuilder), new AdCallback(resultActivity, 9));
                break;
            }
        }
    }
}
