/*
 * Keeps one app-open ad ready and shows it when the process comes to the foreground. The
 * constructor registers the instance twice: with the application, so that it can track the current
 * activity, and with the process lifecycle, so that it receives ON_START. The shared state is
 * appOpenAd, currentActivity and the static isShowingAd. fetchAd fills appOpenAd, and onStart
 * shows that ad over currentActivity. The full-screen callback then clears the ad, and after a
 * dismissal it requests the next one. onStart does nothing until some call to fetchAd has stored
 * an ad.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad (MyApplication.AD_UNIT_ID_OPEN_AD) and shows it over the current activity
 * whenever the app comes to the foreground. AppOpenManager_LifecycleAdapter routes ON_START here.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance shares it. It is set only when the SDK reports the ad on screen,
     * and it is cleared on dismissal or on a failed show. While it is set, another ON_START cannot
     * show the ad again.
     */
    private static boolean isShowingAd = false;
    private final MyApplication myApplication;
    /**
     * Null means no ad is ready. Both show outcomes reset it to null, so each loaded ad is shown
     * at most once.
     */
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // The process lifecycle fires ON_START when the app as a whole enters the foreground, not
        // on every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Requests an ad unless one is already loaded. */
    public void fetchAd() {
        // This keeps a ready but unshown ad from being replaced by a new request.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, MyApplication.AD_UNIT_ID_OPEN_AD, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    // A failed load leaves appOpenAd null and does not retry here.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    /**
     * The app came to the foreground: shows the loaded ad once; the next one is fetched when it is
     * dismissed. Nothing is fetched here, since ads are requested only after consent (UmpUtil).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        if (isShowingAd || appOpenAd == null || currentActivity == null) {
            return;
        }
        // The callback is attached before show() so that the dismissal and failure outcomes are
        // both caught.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The used ad must be cleared before fetchAd, because fetchAd returns at once
                // while appOpenAd is non-null.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show drops the ad without fetching another.
                appOpenAd = null;
                isShowingAd = false;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Identity check: destroying an older activity after a newer one has started must not drop
        // the newer reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
