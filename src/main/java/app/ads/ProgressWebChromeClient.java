/*
 * Reads and writes the activity's public webView and progressBar fields directly, so both must be
 * set before the page starts loading.
 */
package app.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import hpa.application.tellero.PDF.PDFViewerActivity;

/**
 * Swaps the viewer's progress bar for its page once loading completes.
 */
public final class ProgressWebChromeClient extends WebChromeClient {

    public final PDFViewerActivity activity;

    public ProgressWebChromeClient(PDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // Any progress below 100 changes nothing. A second report of 100 only repeats the same two
        // visibility settings.
        if (progress == 100) {
            activity.webView.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
