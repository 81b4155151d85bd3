// Stand-in for the UMP consent SDK (not served): the consent state. Consent is not required unless a
// test says so; once the consent form is answered, ads may be requested.
package com.google.android.ump;

public final class ConsentInformation {
    private boolean consentRequired;

    public boolean canRequestAds() {
        return !consentRequired;
    }

    /** A test's call makes consent required; answering the consent form clears it. */
    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }
}
