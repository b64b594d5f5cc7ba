/*
 * Keeps one shared rewarded ad loaded and shows it to unlock content. loadRewardedAd sends a
 * request only when no ad is held, none is loading, no pause is running and the failure budget in
 * limit is above zero. showRewardedAd shows the held ad, and its reward callback records the
 * unlock, chosen by actname, either in preferences or in other screens' flags. Closing an ad or
 * failing to show it clears the ad and starts the next load. resetRewardLimit reopens loading
 * after the budget runs out.
 */
package com.cyvonix.birthdaymessages

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RewardLockAds {
    private const val tag = "RewardedAdsLocks"
    var rewardedAd: RewardedAd? = null
    private var PrefString = "MYPREFERENCE"
    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * False only while a startLoadingTimer pause runs, and while it is false loadRewardedAd sends
     * nothing.
     */
    private var timeOver = true
    /**
     * Failure budget: it is set back to 5 when a load succeeds and lowered by failed loads. At 0,
     * loading stops until resetRewardLimit.
     */
    private var limit = 5
    private var isAdLoading = false
    private var job: Job? = null
    fun loadRewardedAd(activity: Activity, adUnitId: String, prefvalue: String) {
        PrefString = prefvalue
        if (timeOver && limit > 0) {
            // Only one request runs at a time. A loaded ad is kept until it is shown or fails to show, so later
            // calls do nothing.
            if (rewardedAd == null && !isAdLoading) {
                val adRequest: AdRequest = AdRequest.Builder().build()
                // Set before the request so that calls made while it is in flight are ignored.
                // Both load callbacks clear it.
                isAdLoading = true
                RewardedAd.load(activity, adUnitId, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAda: RewardedAd) {
                        super.onAdLoaded(rewardedAda)
                        Log.d(tag, "Ad Loaded")
                        isAdLoading = false
                        limit = 5
                        rewardedAd = rewardedAda
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(tag, loadAdError.message)
                        // After the first failure, each further failure blocks requests for a while
                        if (limit == 5) limit -= 1
                        else if (limit in 1..4) {
                            // Trace from a fresh budget: the first failure takes limit from 5 to 4
                            // with no pause. Each later failure, 4→3, 3→2, 2→1 and 1→0, starts a
                            // 10-second pause, so five failures in a row stop loading. The timer
                            // does not retry by itself; a later loadRewardedAd call is needed.
                            job = startLoadingTimer()
                            limit -= 1
                        } else if (limit == 0) job?.cancel()
                        isAdLoading = false
                        rewardedAd = null
                    }
                })
            }
        } else Log.d(tag, "Not Sending request $timeOver, $limit")
    }

    fun showRewardedAd(activity: Activity, pref: String , actname: String, itemID: String, keyPref: String, adUnitId: String) {
        // The editor is kept in the object, so the reward callback writes to the preferences file
        // named by this call's pref.
        sharedPreferences = activity.getSharedPreferences(pref, Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()

        if (rewardedAd != null) {
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Clearing the ad once it is on screen lets loadRewardedAd request a new one
                    // and keeps showRewardedAd from showing the same ad again.
                    rewardedAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // An ad that can't show is spent: it is dropped and a fresh one is loaded.
                    rewardedAd = null
                    loadRewardedAd(activity, adUnitId, pref)
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    rewardedAd = null
                    loadRewardedAd(activity, adUnitId, pref)
                }
            }

            // The lambda runs when the user earns the reward. Second1 and the fallback branch
            // store false under a key plus itemID, while Premium stores true. The Second1 and
            // Premium branches also lower that screen's lockedcount.
            rewardedAd?.show(activity) {
                when(actname){
                    "Second1" -> {
                        editor?.putBoolean(Second1.top100Key + itemID, false)
                        editor?.commit()
                        Second1.lockedcount--
                    }
                    "Poem" -> {
                        // Acts only while Main.rewardads_poem is set and then clears it, so each
                        // set flag yields one write. The GIF branches follow the same pattern but
                        // change only in-memory flags.
                        if (Main.rewardads_poem) {
                            editor?.putBoolean("bdaynamepoem", true)
                            editor?.commit()
                            Main.showpoem = true
                            Main.rewardads_poem = false
                        }
                    }
                    "Premium" -> {
                        editor?.putBoolean(PremiumMessagesActivity.premiumKey + itemID, true)
                        editor?.commit()
                        PremiumMessagesActivity.lockedcount--
                    }
                    "GifView" -> {
                        if (GifViewActivity.rewardads_gif) {
                            GifViewActivity.rewardads_gif = false
                            GifViewActivity.show_gif = true
                        }
                    }
                    "GifViewFav" -> {
                        if (GifFavoriteActivity.rewardads_gifF) {
                            GifFavoriteActivity.rewardads_gifF = false
                            GifFavoriteActivity.show_gifF = true
                        }
                    }
                    else -> {
                        editor?.putBoolean(keyPref + itemID, false)
                        editor?.commit()
                    }
                }


            }
        } else Toast.makeText(activity, activity.getString(R.string.retrybtn), Toast.LENGTH_SHORT).show()
    }

    /**
     * Holds timeOver false for 10 000 ms inside MyApplication.coroutineScope. The returned Job
     * lets a caller cancel the pause.
     */
    private fun startLoadingTimer(): Job {
        return MyApplication.coroutineScope.launch {
            timeOver = false
            delay(10000)
            timeOver = true
        }
    }

    /**
     * Acts only once the budget is spent: it ends any pause and allows one more request. If that
     * request fails, limit drops from 1 to 0 behind a new pause; if it succeeds, limit goes back
     * to 5.
     */
    fun resetRewardLimit() {
        if (limit <= 0) {
            timeOver = true
            limit = 1
        }
    }
}
