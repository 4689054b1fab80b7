/*
 * Runs the home screen: a toolbar whose Up button opens a navigation drawer, four feature cards, a
 * banner ad, an in-app update check and a consent flow. onCreate starts the ads, registers an
 * activity-result launcher for the update flow, requests update info, and fetches consent
 * information twice through a ConsentFormLoader. It then sets up the toolbar, drawer and cards.
 * loadConsentForm assembles a consent form from providers held by AppComponent and loads it,
 * reporting to MainActivityCallbacks or a SimpleCallback. onResume requests update info again.
 */
package hpa.application.tellero;

import consent.AppComponent;
import consent.ConsentException;
import consent.ConsentForm;
import consent.ConsentFormFactory;
import consent.ConsentFormLoader;
import consent.DelegateProvider;
import consent.FormBuilder;
import consent.FormData;
import consent.FormHolder;
import consent.FormLauncher;
import consent.FormManager;
import consent.FormPresenter;
import consent.InstanceProvider;
import consent.LazyProvider;

import callbacks.SimpleCallback;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import ads.AdsLoader;

import app.ui.ActionRunner;
import app.tellero.ui.ActivityPreloader;
import app.tellero.ui.MainActivityCallbacks;
import app.tellero.ui.MainMenuClickListener;

public class MainActivity

        extends AppCompatActivity

        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate and used again in onResume, which the lifecycle always runs after
     * onCreate.
     */
    public AppUpdateManager
            appUpdateManager;

    /**
     * Loader resolved from AppComponent in onCreate and used for both consent-information requests
     * there.
     */
    public ConsentFormLoader
            formLoader;

    public static final int
            DEFAULT_CODE = 0;

    public MaterialCardView
            featureCard1;

    public MaterialCardView
            featureCard2;

    public MaterialCardView
            featureCard3;

    public MaterialCardView
            featureCard4;

    public Toolbar toolbar;

    public NavigationView navigationView;

    public DrawerLayout drawerLayout;

    /**
     * Launcher for the update flow; its results go to MainActivityCallbacks built with code 3.
     */
    public ActivityResultLauncher
            updateLauncher;

    /**
     * Assembles the consent form from the component's providers and loads it. It throws
     * IllegalStateException off the main thread, so callers elsewhere must post to the main looper
     * first. onLoaded and onError are built up front and shared by both outcomes.
     */
    public final void loadConsentForm() {

        MainActivityCallbacks onLoaded =
                new MainActivityCallbacks(this, 2);

        SimpleCallback onError =
                new SimpleCallback(2);

        // Resolved before the main-thread check below runs.
        FormManager formManager =
                (FormManager) ((LazyProvider) AppComponent.of(this).formManagerProvider).get();

        if (Looper.myLooper() != Looper.getMainLooper()) {

            throw new IllegalStateException("Method must be call on main thread.");

        }

        FormData formData =
                (FormData) formManager.pendingForm.get();

        // With no pending form nothing is loaded, and the error goes to onError.
        if (formData == null) {

            onError.onFailure(new ConsentException("No available form can be built.", 3).toFormError());

        } else {

            // From here the form is assembled from a lazily created view provider, the pending
            // form data, and a delegate that is filled in once the factory exists.
            FormBuilder formBuilder =
                    (FormBuilder) formManager.builderProvider.get();

            AppComponent component =
                    formBuilder.component;

            InstanceProvider applicationProvider =
                    (InstanceProvider) component.applicationProvider;

            // Wrapped in LazyProvider, so the delegate is created on first get and the result is
            // then reused by the presenter, launcher and factory.
            LazyProvider formViewProvider =
                    LazyProvider.of(new DelegateProvider(applicationProvider, 2));

            InstanceProvider formDataProvider =
                    new InstanceProvider(formData);

            // Handed to the presenter while still empty; the presenter leads through the launcher
            // to the factory that needs it, so the delegate is filled in only at the end to close
            // that loop.
            DelegateProvider formDelegate =
                    new DelegateProvider();

            // The same provider as applicationProvider above, read from the component a second
            // time.
            InstanceProvider sharedApplicationProvider =
                    (InstanceProvider) component.applicationProvider;

            LazyProvider executorProvider =
                    (LazyProvider) component.executorProvider;

            FormPresenter presenter =
                    new FormPresenter(
                            sharedApplicationProvider,
                            formViewProvider,
                            (LazyProvider) component.loaderProvider,
                            (FormHolder) component.formHolder,
                            formDelegate,
                            executorProvider
                    );

            FormLauncher launcher =
                    new FormLauncher(formViewProvider, presenter);

            LazyProvider formProvider =
                    LazyProvider.of(
                            new ConsentFormFactory(
                                    sharedApplicationProvider,
                                    (LazyProvider) component.requestProvider,
                                    formViewProvider,
                                    executorProvider,
                                    formDataProvider,
                                    launcher
                            )
                    );

            // The delegate must still be empty; a non-null one throws IllegalStateException before
            // anything is loaded.
            if (formDelegate.delegate != null) {

                throw new IllegalStateException();

            }

            // Once the delegate is set, formDelegate.get yields the lazily built ConsentForm,
            // whose load reports to onLoaded or onError.
            formDelegate.delegate = formProvider;

            ((ConsentForm) formDelegate.get()).load(onLoaded, onError);

        }

    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {

        // The layout must be set before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);

        setContentView(
                R.layout.activity_main_feature_menu
        );

        AdView
                adView =
                findViewById(R.id.ad_banner);

        // The SDK is initialised with an ActivityPreloader built with code 1; the banner load
        // below does not wait for it.
        MobileAds.initialize(this, new ActivityPreloader(1));

        AdsLoader
                .load(
                        adView
                );

        // Must be created here, before onResume uses it to request update info.
        appUpdateManager =
                AppUpdateManagerFactory.create(this);

        ActivityResultContracts.StartIntentSenderForResult contract =
                new ActivityResultContracts.StartIntentSenderForResult();

        MainActivityCallbacks resultCallback =
                new MainActivityCallbacks(this, 3);

        // Registering with a lifecycle owner must happen before the activity starts, so this stays
        // in onCreate.
        updateLauncher =
                registerForActivityResult(
                        contract,
                        resultCallback
                );

        MainActivityCallbacks onInfo =
                new MainActivityCallbacks(this, 4);

        // Only a success listener is attached, so a failed request calls nothing here.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(onInfo);

        ConsentRequestParameters.Builder
                requestBuilder =
                new ConsentRequestParameters.Builder();

        // Marks the request as not for users under the age of consent; both load calls below share
        // these parameters.
        requestBuilder.setTagForUnderAgeOfConsent(false);

        ConsentRequestParameters
                requestOptions =
                requestBuilder.build();

        // Resolved lazily from the application component; the same loader serves both requests
        // below.
        this.formLoader =
                (ConsentFormLoader) ((LazyProvider) AppComponent
                        .of(this)
                        .formLoaderProvider)
                        .get();

        // Two requests with the same parameters: the first reports success to a SimpleCallback
        // with code 3, the second to MainActivityCallbacks with code 1. Both send failures to a
        // SimpleCallback with code 4.
        formLoader
                .load(
                                this,
                        requestOptions,
                        new SimpleCallback(3),
                        new SimpleCallback(4)
                );

        formLoader
                .load(
                        this,
                        requestOptions,
                        new MainActivityCallbacks(this, 1),
                        new SimpleCallback(4)
                );

        toolbar =
                findViewById(R.id.toolbar);

        navigationView =
                findViewById(
                        R.id.navigation_view
                );

        drawerLayout =
                findViewById(
                        R.id.drawer_layout
                );

        // The toolbar becomes the support action bar before getSupportActionBar is read below.
        setSupportActionBar(toolbar);

        // Up and home display are both enabled so the toolbar shows the button that
        // onOptionsItemSelected turns into a drawer opener.
        if (getSupportActionBar() != null) {

            getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(
                            true
                    );

            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        // Drawer item taps come back to onNavigationItemSelected in this activity.
        navigationView
                .setNavigationItemSelectedListener(this);

        // One fixed colour for every icon state, parsed from the hex string.
        navigationView
                .setItemIconTintList(
                        ColorStateList.valueOf(
                                Color.parseColor("#051027")
                        )
                );

        featureCard1 =
                findViewById(R.id.feature_card_1);

        featureCard2 =
                findViewById(R.id.feature_card_2);

        featureCard3 =
                findViewById(R.id.feature_card_3);

        featureCard4 =
                findViewById(R.id.feature_card_4);

        // Each listener receives this activity and the card's index, 0 to 3.
        featureCard1
                .setOnClickListener(
                        new MainMenuClickListener(
                                this,
                                0
                        )
                );

        featureCard2
                .setOnClickListener(
                        new MainMenuClickListener(
                                this,
                                1
                        )
                );

        featureCard3
                .setOnClickListener(
                        new MainMenuClickListener(
                                this,
                                2
                        )
                );

        featureCard4
                .setOnClickListener(
                        new MainMenuClickListener(
                                this,
                                3
                        )
                );

        // Tied to this activity's lifecycle; the ActionRunner is built with code 11.
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new ActionRunner(
                                this,
                                11
                        )
                );

    }

    @Override
    public final boolean onOptionsItemSelected(
            MenuItem item
    ) {

        // Up opens the drawer from the start edge rather than finishing, unlike the other screens.
        if (item.getItemId() == android.R.id.home) {

            drawerLayout
                    .openDrawer(
                            GravityCompat.START
                    );

            return true;

        }

        return false;

    }

    /**
     * Asks for update information on every resume. Together with the request in onCreate, a fresh
     * launch asks twice, with callback codes 4 and then 0.
     */
    @Override
    public final void onResume() {

        super.onResume();

        // A new callback object is made on each resume.
        MainActivityCallbacks onInfo =
                new MainActivityCallbacks(this, 0);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(onInfo);

    }

    /**
     * The drawer's About item opens AboutActivity; the drawer closes.
     */
    @Override
    public final boolean onNavigationItemSelected(
            MenuItem item
    ) {

        if (item.getItemId() == R.id.nav_about) {

            startActivity(new Intent(this, AboutActivity.class));

        }

        // Every item closes the drawer and returns true, which the drawer takes as the item being
        // selected; only nav_about opens another screen.
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;

    }

}
