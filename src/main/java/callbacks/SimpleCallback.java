package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;

/**
 * Listener for the consent calls that need no activity: code 2 a failed form load, 3 an info
 * update, 4 a failed info update.
 */
public final class SimpleCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OnFailureListener {

    public final int code;

    public SimpleCallback(int code) {
        this.code = code;
    }

    /** Code 3: nothing waits on this info update. */
    @Override
    public void onConsentInfoUpdateSuccess() {
    }

    /** Codes 2 and 4: the app goes on without the form; the error is logged. */
    @Override
    public void onFailure(Exception e) {
        // Only the code and the message are logged, and the stack trace is dropped. A null message
        // prints as "null".
        Log.w("Consent", code + ": " + e.getMessage());
    }
}
