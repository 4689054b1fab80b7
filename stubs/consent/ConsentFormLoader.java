// Stand-in for the User Messaging Platform's ConsentInformation: a is the store (a.b its
// SharedPreferences), c the form manager, e whether an info update has run (read under lock d).
// No network: an info update finds consent required (status 2) with a form pending until the form
// is answered (status 3, obtained).
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.gms.tasks.OnFailureListener;

public final class ConsentFormLoader {

    public final FormHolder a;
    public final FormManager c;
    public final Object d = new Object();
    public boolean e;

    ConsentFormLoader(FormHolder a, FormManager c) {
        this.a = a;
        this.c = c;
    }

    public void load(Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, OnFailureListener onFailure) {
        synchronized (d) {
            e = true;
        }
        if (a.b.getInt("consent_status", 0) != 3) {
            a.b.edit().putInt("consent_status", 2).apply();
            c.pendingForm.set(new FormData());
        }
        FormUtils.mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
