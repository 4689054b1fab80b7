// Stand-in for the User Messaging Platform's ConsentInformation: only its listener for a finished
// info update.
package com.google.android.ump;

public interface ConsentInformation {

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
