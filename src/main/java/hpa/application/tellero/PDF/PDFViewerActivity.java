/*
 * Opens the document address passed in the launching intent inside a WebView, with a banner ad
 * above or below it. onCreate gives the WebView two client objects and starts the load with the
 * page hidden behind a progress bar. It also builds a dialog from a custom layout and, on Android
 * 7.0 and later, registers a connectivity receiver that onDestroy removes again. The view, dialog
 * and flag fields are public, and the ad loader, web chrome client and receiver created here are
 * each handed this activity.
 */
package hpa.application.tellero.PDF;

import app.ads.BlockingWebViewClient;
import app.ads.DispatchReceiver;
import app.ads.InterstitialLoader;
import app.ads.ProgressWebChromeClient;

import interstitial.RetryHandler;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsLoader;

import hpa.application.tellero.R;

public class PDFViewerActivity extends AppCompatActivity
{

    public DispatchReceiver connectivityReceiver;

    public WebView webView;

    public String pdfId;

    public boolean isOnline;


    public static final int DEFAULT_VALUE = 0;

    public ProgressBar progressBar;

    public AlertDialog.Builder alertBuilder;

    public AlertDialog dialog;

    public CardView dialogCard;




    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        setContentView(R.layout.activity_pdf_viewer);

        MobileAds.initialize(this, new InterstitialLoader(this, 0));
        AdView banner = (AdView) findViewById(R.id.bnrAdd);

        AdsLoader.load(banner);


        Intent intent = getIntent();

        // The "id" extra is used unchanged as the URL, so the caller must put a full loadable
        // address in it.
        pdfId = intent.getStringExtra("id");


        webView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);


        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        webView.setWebViewClient(new BlockingWebViewClient());

        String url = pdfId;

        webView.loadUrl(url);

        // Nothing in this class reverses these two visibilities, so the WebView stays hidden until
        // other code shows it.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);


        alertBuilder = new AlertDialog.Builder(this);

        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        alertBuilder.setView(view1);
        // The dialog is only created here and is never shown from this class.
        dialog = alertBuilder.create();

        dialogCard = (CardView) view1.findViewById(R.id.dialog_card);

        connectivityReceiver = new DispatchReceiver(this, 0);

        // Below API 24 the receiver is never registered, so it gets no connectivity broadcasts on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // The receiver is only registered on API 24 and above
        try
        {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, and the catch logs and swallows it.
            unregisterReceiver(connectivityReceiver);
        }
        catch (IllegalArgumentException e)
        {
            Log.e("hpa", e.getMessage() + " ");
        }
    }

    public RetryHandler retryHandler;

    // When a handler is set it takes over closing the screen
    @Override
    public final void finish()
    {
        // Nothing in this class assigns retryHandler, so unless other code sets it, this takes the
        // super.finish branch.
        if (retryHandler != null)
        {
            retryHandler.handleExit(this);
        }
        else
        {
            super.finish();
        }
    }



}
