/*
 * Shows either a native ad or, as a fallback, an adaptive banner inside two host containers.
 * loadNativeAndBannerAds builds the banner view and a native AdLoader, then requestAds creates one
 * shared AdRequest and starts only the native load. If the native ad loads, it fills nativeLayout
 * and the banner container is hidden. If the native load fails, the banner container is shown and
 * the banner is loaded with that same request. The host forwards its resume, pause and destroy
 * calls through the adsOn methods, which act on the objects from the latest load.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Ads_BannerAndNativeBanner {

    /**
     * Banner view, created anew on each loadNativeAndBannerAds call; it stays null until then,
     * which is why the lifecycle methods check it.
     */
    private AdView adView;
    /**
     * Native ad currently on screen; it is destroyed when a newer one arrives and again in
     * adsOnDestroy.
     */
    private NativeAd nativeAd;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static String TAG = "Ads_BannerAndNativeBanner";
    /**
     * Static and set by requestAds before the native request goes out; the native failure listener
     * reuses this same request for the banner.
     */
    private static AdRequest adRequest;
    /**
     * Built in loadNativeAndBannerAds; requestAds dereferences it, so it must be set before that
     * call.
     */
    private AdLoader adLoader;

    /**
     * Forwards the host's resume to the banner; it does nothing before the first load.
     */
    public void adsOnResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Forwards the host's pause to the banner; it does nothing before the first load.
     */
    public void adsOnPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Does nothing until loadNativeAndBannerAds has created the banner view.
     */
    public void adsOnDestroy() {

        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * The banner view is attached only when a network is connected at call time, but the banner
     * container is made visible either way.
     */
    public void loadNativeAndBannerAds(final Activity activity, final FrameLayout bannerLayout, final FrameLayout nativeLayout) {
        adView = new AdView(activity);
        // The width comes from the current screen, so a rotation needs a new call to get a
        // matching size.
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(MyApplication.AD_UNIT_ID_BANNER);
        bannerLayout.removeAllViews();
        if (isNetworkAvailable(activity)) {
            bannerLayout.addView(adView);
        }
        bannerLayout.setVisibility(View.VISIBLE);

        // Hides the container when the banner fails so that no empty slot stays visible, and shows
        // it again when the banner loads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                bannerLayout.setVisibility(View.INVISIBLE);
                Log.e(TAG, "Banner - Failed to load");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerLayout.setVisibility(View.VISIBLE);
                Log.e(TAG, "Banner - loaded");
            }
        });

        //NativeBanner
        AdLoader.Builder builder = new AdLoader.Builder(activity, MyApplication.AD_UNIT_ID_NATIVEBANNER);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Destroys the previous native ad before keeping the new one, so repeated loads do
                // not hold several ads at once.
                if (Ads_BannerAndNativeBanner.this.nativeAd != null) {
                    Ads_BannerAndNativeBanner.this.nativeAd.destroy();
                }
                Ads_BannerAndNativeBanner.this.nativeAd = nativeAd;
                // This local adView is the native view and shadows the banner field only inside
                // this method; it is inflated without a parent, so addView below is what attaches
                // it.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
                populateNativeAdView(nativeAd, adView);
                nativeLayout.setVisibility(View.VISIBLE);
                nativeLayout.removeAllViews();
                nativeLayout.addView(adView);

                // A loaded native ad replaces the banner, so the banner container is hidden.
                bannerLayout.setVisibility(View.INVISIBLE);
                nativeLayout.setVisibility(View.VISIBLE);
                Log.e(TAG, "NativeBanner - loaded");
            }
        });

        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fallback: the banner container is shown again and the banner is loaded only now,
                // reusing the request built in requestAds.
                bannerLayout.setVisibility(View.VISIBLE);
                nativeLayout.setVisibility(View.INVISIBLE);
                // Here adView is the banner field. adRequest is already set, because requestAds
                // assigns it before starting the native load.
                adView.loadAd(adRequest);
                Log.e(TAG, "NativeBanner - Failed to load native ads: " + adError);
            }
        }).build();
        // Must run after adLoader is built, because requestAds calls adLoader.loadAd.
        requestAds();
    }

    /**
     * Gives the anchored adaptive banner size for the screen width in dp. For example, 1080 px at
     * density 3.0 gives 360; the int cast drops any fraction.
     */
    private AdSize getAdSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Registers the layout's asset views on the native view and fills them. A null asset hides its
     * view: INVISIBLE keeps the space, while the icon uses GONE and collapses.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else if (adView.getCallToActionView() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else if (adView.getIconView() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else if (adView.getPriceView() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else if (adView.getStarRatingView() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Stores a fresh request in the static field for the banner fallback, then starts the native
     * load.
     */
    private void requestAds() {
        adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * True only when there is an active network that is both available and connected; with no
     * active network, networkInfo is null and the result is false.
     */
    private boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }
}
