/*
 * Shows four mode cards under a toolbar with an Up button and a banner ad. Each card gets a
 * McqStartDialogListener carrying its index, 0 to 3. Up does not simply finish: it starts
 * MainActivity, finishes this activity together with those below it in the same affinity, and
 * turns off the transition animation. Back presses go to an ActionRunner.
 */
package hpa.application.tellero;

import android.content.Intent;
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
import app.tellero.ui.McqStartDialogListener;

public class McqActivity

        extends AppCompatActivity {

    /**
     * Passed as both animation resources to overridePendingTransition, where 0 means no animation.
     */
    public static final int
            DEFAULT_CODE = 0;

    /**
     * Cards are looked up once in onCreate and kept as fields; card N receives listener index N -
     * 1.
     */
    public MaterialCardView
            modeCard1;

    public MaterialCardView
            modeCard2;

    public MaterialCardView
            modeCard3;

    public MaterialCardView
            modeCard4;

    @Override
    public final boolean onOptionsItemSelected(
            MenuItem item
    ) {
        if (item.getItemId() == android.R.id.home) {

            // MainActivity is started before finishAffinity closes this activity and the ones
            // beneath it in the task.
            startActivity(
                    new Intent(
                            McqActivity.this,
                            MainActivity.class
                    )
            );

            finishAffinity();

            // Called right after the finish so the switch to the home screen happens without the
            // default animation.
            overridePendingTransition(
                    DEFAULT_CODE,
                    DEFAULT_CODE
            );

            return true;

        }

        return false;

    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {

        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below.
        setContentView(
                R.layout.activity_mcq_categories
        );

        AdView adView =
                findViewById(R.id.ad_banner);

        // Same ads setup as the other screens, here with an ActivityPreloader built with code 2;
        // the banner load does not wait for it.
        MobileAds
                .initialize(
                        this,
                        new ActivityPreloader(2)
                );

        AdsLoader.load(
                adView
        );

        Toolbar toolbar =
                findViewById(
                        R.id.toolbar
                );

        setSupportActionBar(toolbar);

        // The Up button is enabled only when an action bar exists.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        modeCard1 =
                findViewById(R.id.mode_card_1);

        modeCard2 =
                findViewById(R.id.mode_card_2);

        modeCard3 =
                findViewById(R.id.mode_card_3);

        modeCard4 =
                findViewById(R.id.mode_card_4);

        // Each listener receives this activity and the card's index, so the card order in the
        // layout decides which mode each card starts.
        modeCard1
                .setOnClickListener(
                        new McqStartDialogListener(
                                this,
                                0
                        )
                );

        modeCard2
                .setOnClickListener(
                        new McqStartDialogListener(
                                this,
                                1
                        )
                );

        modeCard3
                .setOnClickListener(
                        new McqStartDialogListener(
                                this,
                                2
                        )
                );

        modeCard4
                .setOnClickListener(
                        new McqStartDialogListener(
                                this,
                                3
                        )
                );

        // Tied to this activity's lifecycle; the ActionRunner is built with code 12.
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new ActionRunner(
                                this,
                                12
                        )
                );

    }

}
