// Stand-in for the User Messaging Platform's ConsentForm: a plain view with one button, shown in a
// dialog, with what runs after it closes and its lifecycle watcher (a privacy options form is never
// loading in the plain SDK). Answering closes it.
package consent;

import android.app.Application;
import android.app.Dialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.tellero.ui.ConsentFollowUp;

public final class ConsentForm {

    public final Application application;
    public final FormLauncher launcher;
    public Dialog dialog;
    public final ConsentFormView formView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<ConsentFollowUp> followUp = new AtomicReference<>();
    public final AtomicReference<FormLifecycleWatcher> lifecycleWatcher = new AtomicReference<>();
    public boolean privacyOptionsLoading;
    private final Executor executor;

    ConsentForm(Application application, FormLauncher launcher, ConsentFormView formView, Executor executor) {
        this.application = application;
        this.launcher = launcher;
        this.formView = formView;
        this.executor = executor;
    }

    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded, OnFailureListener onError) {
        executor.execute(() -> onLoaded.onConsentFormLoadSuccess(this));
    }

    void dismiss() {
        application.unregisterActivityLifecycleCallbacks(lifecycleWatcher.getAndSet(null));
        dialog.dismiss();
        followUp.getAndSet(null).continueAfterConsent();
    }
}
