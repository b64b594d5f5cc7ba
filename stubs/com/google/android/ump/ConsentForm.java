// Stand-in for Google User Messaging Platform (not served by any registry): holds the listener of a closed consent form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
