/*
 * Loads one rewarded ad at a time and shows it, with all state held in static fields shared by
 * every caller. loadRewardedAd must run before showRewardedAd, because it binds the preferences
 * name and caches the ad that showRewardedAd needs. A load is skipped while an ad is cached or a
 * request is pending. When the user earns the reward, false is written under the given preference
 * key, and for two known keys a StartActivity flag is set.
 */
package com.tz.photo.collage.filter.editor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Rewards {
    private static final String tag = "RewardedAdsLocks";
    private static SharedPreferences.Editor editor;
    private static String PrefString = "MYPREFERENCE1";
    private static SharedPreferences sharedPreferences;

    public static RewardedAd rewardedAd = null;
    private static Boolean isAdLoading = false;
    /**
     * Load failures still allowed in a row. Each failure lowers it by one and a successful load
     * resets it to 3. Three straight failures take it 3, 2, 1, 0, and at 0 loadRewardedAd stops
     * requesting.
     */
    private static int limit = 3;

    /**
     * The preferences name and editor are rebound on every call, even one that returns early, so
     * the reward listener uses the name passed in the latest call.
     */
    public static void loadRewardedAd(Activity context, String prefString) {
        PrefString = prefString;
        sharedPreferences = context.getSharedPreferences(prefString, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        if (limit <= 0) return;

        // Stops overlapping requests and keeps a cached ad from being replaced. isAdLoading is set
        // before the async load and cleared in both callbacks.
        if (rewardedAd != null || isAdLoading) return;

        AdRequest adRequest = new AdRequest.Builder().build();

        isAdLoading = true;
        RewardedAd.load(context, context.getString(R.string.AD_UNIT_ID_Reward_photocollage), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd1) {
                super.onAdLoaded(rewardedAd1);
                limit = 3;
                isAdLoading = false;
                rewardedAd = rewardedAd1;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (limit > 0) {
                    limit--;
                }
                isAdLoading = false;
                rewardedAd = null;
            }
        });

    }

    public static void showRewardedAd(Activity activity, String loadString, String widthString, String keyPref, String buttonString) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared as soon as the ad shows, so the same ad is never shown twice. The
                    // next load starts on dismissal or on a failed show.
                    rewardedAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    rewardedAd = null;
                    // Reloads with the stored name, so later rewards keep writing to the same
                    // preferences.
                    loadRewardedAd(activity, PrefString);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardedAd = null;
                    loadRewardedAd(activity, PrefString);
                }
            });
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // A fresh preferences lookup by PrefString is used here, so the write does not
                    // depend on the static editor having been set.
                    SharedPreferences sharedPreferences_ = activity.getSharedPreferences(PrefString, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor_ = sharedPreferences_.edit();
                    editor_.putBoolean(keyPref, false);
                    editor_.apply();
                    // Besides the stored false, these keys also flip in-memory unlock flags for
                    // the current session.
                    if (keyPref.equals("locked")) {
                        StartActivity.unlock_photo = true;
                    }
                    if (keyPref.equals("locked1")) {
                        StartActivity.unlock_pip = true;
                    }

                }
            });
        } else {
            // No load is started here; a later loadRewardedAd call must fetch the next ad.
            Toast.makeText(activity, "Retry", Toast.LENGTH_SHORT).show();
        }
    }


}
