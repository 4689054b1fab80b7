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
import consent.FormUtils;
import consent.InstanceProvider;
import consent.LazyProvider;

import tasks.ExecutorHolder;
import tasks.ListenableTask;
import tasks.MainThreadExecutor;
import tasks.SuccessListenerEntry;

import callbacks.SimpleCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.B_2;

import navigation.NavigationSelectionListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import base.BaseActivity;

import services.AdsLoader;
import services.ConsentInformationProvider;
import services.ServiceComponent;

import support.ContextHolder;

import app.ui.ActionRunner;
import app.tellero.ui.ActivityPreloader;
import ui.MainCallback;
import app.tellero.ui.MainMenuClickListener;

/**
 * Home screen with a navigation drawer, four feature cards, a banner ad and consent handling.
 */
public class MainActivity

        extends BaseActivity

        implements NavigationSelectionListener {

    public ConsentInformationProvider
            consentInformation;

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

    public ActivityResultLauncher
            permissionLauncher;

    /**
     * Builds a consent form from the pending form data and loads it, reporting to onLoaded or
     * onError. Must run on the main thread.
     */
    public final void loadConsentForm() {

        MainCallback onLoaded =
                new MainCallback(this, 2);

        SimpleCallback onError =
                new SimpleCallback(2);

        FormManager formManager =
                (FormManager) ((LazyProvider) AppComponent.of(this).formManagerProvider).get();

        Handler mainHandler =
                FormUtils.mainHandler;

        // Threads other than main throw here, before any form state is read.
        if (Looper.myLooper() != Looper.getMainLooper()) {

            throw new IllegalStateException("Method must be call on main thread.");

        }

        FormData formData =
                (FormData) formManager.pendingForm.get();

        // With no pending form nothing is loaded. The exception is converted, but neither callback
        // is called.
        if (formData == null) {

            new ConsentException("No available form can be built.", 3).toFormError();

        } else {

            FormBuilder formBuilder =
                    (FormBuilder) formManager.builderProvider.get();

            AppComponent component =
                    formBuilder.component;

            InstanceProvider applicationProvider =
                    (InstanceProvider) component.applicationProvider;

            // The same provider object goes to the presenter, the launcher and the factory.
            LazyProvider formViewProvider =
                    LazyProvider.of(new DelegateProvider(applicationProvider, 2));

            InstanceProvider formDataProvider =
                    new InstanceProvider(formData);

            // Created empty because the presenter needs it before the form exists. Presenter,
            // delegate, form factory and launcher refer to each other in a loop, which is closed
            // below.
            DelegateProvider formDelegate =
                    new DelegateProvider();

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

            // The delegate can be set only once. It was just created, so this check passes here.
            if (formDelegate.delegate != null) {

                throw new IllegalStateException();

            }

            // The loop is closed before get(), which needs the target in place.
            formDelegate.delegate = formProvider;

            ((ConsentForm) formDelegate.get()).load(onLoaded, onError);

        }

    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {

        super.onCreate(savedInstanceState);

        setContentView(
                R.layout.activity_main_feature_menu
        );

        AdView
                adView =
                findViewById(R.id.ad_banner);

        MobileAds.initialize(this, new ActivityPreloader(1));

        AdsLoader
                .load(
                        adView
                );

        ServiceComponent component;

        // One ServiceComponent per process, created under the AdsLoader lock by whichever activity
        // gets here first. It prefers the application context so it does not hold this activity,
        // falling back to the activity only if that is null.
        synchronized (AdsLoader.class) {

            if (AdsLoader.component == null) {

                Context applicationContext;

                ContextHolder contextHolder =
                        new ContextHolder(
                                (applicationContext = getApplicationContext()) == null
                                        ? this
                                        : applicationContext,
                                false
                        );

                AdsLoader.component =
                        new ServiceComponent(contextHolder);

            }

            component = AdsLoader.component;

        }

        // Read again in onResume, which always runs after onCreate.
        consentInformation =
                (ConsentInformationProvider) component
                        .consentInformationProvider
                        .get();

        B_2 contract =
                new B_2(3);

        MainCallback resultCallback =
                new MainCallback(this, 3);

        // Registering with a lifecycle owner must happen before the activity starts, so this stays
        // in onCreate. The counter keeps each key unique.
        String key =
                "activity_rq#" + this.nextLocalRequestCode.getAndIncrement();

        permissionLauncher =
                activityResultRegistry.register(
                        key,
                        this,
                        contract,
                        resultCallback
                );

        ListenableTask infoTask =
                consentInformation.requestInfo();

        MainCallback onInfo =
                new MainCallback(this, 4);

        MainThreadExecutor executor =
                ExecutorHolder.mainThread;

        SuccessListenerEntry entry =
                new SuccessListenerEntry(executor, onInfo);

        // Adding the listener first and then checking completion delivers a result even if the
        // task already finished.
        infoTask.listeners.add(entry);

        infoTask.notifyIfComplete();

        y0_2
                requestOptions =
                new y0_2(5);

        requestOptions.k = false;

        requestOptions =
                new y0_2(
                        requestOptions
                );

        this.formLoader =
                (ConsentFormLoader) ((LazyProvider) AppComponent
                        .of(this)
                        .formLoaderProvider)
                        .get();

        // Two loads run with the same options. Only the second hands this activity to its success
        // callback.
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
                        new MainCallback(this, 1),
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

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {

            getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(
                            true
                    );

            getSupportActionBar().showHomeIndicator();

        }

        navigationView
                .setNavigationItemSelectedListener(this);

        // One fixed tint for every icon state.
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

        // Indices 0 to 3 follow the card order.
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

        // Up opens the start drawer (gravity 8388611, Gravity.START) instead of leaving the
        // screen.
        if (item.getItemId() == android.R.id.home) {

            DrawerLayout layout = drawerLayout;

            View drawer =
                    layout.findDrawerWithGravity(8388611);

            if (drawer == null) {

                // A layout without a start drawer makes Up throw rather than do nothing.
                throw new IllegalArgumentException(
                        "No drawer view found with gravity " + DrawerLayout.gravityToString(8388611)
                );

            }

            layout
                    .openDrawer(
                            drawer
                    );

            return true;

        }

        return false;

    }

    /**
     * Asks for consent information on every resume. Together with the request in onCreate, a fresh
     * launch asks twice, with callback codes 4 and then 0.
     */
    @Override
    public final void onResume() {

        super.onResume();

        ListenableTask infoTask =
                consentInformation.requestInfo();

        MainCallback onInfo =
                new MainCallback(this, 0);

        MainThreadExecutor executor =
                ExecutorHolder.mainThread;

        SuccessListenerEntry entry =
                new SuccessListenerEntry(executor, onInfo);

        infoTask.listeners.add(entry);

        infoTask.notifyIfComplete();

    }

}
