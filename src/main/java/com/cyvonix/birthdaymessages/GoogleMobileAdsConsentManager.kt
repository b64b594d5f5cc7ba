package com.cyvonix.birthdaymessages

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Uses the User Messaging Platform SDK to gather the user's consent for ads.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Only this status object is kept; the context passed in is not stored.
     */
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    /**
     * Starts from the cached status and is refreshed only after the consent form flow completes,
     * not when the info update fails.
     */
    val consentStatus = MutableLiveData(consentInformation.consentStatus)

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?, consentStatusInfo: Int?)
    }

    /** Helper variable to determine if the app can request ads. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Helper variable to determine if the privacy options form is required. */
    val isPrivacyOptionsRequired: Boolean
        get() =
            consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    val isPrivacyOptionRequiredLiveData = MutableLiveData(false)

    /**
     * Helper method to call the UMP SDK methods to request constent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {

        // Marks the user as not under the age of consent for this request.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // The info update must finish before the form check, because whether a form is required
        // comes from the updated info.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The callback runs even when no form is shown, with a null error in that case.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    // Consent has been gathered.
                    consentStatus.value = consentInformation.consentStatus
                    // On the success path the listener gets the refreshed status. On the failure
                    // path it gets whatever value was last stored.
                    onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError, consentStatus.value)
                    Log.i("UMP-SDK", "consent status " + consentStatus.value)
                }
            },
            { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError, consentStatus.value) })
    }

    /** Helper method to call the UMP SDK method to show the privacy options form. */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) { instance ?: GoogleMobileAdsConsentManager(context).also { instance = it } }
    }
}
