/*
 * Runs the consent flow and starts the Mobile Ads SDK once ads may be requested. gatherConsent
 * asks GoogleMobileAdsConsentManager for consent and records the outcome. It calls
 * initializeMobileAdsSdk from the completion callback, and also right away if consent from an
 * earlier session already allows ads; an AtomicBoolean lets only the first call start the SDK.
 * Once the SDK is started, interstitial, rewarded and app-open ads begin loading. showPrivacyForm
 * repeats those loads after the privacy form closes, after first resetting the loaders' failure
 * limits.
 */
package com.cyvonix.birthdaymessages

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.ump.FormError

import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "UMP-SDK"
/**
 * Shared across all calls. The first initializeMobileAdsSdk call sets it, and every later call
 * returns at once.
 */
private val isMobileAdsInitializeCalled = AtomicBoolean(
    false
)

fun gatherConsent(
    activity: Activity,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
    sp: SharedPreferences
) {
    googleMobileAdsConsentManager.gatherConsent(
        activity, object : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
            override fun consentGatheringComplete(consentError: FormError?, consentFlag: Int?) {
                if (consentError != null) {
                    // A form error writes 111 to consentStatus. A null error with consentFlag 3
                    // stores has_user_consent instead.
                    googleMobileAdsConsentManager.consentStatus.value = 111
                    Log.d(TAG, "${consentError.errorCode}: ${consentError.message}")
                } else if(consentFlag == 3){
                    sp.edit().putBoolean("has_user_consent", true).apply()

                }
                Log.i(TAG, "Current session ${googleMobileAdsConsentManager.canRequestAds}")

                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk(activity, activity)
                }

                if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                    // Publishes true on isPrivacyOptionRequiredLiveData; nothing here sets it back
                    // to false.
                    googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData.value = true
                }

            }

        })

    // This check runs before consent gathering finishes, so consent stored from an earlier session
    // starts the SDK without waiting. The callback's own call then returns early.
    if (googleMobileAdsConsentManager.canRequestAds) {
        Log.i(TAG, "Previous session ${googleMobileAdsConsentManager.canRequestAds}")
        initializeMobileAdsSdk(activity, activity)
    }
}
private fun initializeMobileAdsSdk(context: Context, activity: Activity) {
    // getAndSet reads and sets in one atomic step, so two racing calls still start the SDK only
    // once.
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
        return
    }

    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(context, object : OnInitializationCompleteListener {

        override fun onInitializationComplete(initializationStatus: InitializationStatus) {
            Log.i(TAG, "Ads Loading")
            // Ad loads wait until the SDK reports that it is ready. The rewarded load uses the
            // premium unit and the MYPREFERENCE name.
            InterstitialAds.startRunnable()
            InterstitialAds.loadExitInterstitial(activity)
            InterstitialAds.loadInterstitial(activity)
            val adUnitId = MyApplication.AD_UNIT_ID_REWARDS_WARMMESSAGES_PREMIUM
            RewardLockAds.loadRewardedAd(activity, adUnitId,"MYPREFERENCE")
            MyApplication.appOpenManager.fetchAd()
        }
    })

}

fun showPrivacyForm(
    activity: Activity,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
) {
    googleMobileAdsConsentManager.showPrivacyOptionsForm(activity) { formError ->
        if (formError != null) {
            Toast.makeText(activity, formError.message, Toast.LENGTH_SHORT).show()
        } else {
            Log.i(TAG, "Consent Form Dismissed")
            Log.i(TAG, "Ads Loading")
            // Resetting first lets loaders that used up their failure budget send requests again
            // now that consent may have changed.
            InterstitialAds.resetInterLimit()
            RewardLockAds.resetRewardLimit()
            InterstitialAds.loadExitInterstitial(activity)
            InterstitialAds.loadInterstitial(activity)
            val adUnitId = MyApplication.AD_UNIT_ID_REWARDS_WARMMESSAGES_PREMIUM
            RewardLockAds.loadRewardedAd(activity, adUnitId,"MYPREFERENCE")
            MyApplication.appOpenManager.fetchAd()
        }
    }
}
