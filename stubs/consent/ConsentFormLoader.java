// Stand-in for the User Messaging Platform's ConsentInformation: the store, the form manager and
// whether an info update has run (read under the lock).
// No network: an info update finds consent required (status 2) with a form pending until the form
// is answered (status 3, obtained).
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.gms.tasks.OnFailureListener;

public final class ConsentFormLoader {

    public final FormHolder store;
    public final FormManager formManager;
    public final Object lock = new Object();
    public boolean infoUpdateRequested;

    ConsentFormLoader(FormHolder store, FormManager formManager) {
        this.store = store;
        this.formManager = formManager;
    }

    public void load(Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, OnFailureListener onFailure) {
        // Ignores params and never calls onFailure; a UMP update can fail.
        synchronized (lock) {
            infoUpdateRequested = true;
        }
        if (store.prefs.getInt("consent_status", 0) != 3) {
            store.prefs.edit().putInt("consent_status", 2).apply();
            formManager.pendingForm.set(new FormData());
        }
        FormUtils.mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
