// Stand-in for the User Messaging Platform's ConsentForm: a plain view g with one button, shown in
// dialog f (h: shown already; j: what runs after it closes; k: its lifecycle watcher; l: a privacy
// options form is loading, which the plain SDK never does). Answering closes it.
package consent;

import android.app.Application;
import android.app.Dialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import D1.h_2;
import D1.r_2;
import app.tellero.ui.ConsentFollowUp;

public final class ConsentForm {

    public final Application a;
    public final FormLauncher b;
    public Dialog f;
    public final r_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentFollowUp> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();
    public boolean l;
    private final Executor executor;

    ConsentForm(Application a, FormLauncher b, r_2 g, Executor executor) {
        this.a = a;
        this.b = b;
        this.g = g;
        this.executor = executor;
    }

    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded, OnFailureListener onError) {
        executor.execute(() -> onLoaded.onConsentFormLoadSuccess(this));
    }

    void dismiss() {
        a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
        f.dismiss();
        j.getAndSet(null).continueAfterConsent();
    }
}
