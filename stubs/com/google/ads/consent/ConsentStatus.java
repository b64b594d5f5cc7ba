// Stand-in for Google's older Consent SDK (not served by any registry): a consent status.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
