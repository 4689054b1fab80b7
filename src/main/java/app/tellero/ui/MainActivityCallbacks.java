package app.tellero.ui;

import consent.ConsentException;
import consent.ConsentForm;
import consent.ConsentFormLoader;
import consent.ConsentFormView;
import consent.FormButtonBridge;
import consent.FormLifecycleWatcher;
import consent.FormShownTask;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import hpa.application.tellero.MainActivity;

/**
 * Callbacks of {@link MainActivity}: the in-app update result, the update availability check
 * (index 0 resumes an update already in progress, any other index starts an available one)
 * and the consent form flow.
 */
public final class MainActivityCallbacks
        implements OnSuccessListener<Object>, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, ActivityResultCallback<ActivityResult> {

    public final int index;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MainActivity activity = this.activity;
        // Only a non-OK result code is reported. Success and cancellation by the user both differ
        // from RESULT_OK, so a cancelled update also shows this toast.
        if (result.getResultCode() != Activity.RESULT_OK) {
            Toast.makeText(
                            activity,
                            "Update Failed!! You can try again or update from play store.",
                            Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onSuccess(Object o) {
        MainActivity activity = this.activity;
        // Assumes the task result is always an AppUpdateInfo; any other type throws ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo) o;
        // Index 0 handles an update in progress, every other index an available update.
        switch (index) {
            case 0: {
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    ActivityResultLauncher launcher = activity.updateLauncher;
                    // Default options: unlike the default branch, no builder flag is set.
                    AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                    activity.appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, options);
                }
                return;
            }
            default: {
                // The flow starts only when updateInfo allows the options. If this update type is
                // not allowed, nothing is launched.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                    ActivityResultLauncher launcher = activity.updateLauncher;
                    AppUpdateOptions.Builder optionsBuilder = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE);
                    optionsBuilder.setAllowAssetPackDeletion(true);
                    AppUpdateOptions options = optionsBuilder.build();
                    activity.appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, options);
                }
                return;
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity activity = this.activity;
        // The form is loaded only once a form is pending. Before then the call is skipped,
        // not retried.
        if (activity.formLoader.formManager.pendingForm.get() != null) {
            activity.loadConsentForm();
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        MainActivity activity = this.activity;
        ConsentFormLoader consentInformation = activity.formLoader;
        boolean initialized;
        // The initialised flag is read under the lock in consentInformation.lock. Reading it outside
        // could see a stale value from another thread.
        synchronized (consentInformation.lock) {
            initialized = consentInformation.infoUpdateRequested;
        }
        // Only show the form when the stored consent status is 2.
        if ((!initialized ? 0 : consentInformation.store.prefs.getInt("consent_status", 0)) == 2) {
            ConsentFollowUp followUp = new ConsentFollowUp(activity);
            // Must run on the main thread. Otherwise it throws before any form state is changed.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The flag flips false to true exactly once per form. A second show only reports an
            // error, and then falls through to the follow-up.
            if (!consentForm.shown.compareAndSet(false, true)) {
                new ConsentException(!consentForm.privacyOptionsLoading ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).toFormError();
            } else {
                ConsentFormView formView = consentForm.formView;
                FormButtonBridge formCallback = formView.bridge;
                FormShownTask task = new FormShownTask(formCallback, 0);
                formView.handler.post(task);
                FormLifecycleWatcher lifecycleCallbacks = new FormLifecycleWatcher(consentForm, activity);
                // Registered so the form can follow the activity's lifecycle. Kept in
                // consentForm.lifecycleWatcher so it can be unregistered later.
                consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.lifecycleWatcher.set(lifecycleCallbacks);
                consentForm.launcher.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                // Not cancelable, so back press or outside touch cannot dismiss it without a
                // consent choice.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // With the transparent background, the form covers the whole screen.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The follow-up is stored before show(), so it is in place whenever the form
                    // is dismissed.
                    consentForm.followUp.set(followUp);
                    dialog.show();
                    consentForm.dialog = dialog;
                    consentForm.formView.sendEvent("UMP_messagePresented", "");
                    return;
                }
                new ConsentException("Activity with null windows is passed in.", 3).toFormError();
            }
            // Reached whenever the form could not be shown, so the app still continues.
            followUp.continueAfterConsent();
        }
    }
}
