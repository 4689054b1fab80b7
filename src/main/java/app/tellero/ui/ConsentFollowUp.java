package app.tellero.ui;

import consent.ConsentFormLoader;

import hpa.application.tellero.MainActivity;

/**
 * Runs after the consent form has been dismissed or could not be shown.
 */
public final class ConsentFollowUp {

    public final MainActivity activity;

    public ConsentFollowUp(MainActivity activity) {
        this.activity = activity;
    }

    /** Reads the stored consent status (the value is not used) and loads the consent form again. */
    public void continueAfterConsent() {
        MainActivity activity = this.activity;
        ConsentFormLoader consentInformation = activity.formLoader;
        boolean initialized;
        synchronized (consentInformation.lock) {
            initialized = consentInformation.infoUpdateRequested;
        }
        // The status is only read once initialised, matching the guard in the caller.
        if (initialized) {
            consentInformation.store.prefs.getInt("consent_status", 0);
        }

        // Runs on every call. Each dismissal therefore leads to a new form load.
        activity.loadConsentForm();
    }
}
