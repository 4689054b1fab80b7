/*
 * Shows one question set stored as five HTML string resources, one page at a time, under a fixed
 * title with a banner ad. The four paging buttons and the back callback are handed to helper
 * objects that take this activity and operate on its public fields and methods. The shared state
 * is currentPage, which showPage reads to fill the "Page n/5" labels and to choose which buttons
 * are visible. Any page change must set currentPage before calling showPage with the matching
 * text. Both back and the toolbar Up arrow lead to onBackNavigation.
 */
package hpa.application.tellero.Pages;

import app.ui.SeventhActivityClickListener;

import app.ads.InterstitialLoader;

import app.ui.ActionRunner;

import interstitial.RetryHandler;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsLoader;

import hpa.application.tellero.R;

public class SeventhActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public RetryHandler retryHandler;

    public Toolbar toolbar;

    public TextView titleView, contentView;
    public String pageOneText, pageTwoText, pageThreeText, pageFourText, pageFiveText;

    /**
     * Page index counted from 1 and starting at 1; the pages are 1 to 5, and onBackNavigation
     * closes the screen for any value outside 2 to 5.
     */
    public int currentPage = 1;
    public ImageButton previousButton, nextButton, lastPageButton, firstPageButton;

    public TextView pageLabelTop, pageLabelBottom;


    public NestedScrollView scrollView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seventh);

        // The InterstitialLoader passed here is the listener the Mobile Ads SDK calls once
        // initialization completes.
        MobileAds.initialize(this, new InterstitialLoader(this, 6));

        AdView banner = (AdView) findViewById(R.id.bnrAdd);
        AdsLoader.load(banner);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.content_title);
        contentView = (TextView) findViewById(R.id.content_text);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        titleView.setText("Mizoram General Knowledge/Current Affairs MCQs 2020 MPSC,MSSB,Group A,B,C&D Written Exam/Interview Pawimawh");


        previousButton = (ImageButton) findViewById(R.id.previousButton);
        nextButton = (ImageButton) findViewById(R.id.nextButton);
        lastPageButton = (ImageButton) findViewById(R.id.lastPageButton);
        firstPageButton = (ImageButton) findViewById(R.id.firstPageButton);
        pageLabelTop = (TextView) findViewById(R.id.pageLabelTop);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        pageLabelBottom = (TextView) findViewById(R.id.pageLabelBottom);


        pageOneText = getString(R.string.questions_seventh_page_one);
        pageTwoText = getString(R.string.questions_seventh_page_two);
        pageThreeText = getString(R.string.questions_seventh_page_three);
        pageFourText = getString(R.string.questions_seventh_page_four);
        pageFiveText = getString(R.string.questions_seventh_page_five);


        updateButtons();
        // Because currentPage is still 1, this shows "Page 1/5" and hides the previous and
        // last-page buttons.
        showPage(pageOneText);

        previousButton.setOnClickListener(new SeventhActivityClickListener(this, 0));

        nextButton.setOnClickListener(new SeventhActivityClickListener(this, 1));

        lastPageButton.setOnClickListener(new SeventhActivityClickListener(this, 2));

        firstPageButton.setOnClickListener(new SeventhActivityClickListener(this, 3));


        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 5));

    }

    // Going back from a later page returns to the first page before leaving
    public final void onBackNavigation() {
        // Example: on page 4 back sets currentPage to 1 and shows page one; another back on page 1
        // then calls finish.
        if (currentPage == 2 || currentPage == 3 || currentPage == 4 || currentPage == 5) {
            currentPage = 1;
            showPage(pageOneText);
        } else {
            finish();
        }

    }

    // Hides the buttons that would lead past the first or the last page
    public final void updateButtons() {
        // Trace: page 1 hides previous and last-page, page 5 hides next and first-page, and pages
        // 2 to 4 show all four buttons, as does any value outside 1 to 5.
        if (currentPage == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            lastPageButton.setVisibility(View.INVISIBLE);
            firstPageButton.setVisibility(View.VISIBLE);
        } else if (currentPage == 5) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            lastPageButton.setVisibility(View.VISIBLE);
            firstPageButton.setVisibility(View.INVISIBLE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            lastPageButton.setVisibility(View.VISIBLE);
            firstPageButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showPage(String text) {
        // Parsed as HTML, so markup in the question string resources is rendered rather than shown
        // as tags.
        contentView.setText(Html.fromHtml(text));
        pageLabelTop.setText("Page " + currentPage + "/" + 5);
        pageLabelBottom.setText("Page " + currentPage + "/" + 5);
        updateButtons();
        // Scrolls to the top so each page opens at its start instead of keeping the previous
        // page's scroll offset.
        scrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    // Called on the step from page 2 to page 3; nothing more is done there
    public final void onThirdPageShown() {
    }

    // When a handler is set it takes over closing the screen
    @Override
    public final void finish() {
        // Nothing in this class sets retryHandler, so unless other code assigns it, the call goes
        // to super.finish.
        if (retryHandler != null) {
            retryHandler.handleExit(this);
        } else {
            super.finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate works like back, so on pages 2 to 5 it returns to page
        // one rather than closing.
        if (item.getItemId() == android.R.id.home) {
            onBackNavigation();

            return true;
        }

        return false;
    }

}
