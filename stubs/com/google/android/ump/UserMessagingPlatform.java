// Stand-in for the User Messaging Platform's UserMessagingPlatform: only its listener for a loaded
// form.
package com.google.android.ump;

import consent.ConsentForm;

public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }
}
