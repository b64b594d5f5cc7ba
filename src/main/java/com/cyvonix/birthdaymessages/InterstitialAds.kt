package com.cyvonix.birthdaymessages

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All ad state is process-wide, so every activity shares one timer and one retry budget.
 */
object InterstitialAds {

    private var interstitial: InterstitialAd? = null
    var exitInterstitial: InterstitialAd? = null
    var interstitialDue: Boolean = false // initialize to false
    private var startbool: Boolean = false // initialize to false
    private var stopbool: Boolean = false // initialize to false
    private var interstitialStep:Int = 0 // initialize
    /**
     * Milliseconds: 30 s between the timer starting and an ad becoming showable.
     */
    private var interstitialTimer: Int = 30000
    /**
     * No-argument Handler binds to the looper of the thread that first touches this object.
     */
    private val handler: Handler = Handler()

    private var isInterAdLoading = false
    private var tag = "InterstitialFullScreen"
    private lateinit var adRequest: AdRequest
    private var limit = 5
    private var timeOver = true
    private var job: Job? = null

    /**
     * Two phases. When interstitialStep is 0, the run schedules itself 30 s later. The next run sets interstitialDue and
     * clears the start flags, so ads are allowed at most once per 30 s cycle.
     */
    private val interstitialTimerTick: Runnable = object : Runnable {
        override fun run() {
            if(interstitialStep == 0) {
                interstitialStep++ // increment interstitialStep
                startbool = true
                //handler: used to execute the object run() method passed to this function as a parameter
                handler.postDelayed(this, interstitialTimer.toLong())
            } else {
                interstitialDue = true
                interstitialStep = 0 // reset interstitialStep to 0
                stopbool = true
                startbool = false

                stopRunnable()
            }
        }
    }

    fun loadInterstitial(activity: Activity) {
        if (interstitial == null) {
            loadInterstitialAds(activity)
        }
    }

    /**
     * Shows only a loaded ad whose 30 s wait has passed. Otherwise it only starts a load when none
     * is held.
     */
    fun displayInterstitial(activity: Activity) {
        if (interstitial == null) {
            loadInterstitialAds(activity)
        } else if (interstitial != null && interstitialDue) {
            interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(tag, "Ad was dismissed.")
                    // After dismissal, fetch the next ad and restart the 30 s wait from zero.
                    interstitial = null
                    loadInterstitialAds(activity)
                    interstitialStep = 0 // reset interstitialStep to 0
                    startbool = false
                    startRunnable()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.d(tag, "Ad failed to show.")
                    // As after dismissal: drop the spent ad, fetch the next and restart the 30 s wait.
                    interstitial = null
                    loadInterstitialAds(activity)
                    resetInterTimer()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(tag, "Ad showed fullscreen content.")
                    // Cleared as soon as it shows so the same ad object is never shown twice.
                    interstitial = null
                }
            }
            interstitial?.show(activity)
            // Cleared right after show, so the next display needs a new timer cycle.
            interstitialDue = false
        }
    }

    internal fun loadInterstitialAds(activity: Activity) {
        // Retry budget. Starting from 5, the first failure retries freely (5→4). Failures at 4..1
        // each block loading for 10 s and decrement. At 0, requests stop until resetInterLimit.
        if (timeOver && limit > 0) {
            if (interstitial == null && !isInterAdLoading) {
                adRequest =  AdRequest.Builder().build()
                // Blocks a second request while one is in flight.
                isInterAdLoading = true
                Log.d(tag, "Sending request")
                val AD_UNIT_ID = MyApplication.AD_UNIT_ID_INTER
                InterstitialAd.load(
                    activity,
                    AD_UNIT_ID,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError){
                            // Handle the error.
                            Log.d(tag, adError.message)
                            if(limit == 5) {
                                limit--
                            } else if(limit in 1..4){
                                job = startLoadingTimer()
                                limit--
                            } else if(limit == 0){
                                job?.cancel()
                            }
                            isInterAdLoading = false
                            interstitial = null
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            Log.d(tag, "Ad was loaded.")
                            // Any success restores the full budget of 5.
                            limit = 5
                            isInterAdLoading = false
                            interstitial = ad
                        }
                    })
            }
        } else {
            Log.d(tag, "Not Sending request $timeOver, $limit")
        }
    }

    fun loadExitInterstitial(activity: Activity) {
        if (exitInterstitial == null) {
            loadExitInterstitialAds(activity)
        }
    }

    fun displayExitInterstitial(activity: Activity) {
        // Show the interstitial only if an ad is loaded.
        if (exitInterstitial == null) {
            loadExitInterstitialAds(activity)
        } else {
            exitInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(tag, "Exit Ad was dismissed.")
                    // Set on both show and dismiss, so it is true even if dismissal is never
                    // reported.
                    Main.exitbool = true
                    exitInterstitial = null
                    loadExitInterstitialAds(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.d(tag, "Exit Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(tag, "Exit Ad showed fullscreen content.")
                    Main.exitbool = true
                    exitInterstitial = null
                }
            }
            exitInterstitial?.show(activity)
        }
    }

    /**
     * Exit ads have no retry budget or 10 s block.
     */
    internal fun loadExitInterstitialAds(activity: Activity) {
        // Request a new ad if one isn't already loaded.
        if (exitInterstitial != null) {
            return
        }
        adRequest =  AdRequest.Builder().build()
        val AD_UNIT_ID = MyApplication.AD_UNIT_ID_INTER_EXIT
        InterstitialAd.load(
            activity,
            AD_UNIT_ID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError){
                    // Handle the error.
                    Log.d(tag, adError.message)
                    exitInterstitial = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(tag, "Exit Ad was loaded.")
                    exitInterstitial = ad
                }
            })
    }

    private fun stopRunnable() {
        if(stopbool) {
            // Removes the pending second phase so it cannot fire again.
            handler.removeCallbacks(interstitialTimerTick) // stop the runnable
        }
    }

    fun startRunnable() {
        // Ignored while a cycle is running. The synchronous run performs phase one and schedules
        // phase two.
        if(!startbool) {
            interstitialTimerTick.run() // start the runnable
            interstitialDue = false // initialize to false
            stopbool = false
        }
    }

    // Blocks new load requests for 10 seconds
    internal fun startLoadingTimer(): Job =
        MyApplication.coroutineScope.launch {
            // While false, loadInterstitialAds sends no request.
            timeOver = false
            delay(10000L)
            timeOver = true
        }

    /**
     * Forces a fresh 30 s wait, even if a cycle was in progress.
     */
    fun resetInterTimer() {
        handler.removeCallbacks(interstitialTimerTick) // drop a pending cycle's second phase
        interstitialDue = false // initialize to false
        interstitialStep = 0 // reset to 0
        startbool = false
        startRunnable()
    }

    fun resetInterLimit() {
        // After the budget is exhausted, this grants one attempt. If that attempt fails (limit 1),
        // it starts the 10 s block and drops limit back to 0.
        if (limit <= 0) {
            timeOver = true // Reset to true
            limit = 1 // Reset limit
        }
    }
}
