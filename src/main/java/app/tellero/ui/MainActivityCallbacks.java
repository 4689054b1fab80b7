package app.tellero.ui;

import D1.G_2;
import D1.Y_2;
import D1.Z_2;
import D1.p_2;
import D1.r_2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import hpa.application.tellero.MainActivity;

/**
 * Callbacks of {@link MainActivity}: the in-app update result, the update availability check
 * (the index selects immediate or flexible handling) and the consent form flow.
 */
public final class MainActivityCallbacks
        implements K1.e_2, r2.a_2, r2.d_2, ActivityResultCallback<ActivityResult> {

    public final int index;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int v = MainActivity.DEFAULT_VALUE;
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
    public void b(Object o) {
        MainActivity activity = this.activity;
        // Assumes the task result is always an n2.a_2; any other type throws ClassCastException.
        n2.a_2 updateInfo = (n2.a_2) o;
        // Index 0 handles availability value 3, every other index handles value 2.
        switch (index) {
            case 0: {
                int v = MainActivity.DEFAULT_VALUE;
                if (updateInfo.a == 3) {
                    ActivityResultLauncher launcher = activity.updateLauncher;
                    // Default options, with none of the builder flags changed in the default
                    // branch.
                    n2.l_2 options = n2.l_2.a().a();
                    n2.e_2.b(updateInfo, launcher, options);
                }
                return;
            }
            default: {
                int v = MainActivity.DEFAULT_VALUE;
                // The flow starts only when the options are accepted by updateInfo.a(...). A null
                // there means this update type is not allowed, and nothing is launched.
                if (updateInfo.a == 2 && updateInfo.a(n2.l_2.a().a()) != null) {
                    ActivityResultLauncher launcher = activity.updateLauncher;
                    n2.k_2 optionsBuilder = n2.l_2.a();
                    optionsBuilder.b = true;
                    // Sets bit 2 in the builder's flag byte while keeping the bits already set.
                    // For example, c = 1 becomes 3.
                    optionsBuilder.c = (byte) (2 | optionsBuilder.c);
                    n2.l_2 options = optionsBuilder.a();
                    n2.e_2.b(updateInfo, launcher, options);
                }
                return;
            }
        }
    }

    @Override
    public void c() {
        MainActivity activity = this.activity;
        // The form is loaded only once that reference has been set. Before then the call is
        // skipped, not retried.
        if (activity.consentInformation.c.b.get() != null) {
            activity.loadConsentForm();
        }
    }

    @Override
    public void j(D1.k_2 consentForm) {
        MainActivity activity = this.activity;
        Z_2 consentInformation = activity.consentInformation;
        boolean initialized;
        // The initialised flag is read under the lock in consentInformation.d. Reading it outside
        // could see a stale value from another thread.
        synchronized (consentInformation.d) {
            initialized = consentInformation.e;
        }
        // Only show the form when the stored consent status is 2.
        if ((!initialized ? 0 : consentInformation.a.b.getInt("consent_status", 0)) == 2) {
            ConsentFollowUp followUp = new ConsentFollowUp(activity);
            Handler handler = G_2.a;
            // Must run on the main thread. Otherwise it throws before any form state is changed.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The flag flips false to true exactly once per form. A second show only reports an
            // error, and then falls through to the follow-up.
            if (!consentForm.h.compareAndSet(false, true)) {
                new Y_2(!consentForm.l ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).a();
            } else {
                r_2 formView = consentForm.g;
                D1.c formCallback = formView.k;
                p_2 task = new p_2(formCallback, 0);
                formView.j.post(task);
                D1.h_2 lifecycleCallbacks = new D1.h_2(consentForm, activity);
                // Registered so the form can follow the activity's lifecycle. Kept in
                // consentForm.k so it can be unregistered later.
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.k.set(lifecycleCallbacks);
                consentForm.b.a = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                // Not cancelable, so back press or outside touch cannot dismiss it without a
                // consent choice.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT in both directions. With the transparent background, the
                    // form covers the whole screen.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // 16777216 is WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED.
                    window.setFlags(16777216, 16777216);
                    // The follow-up is stored before show(), so it is in place whenever the form
                    // is dismissed.
                    consentForm.j.set(followUp);
                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                    return;
                }
                new Y_2("Activity with null windows is passed in.", 3).a();
            }
            // Reached whenever the form could not be shown, so the app still continues.
            followUp.continueAfterConsent();
        }
    }
}
