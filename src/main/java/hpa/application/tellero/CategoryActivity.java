/*
 * Shows a category menu of eight cards under a toolbar with an Up button and a banner ad. onCreate
 * sets the layout, starts the ads SDK and loads the banner, then gives each card a
 * CategoryPageClickListener carrying that card's index, 0 to 7. One listener class therefore
 * serves every card, told apart by index. Back presses go to an ActionRunner, and Up finishes the
 * activity.
 */
package hpa.application.tellero;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionRunner;
import ads.AdsLoader;
import app.tellero.ui.ActivityPreloader;
import app.tellero.ui.CategoryPageClickListener;

public class CategoryActivity

        extends AppCompatActivity {

    public static final int

            DEFAULT_CODE = 0;

    /**
     * Cards are looked up once in onCreate and kept as fields; card N receives listener index N -
     * 1.
     */
    public MaterialCardView categoryCard1;

    public MaterialCardView categoryCard2;

    public MaterialCardView categoryCard3;

    public MaterialCardView categoryCard4;

    public MaterialCardView categoryCard5;

    public MaterialCardView categoryCard6;

    public MaterialCardView categoryCard7;

    public MaterialCardView categoryCard8;

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {

        super.onCreate(savedInstanceState);

        setContentView(
                R.layout.android_eattitem_live_category
        );

        Toolbar toolbar =
                findViewById(
                        R.id.toolbar
                );

        // The toolbar must be the support action bar before getSupportActionBar below can return
        // it.
        setSupportActionBar(toolbar);

        // The Up button is enabled only when an action bar exists, so a layout without one does
        // not cause a null dereference.
        if (getSupportActionBar() != null) {

            getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(true);

        }

        AdView adView =
                findViewById(
                        R.id.ad_banner
                );

        // The SDK is initialised each time this screen is created, with an ActivityPreloader built
        // with code 0 as the completion listener.
        MobileAds
                .initialize(
                        this,
                        new ActivityPreloader(0)
                );

        // The banner is requested right after initialize is called, without waiting for its
        // completion listener.
        AdsLoader
                .load(
                        adView
                );

        categoryCard1 =
                findViewById(R.id.category_card_1);

        categoryCard2 =
                findViewById(R.id.category_card_2);

        categoryCard3 =
                findViewById(R.id.category_card_3);

        categoryCard4 =
                findViewById(R.id.category_card_4);

        categoryCard5 =
                findViewById(R.id.category_card_5);

        categoryCard6 =
                findViewById(R.id.category_card_6);

        categoryCard7 =
                findViewById(R.id.category_card_7);

        categoryCard8 =
                findViewById(R.id.category_card_8);

        // Each listener receives this activity and the card's index, so index order must match the
        // card order in the layout for each card to open the intended page.
        categoryCard1
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                0
                        )
                );

        categoryCard2
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                1
                        )
                );

        categoryCard3
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                2
                        )
                );

        categoryCard4
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                3
                        )
                );

        categoryCard5
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                4
                        )
                );

        categoryCard6
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                5
                        )
                );

        categoryCard7
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                        6
                        )
                );

        categoryCard8
                .setOnClickListener(
                        new CategoryPageClickListener(
                                this,
                                7
                        )
                );

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new ActionRunner(
                                this,
                                10
                        )
                );

    }

    @Override
    public final boolean onOptionsItemSelected(
            MenuItem item
    ) {

        // Up closes this screen and returns to whatever is below it in the stack; any other item
        // returns false.
        if (item.getItemId() == android.R.id.home) {

            finish();

            return true;

        }

        return false;

    }

}
