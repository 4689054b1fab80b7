// Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
package r2;

import consent.ConsentForm;

public interface d_2 {
    void j(ConsentForm form);
}
