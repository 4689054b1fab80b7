/*
 * Displays one titled screen with a banner ad and no paging; leaving it goes through finish, which
 * defers to retryHandler whenever one has been set.
 */
package hpa.application.tellero.Pages;

import interstitial.RetryHandler;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialLoader;

import app.ui.ActionRunner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsLoader;

import hpa.application.tellero.R;

public class SixthActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public RetryHandler retryHandler;

    public Toolbar toolbar;

    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixth);

        // InterstitialLoader serves as the listener the Mobile Ads SDK calls once initialization
        // completes.
        MobileAds.initialize(this, new InterstitialLoader(this, 7));
        AdView banner = (AdView) findViewById(R.id.bnrAdd);
        AdsLoader.load(banner);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.content_title);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        titleView.setText("UDC, H&FW 2019 Mizoram");


        // Tied to this activity's lifecycle, so the dispatcher removes the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 6));
    }

    // When a handler is set it takes over closing the screen
    @Override
    public final void finish() {
        // retryHandler is null by default and this class never sets it, so super.finish runs
        // unless other code assigns it.
        if (retryHandler != null) {
            retryHandler.handleExit(this);
        } else {
            super.finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // With no pages to step back through, the Up arrow enabled above simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();

            return true;
        }

        return false;
    }

}
