/*
 * Shows a scrolling list of GIFs for one subcategory named in the launching intent. It reads GIF
 * ids, captions and favourites from GifDataBaseHelper and builds each GIF's download URL from
 * them. onCreate loads the rows and keeps every fourth GIF locked behind a rewarded ad through
 * flags in a preferences file. insertAdsInMenuItems then works out where native ad rows and
 * more-apps rows go, requests native ads and hands the rows to GifViewAdapter through loadQuotes.
 * Ads and the more-apps feed arrive later and are spliced into the same row lists, with blank
 * entries keeping every parallel list aligned. The back, favourites, review and rate-us paths each
 * stop the more-apps polling and close its parser.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ironsource.mediationsdk.IronSource;
import com.moreappslibrary.MoreappsData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GifViewActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private GifDataBaseHelper db;
    /**
     * mid, messages, url and favorite are parallel lists with one entry per list row; ad and
     * more-apps rows get 0 or empty entries at their index, so position i means the same row in
     * all four and in mRecyclerViewItems.
     */
    private ArrayList<Integer> mid;
    private ArrayList<String> messages;
    private ArrayList<String> url;
    private ArrayList<Integer> favorite;
    /**
     * 1 selects the love-GIF tables and URL scheme in onCreate; any other value uses the
     * subcategory tables.
     */
    private Integer gifnew=0;

    protected static AdLoader adLoader;
    static AdRequest adRequest;
    protected static AdView adView;
    protected static String subcategory;
    private static Context context;
    /**
     * Static and assigned in onCreate, so the static AddRateClicks works only after an instance of
     * this screen has been created.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Holds one boolean per GIF under the key gif_ followed by its id; true means the GIF is
     * unlocked.
     */
    protected static SharedPreferences sharedPreferencesgif;
    protected static SharedPreferences.Editor editorgif;
    public static boolean rewardads_gif = false;
    /**
     * When true, onResume unlocks gifID_toshow, the id stored by showRewardedVideoAd, and clears
     * this flag.
     */
    public static boolean show_gif = false;
    private static int gifID_toshow;
    private Typeface typeface;
    TextView name;
    ImageView back;
    ImageView fav;
    static Dialog rateDialog;
    /**
     * Number of GIFs in this list still locked after onCreate's unlock pass.
     */
    private int reward_loadcnt;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    /**
     * Set by moreAppsPoll once the feed is parsed; while it is true, onResume calls
     * DisplayPopupAds again.
     */
    private static boolean showPopupAds = false;
    /**
     * Static, so it outlives this activity instance; the back, favourites, review and rate-us
     * paths reset it to false so the next display shuffles again.
     */
    public static Boolean popupOrderShuffled = false;
    public int screenWidth;
    /**
     * Row models for the adapter: a String placeholder per GIF, a NativeAd for each ad row and a
     * HashMap for each more-apps row.
     */
    public List<Object> mRecyclerViewItems = new ArrayList<>();
    private final List<NativeAd> mNativeAds = new ArrayList<>();
    /**
     * Together with cntNativeAds, lets only the first insertAdsInMenu call insert ad rows; later
     * calls overwrite the rows already at the AD_NATIVE positions.
     */
    private boolean nativeAdsDisplaying = false;
    private int cntNativeAds = 0;
    static AdLoader nativeLoader;
    private static final String Native_ad_id = MyApplication.PLACEMENT_ID_NATIVE_AD;
    /**
     * Batch size asked of nativeLoader; the loaded ads are handed out round-robin over the ad
     * rows.
     */
    public static final int NUMBER_OF_ADS = 5;
    /**
     * Row indices where more-apps rows are inserted; AD_NATIVE holds the row indices for native ad
     * rows. insertAdsInMenuItems fills both.
     */
    private int[] MORE_APPS;
    private int[] AD_NATIVE;
    private String popupBannerUrl = "https://moreapps-idz.s3.amazonaws.com/android/popupbanner_xml/birthdaymessagesidz.xml";
    private MoreappsData moreAppsData;
    private Handler mHandlerMoreapps = new Handler();
    /**
     * True while moreAppsPoll is scheduled, so a second startRunnableMoreapps call does nothing.
     */
    private boolean moreAppsPolling = false;
    /**
     * Parallel lists from the more-apps feed, one entry per app at the same index;
     * readMoreAppsFeed replaces them all.
     */
    private ArrayList<String> sdesc = new ArrayList<String>();
    private ArrayList<String> app_name = new ArrayList<String>();
    private ArrayList<String> icon_name = new ArrayList<String>();
    private ArrayList<String> btn_text = new ArrayList<String>();
    private ArrayList<String> bigbanner1_name = new ArrayList<String>();
    private ArrayList<String> app_link = new ArrayList<String>();
    private ArrayList<String> campaign_name = new ArrayList<String>();
    private ArrayList<String> install_btncolor = new ArrayList<String>();
    private ArrayList<String> install_textcolor = new ArrayList<String>();
    private String source = "Birthday_Messages";
    private String mediumpopupbanner = "Moreapps_PopupBanner";
    ReviewInfo reviewInfo;
    ReviewManager manager;
    Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gifview);

        context = this;
        activity = this;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // Reset because the flag is static and may still be true from an earlier instance of this
        // screen.
        showPopupAds = false;
        MORE_APPS = new int[0];
        mRecyclerViewItems.clear();

        fav=findViewById(R.id.fav);
        back = findViewById(R.id.back);
        name = findViewById(R.id.name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }
        // Title size steps down from 35 on extra-large screens to 30 on large ones and 22 on all
        // others.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            name.setTextSize(35.0f);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            name.setTextSize(30.0f);
        } else {
            name.setTextSize(22.0f);
        }


        typeface = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");

        sharedPreferencesgif =getSharedPreferences("MYPREFERENCE_GIF", Context.MODE_PRIVATE);
        editorgif = sharedPreferencesgif.edit();

        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Counts how many times this screen has been opened; launchReview resets it to 1 once it
        // passes 6.
        editor.putInt("inappreview", sharedPreferences.getInt("inappreview", 0) + 1).apply();

        if (sharedPreferences.getInt("inappreview", 0)<=6){
            sharedPreferences.getInt("inappreview", 0);
        }

        // subcategory serves both as the title and as the database lookup key.
        Bundle bundle = getIntent().getExtras();
        subcategory = bundle.getString("subcategory");
        gifnew = bundle.getInt("gifnew");

        name.setText(subcategory);
        name.setTypeface(typeface);

        db=new GifDataBaseHelper(this);

        // Love-GIF rows have no caption text, so each gets a single space, and the URL is built
        // from the id alone.
        if (gifnew == 1){
            int CatId = db.GetLoveGifCategoryId(subcategory);

            messages=new ArrayList<>();
            url=new ArrayList<>();
            mid=new ArrayList<>();
            favorite=new ArrayList<>();

            mid = db.GetLoveGifIDs(CatId);
            favorite = db.GetLoveFavorite(CatId);

            for (int i = 0; i < mid.size(); i++) {
                messages.add(" ");
                url.add("https://tzapps-gifs.s3-us-west-2.amazonaws.com/toonygifs/" + String.valueOf(mid.get(i)) + ".gif");
                sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(i)), false);

                // Every fourth GIF stays locked until unlocked by a rewarded ad
                if ((i + 1) % 4 != 0) {
                    editorgif.putBoolean("gif_" + String.valueOf(mid.get(i)), true);
                    editorgif.commit();
                } else if ((i + 1) % 4 == 0) {
                    // A fourth slot is written false only when it is not already true, so a GIF
                    // unlocked earlier stays unlocked; the other slots are forced true on every
                    // visit.
                    if (!sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(i)), false)) {
                        editorgif.putBoolean("gif_" + String.valueOf(mid.get(i)), false);
                        editorgif.commit();
                    }
                }
                // With 10 GIFs, indices 3 and 7 are the fourth slots, so reward_loadcnt becomes 2
                // unless either was unlocked before.
                if (!sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(i)), false)) {
                    reward_loadcnt = reward_loadcnt + 1;
                }
            }
        }
        else{
            int CatId = db.GetSubCategoryId(subcategory);

            messages=new ArrayList<>();
            url=new ArrayList<>();
            mid=new ArrayList<>();
            favorite=new ArrayList<>();

            messages = db.GetAllGifText(CatId);
            mid = db.GetAllGifID(CatId);
            favorite = db.GetAllFavoriteGif(CatId);
            // urlName and urlFolder come from the category row and are the same for every GIF in
            // it.
            String urlName = db.GetURL(CatId);

            String urlFolder = db.GetCategoryIdForURL(CatId);

            // Counting restarts at zero here, and the same every-fourth locking rule as the
            // love-GIF branch follows.
            reward_loadcnt = 0;

            for (int i = 0; i < mid.size(); i++) {
                // With urlFolder "12", id 57 and urlName "3" the URL ends in "/gifs/12/57-3.gif".
                url.add("http://waf-gifs.s3.amazonaws.com/gifs/" + urlFolder + "/" + String.valueOf(mid.get(i)) + "-" + urlName + ".gif");

                if ((i + 1) % 4 != 0) {
                    editorgif.putBoolean("gif_" + String.valueOf(mid.get(i)), true);
                    editorgif.commit();
                } else if ((i + 1) % 4 == 0) {
                    if (!sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(i)), false)) {
                        editorgif.putBoolean("gif_" + String.valueOf(mid.get(i)), false);
                        editorgif.commit();
                    }
                }

                if (!sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(i)), false)) {
                    reward_loadcnt = reward_loadcnt + 1;
                }
            }
        }

        recyclerView = findViewById(R.id.gifview_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Must follow the list loading above: it sizes ad positions from messages and ends by
        // creating the adapter through loadQuotes.
        insertAdsInMenuItems();


        // Preloads the rewarded ad that showRewardedVideoAd later shows, under the same ad unit
        // id.
        RewardLockAds.INSTANCE.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS_GIF,"MYPREFERENCE_GIF");

        int mod = (reward_loadcnt + 1) % 4;

        FrameLayout p_adslayout = findViewById(R.id.adslayout2);
        FrameLayout p_adplaceholder = findViewById(R.id.f1_adplaceholder);

        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // Hands the two ad containers to Ads_BannerAndNativeBanner to load into.
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(this,p_adslayout,p_adplaceholder);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the more-apps work because this screen stays behind the favourites screen;
                // onResume polls again only if app_link is still empty.
                popupOrderShuffled = false;
                if(moreAppsData!=null) {
                    moreAppsData.CloseParserMA();
                }
                stopRunnableMoreapps();
                showPopupAds = false;

                Intent intent = new Intent(GifViewActivity.this,GifFavoriteActivity.class);
                startActivity(intent);
            }
        });
    }//EOM

    private void insertAdsInMenuItems() {
        // Rebuilding clears any earlier rows so the placeholder strings are not doubled.
        if (isFinishing()) {
            return;
        }

        if (mRecyclerViewItems.size() > 0) {
            mRecyclerViewItems.clear();
        }

        // Three GIFs or fewer get no ad rows and no more-apps rows at all.
        if (messages.size() <= 3) {

            AD_NATIVE = new int[0];

            MORE_APPS = new int[0];

            for (int i = 0; i < messages.size(); i++) {
                mRecyclerViewItems.add(i, "ListView Item ***5***#" + i);
            }
        } else {

            // dozens counts the multiples of 12 from 12 up to size-1. For example, 30 items give dozens =
            // 2 (12 and 24), and 13 items give dozens = 1.
            int dozens = 0;
            for (int i = 0; i < messages.size(); i++) {
                mRecyclerViewItems.add(i, "ListView Item ***5***#" + i);

                if ((i != 0) && (i % 12 == 0)) {
                    dozens++;
                }
            }
            Log.e("JJJjjjJJJ", "*****VALUE--->" + dozens);
            Log.e("JJJjjjQQQ", "*****VALUE--->" + messages.size());

            // 4 to 9 items give no more-apps rows. 13 items give one row, 14 to 23 items with dozens =
            // 2 give two, and 36 or more give three. For 10 to 12 items (dozens = 0) no branch
            // matches, and MORE_APPS keeps its earlier value, which onCreate sets to empty.
            if (messages.size() < 10) {
                MORE_APPS = new int[0];
            } else if (dozens > 2 && messages.size() >= 24) {
                MORE_APPS = new int[3];
            } else if (dozens > 1 && messages.size() >= 14) {
                MORE_APPS = new int[2];
            } else if (dozens == 1) {
                MORE_APPS = new int[dozens];
            }

            // One ad row at index 2 plus one at each multiple of 12 counted in dozens, so the loop
            // below fills exactly dozens+1 slots.
            AD_NATIVE = new int[dozens + 1];


            int slot = 0;
            // With 30 messages, dozens is 2, MORE_APPS has length 2 and AD_NATIVE length 3; the
            // loop yields AD_NATIVE = [2, 12, 24] and MORE_APPS = [5, 17], and slot 2 gets no
            // more-apps entry because MORE_APPS has only two.
            for (int i = 0; i < messages.size(); i++) {

                if (slot == 0) {
                    AD_NATIVE[slot] = 2;

                    if (slot < MORE_APPS.length) {
                        MORE_APPS[slot] = 5;
                    }

                    Log.e("if  ad index", "**** value   " + i + "    " + AD_NATIVE[slot] + "    " + slot);
                    slot++;
                } else {
                    if (i % 12 == 0) {
                        // Only slots 1 and 2 can receive more-apps entries here, each five rows
                        // past its ad row.
                        if ((slot == 1) || (slot == 2)) {
                            if (slot < MORE_APPS.length) {
                                MORE_APPS[slot] = i+5;
                            }
                        }
                        AD_NATIVE[slot] = i;

                        Log.e("else ad index", "**** value   " + i + "    " + AD_NATIVE[slot] + "    " + slot);
                        slot++;
                    }
                }
            }
        }

        // Native ads arrive asynchronously; insertAdsInMenu then notifies the adapter that
        // loadQuotes creates at the end of this method.
        loadNativeAds();

        Log.e("AAAAAAA", "recycler size " + mRecyclerViewItems.size());
        Log.e("MORE_APPS length", "" + MORE_APPS.length);
        for (int i = 0; i < MORE_APPS.length; i++) {
            Log.e("MORE_APPS Position", "" + MORE_APPS[i]);
        }
        Log.e("? length", "" + AD_NATIVE.length);
        for (int i = 0; i < AD_NATIVE.length; i++) {
            Log.e("AD_NATIVE Position", "" + AD_NATIVE[i]);
        }


        Log.e("Display", " *************************No Native No More Apps*************************");
        // At this point every list has one entry per GIF, so index i is valid in all four.
        for (int i = 0; i < mRecyclerViewItems.size(); i++) {
            Log.e("*********","New**************");
            Log.e("Message text",""+messages.get(i));
            Log.e("Message id",""+String.valueOf(mid.get(i)));
            Log.e("favorite Name",""+String.valueOf(favorite.get(i)));
            Log.e("mRecyclerViewItems Name",""+ mRecyclerViewItems.get(i));
        }

        loadQuotes();
    }//EOM

    private void insertAdsInMenu() {
        // Called when the native ad batch ends, by success or failure; with no ads at all the rows
        // stay GIF-only.
        if (mNativeAds.size() <= 0) {
            return;
        }

        int index = 0;
        // Positions are applied in ascending order to the growing list, so each later ad lands at
        // its index after earlier inserts have shifted the rows; with AD_NATIVE [2, 12] the second
        // ad ends up before the GIF that was at index 11.
        for (int i = 0; i < (AD_NATIVE.length); i++) {
            NativeAd ad = mNativeAds.get(index);

            // First call only: insert the ad and add placeholder entries to the four parallel
            // lists at the same index; later calls only swap the ad object in place.
            if (cntNativeAds == 0) {
                mRecyclerViewItems.add(AD_NATIVE[i], ad);
                mid.add(AD_NATIVE[i], 0);
                messages.add(AD_NATIVE[i], "");
                url.add(AD_NATIVE[i], "");
                favorite.add(AD_NATIVE[i], 0);
            }else {
                mRecyclerViewItems.set(AD_NATIVE[i], ad);
            }
            // Ads are reused round-robin: with 2 ads and 3 positions the rows get ads 0, 1, 0.
            index = index + 1;
            if (index >= mNativeAds.size()) {
                index = 0;
            }
        }

        if (!nativeAdsDisplaying) {
            cntNativeAds = cntNativeAds + 1;
        }
        nativeAdsDisplaying = true;

        adapter.notifyDataSetChanged();
    }//EOM

    public void loadNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(this, Native_ad_id);
        nativeLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Each ad of the batch arrives in its own callback; isLoading stays true
                        // until the batch is done, so the rows are built from the whole batch.
                        mNativeAds.add(ad);

                        if (!nativeLoader.isLoading()) {
                            Log.e("messageLL", "The previous native ad failed to load. Attempting to" + " load another.");
                            insertAdsInMenu();
                        }
                    }
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("messageFF", "The previous native ad failed to load. Attempting to" + " load another.");
                if (!nativeLoader.isLoading()) {
                    insertAdsInMenu();
                }
            }
        }).build();

        // Requests NUMBER_OF_ADS ads through nativeLoader, which is built just above.
        Req_Admob(4);
    }//EOM

    public void loadQuotes() {
        if (isFinishing()) {
            return;
        }

        // Refills the placeholders, one per message, if the row list is empty.
        if (mRecyclerViewItems.size() == 0) {
            for (int i = 0; i < messages.size(); i++) {
                mRecyclerViewItems.add(i, "ListView Item ***5***#" + i);
            }
        }

        Log.e("Display", " *************************only load quotes*************************");
        // screenWidth is the screen width in pixels measured in onCreate.
        adapter=new GifViewAdapter(this,messages,url,mid,favorite,gifnew,mRecyclerViewItems,screenWidth);
        recyclerView.setAdapter(adapter);
    }//EOM

    /**
     * Fetches ReviewInfo ahead of time. launchReview can show the in-app review only after this
     * has succeeded.
     */
    void requestReviewInfo(Context context) {
        manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                // On failure reviewInfo stays null, which sends launchReview to showRateDialog.
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");
                } else {
                    Log.e("inapp reivew", "In-app REVIEW ERROR or FAILED or LIMIT COMPLETED");
                }
            }
        });
    }
    public void launchReview() {

         // Once the open counter kept by onCreate passes 6, it restarts at 1.
         if (sharedPreferences.getInt("inappreview", 0)>6){
             editor.putInt("inappreview", 1).apply();
         }
        try {
            if (manager != null && reviewInfo!=null){
                 Task<Void> flow = manager.launchReviewFlow(GifViewActivity.this, reviewInfo);
                 // The completion listener runs whether or not a review was given, and it closes
                 // this screen.
                 flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                      @Override
                      public void onComplete(@NonNull Task<Void> task) {
                           Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");

                           popupOrderShuffled = false;
                           if(moreAppsData!=null) {
                               moreAppsData.CloseParserMA();
                           }
                           stopRunnableMoreapps();
                           showPopupAds = false;

                           finish();
                      }
                 });
            }else {
                showRateDialog();
                Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL NULL");
            }

        }catch (Exception e){
            Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL ERROR");
            showRateDialog();
        }
    }

    @Override
    public void onBackPressed() {
        popupOrderShuffled = false;
        if(moreAppsData!=null) {
            moreAppsData.CloseParserMA();
        }
        stopRunnableMoreapps();
        showPopupAds = false;

        // Shows an interstitial before super.onBackPressed finishes the activity.
        if (activity != null) {
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }

        super.onBackPressed();
    }

    private  void showRateDialog() {
        // Moves applaunched from 0 to 1 on the first call; any other value is left as is.
        if (sharedPreferences.getInt("applaunched", 0) == 0) {
            editor.putInt("applaunched", sharedPreferences.getInt("applaunched", 0)+1).commit();
        }

        final Typeface robotoRegular = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Regular.ttf");
        View view = View.inflate(this, R.layout.rateus_dialog, null);

        rateDialog = new Dialog(this);
        rateDialog.getWindow();

        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(view);
        // Not cancellable, so the dialog closes only through one of its two buttons.
        rateDialog.setCancelable(false);

        TextView text = rateDialog.findViewById(R.id.ratedailog_text);

        text.setTextColor(Color.BLACK);
        text.setText(getResources().getString(R.string.rate_us));
        text.setTypeface(robotoRegular);

        Button btn_yes = rateDialog.findViewById(R.id.btn_yes);
        Button btn_later = rateDialog.findViewById(R.id.btn_later);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<String, String>();
                param.put("Rate", "Yes I will Clicked");

                popupOrderShuffled = false;
                if(moreAppsData!=null) {
                    moreAppsData.CloseParserMA();
                }
                stopRunnableMoreapps();
                showPopupAds = false;

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                // onBackPressed shows the interstitial and finishes this screen behind the store
                // page.
                onBackPressed();
                rateDialog.cancel();

                // Both buttons write rateagain as 1, the value AddRateClicks counts up from.
                editor.putInt("rateagain", 1);
                editor.commit();
            }
        });
        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<String, String>();

                param.put("Rate", "Rate Later Clicked");

                if (activity != null) {
                    InterstitialAds.INSTANCE.displayInterstitial(activity);
                }

                popupOrderShuffled = false;
                if(moreAppsData!=null) {
                    moreAppsData.CloseParserMA();
                }
                stopRunnableMoreapps();
                showPopupAds = false;

                finish();
                rateDialog.cancel();

                editor.putInt("rateagain", 1);
                editor.commit();
            }
        });

        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            text.setTypeface(robotoRegular);
            text.setTextSize(32);
            btn_yes.setTypeface(robotoRegular);
            btn_yes.setTextSize(30);
            btn_later.setTypeface(robotoRegular);
            btn_later.setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            text.setTypeface(robotoRegular);
            text.setTextSize(28);
            btn_yes.setTypeface(robotoRegular);
            btn_yes.setTextSize(26);
            btn_later.setTypeface(robotoRegular);
            btn_later.setTextSize(26);
        } else {
            text.setTypeface(robotoRegular);
            text.setTextSize(20);
            btn_yes.setTypeface(robotoRegular);
            btn_yes.setTextSize(18);
            btn_later.setTypeface(robotoRegular);
            btn_later.setTextSize(18);
        }

        // Skips showing a dialog on an activity that is already finishing.
        if (!isFinishing()) {
            rateDialog.show();
        }
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        IronSource.onResume(this);
        if (adView != null) {
            adView.resume();
        }

        // When show_gif is set, the GIF stored by showRewardedVideoAd is unlocked in the GIF
        // preferences and the rows are redrawn so its lock disappears.
        if(show_gif){
            editorgif.putBoolean("gif_"+gifID_toshow, true);
            editorgif.commit();
            adapter.notifyDataSetChanged();
            show_gif = false;
        }
        else{
            adapter.notifyDataSetChanged();
        }

        // Calls DisplayPopupAds again on each return once the feed is parsed, since an earlier
        // call may have stopped on images that were not yet on disk.
        if (showPopupAds) {
            DisplayPopupAds();
        }

        // Polling starts only while no app links have been read.
        if (app_link.size() <= 0) {
            startRunnableMoreapps();
        }
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        IronSource.onPause(this);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The more-apps poll reschedules itself until the data is ready; it stops with the screen.
        stopRunnableMoreapps();
        super.onDestroy();
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void AddRateClicks() {
        // Adds one per call and stops changing once the value reaches 13.
        if (sharedPreferences.getInt("rateagain", 0)<13) {
            int rateClicks = sharedPreferences.getInt("rateagain", 0) + 1;
            editor.putInt("rateagain", rateClicks);
            editor.commit();
            Log.e("Clicks: ",rateClicks+"");
        }

    }

    /**
     * loaderType selects the loader: 2 uses adLoader, and 4 asks nativeLoader for NUMBER_OF_ADS ads. Any
     * other value only builds the request.
     */
    static void Req_Admob(int loaderType) {
        adRequest = new AdRequest.Builder().build();
        if (loaderType == 2) {
            adLoader.loadAd(adRequest);
        } else if (loaderType == 4) {
            nativeLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
        }
    }

    public static void showRewardedVideoAd(int gifID, Activity activity) {
        // Kept in a static field so onResume can unlock this GIF when show_gif is set.
        gifID_toshow = gifID;
        RewardLockAds.INSTANCE.showRewardedAd(activity,"MYPREFERENCE_GIF", "GifView", String.valueOf(gifID), "MYPREFERENCE_GIF", MyApplication.AD_UNIT_ID_REWARDS_GIF);
    }//EOM.


    private void readMoreAppsFeed() {
        // Each list holds one entry per app, matched by index; DisplayPopupAds reads them all by
        // the same index.
        sdesc = moreAppsData.getShortDescription();
        app_name = moreAppsData.getAppName();
        icon_name = moreAppsData.getIcon();
        btn_text = moreAppsData.getButtonText();
        bigbanner1_name = moreAppsData.getBigBanner1();
        app_link = moreAppsData.getAppLink();
        campaign_name = moreAppsData.getCampaignName();
        install_btncolor = moreAppsData.getInstallButtonColor();
        install_textcolor = moreAppsData.getInstallTextColor();

        Log.e("AAAAAA", "2222222222  " + bigbanner1_name + "\n" + campaign_name);

        DisplayPopupAds();
    }

    /**
     * The moreAppsPolling guard makes this a no-op when nothing is polling.
     */
    private void stopRunnableMoreapps() {
        if (moreAppsPolling) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable");

            mHandlerMoreapps.removeCallbacks(moreAppsPoll);
            moreAppsPolling = false;
        }
    }

    public ArrayList<Integer> appOrder = new ArrayList<Integer>();
    // Polls every 200 ms until the more-apps data has been parsed
    private Runnable moreAppsPoll = new Runnable() {
        @Override
        public void run() {
            if (!moreAppsData.getVAlBool()) {
                mHandlerMoreapps.postDelayed(moreAppsPoll, 200);
                // Cleared while waiting so onResume does not try to show an incomplete feed.
                showPopupAds = false;
            } else {
                stopRunnableMoreapps();

                readMoreAppsFeed();

                // Set after the first display attempt so that onResume can repeat it.
                showPopupAds = true;
            }
        }
    };

    private void startRunnableMoreapps() {
        if (!moreAppsPolling) {
            // Lifts the StrictMode thread policy for this thread before the parser starts fetching
            // popupBannerUrl.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            moreAppsPolling = true;

            // A new parser per polling round; the poll waits on its getVAlBool flag.
            moreAppsData = new MoreappsData(this);
            moreAppsData.getXMLString(this, popupBannerUrl, "popupbanner", 1, 0, 1, 0);

            // The first check runs at once on the calling thread; later checks are posted to
            // mHandlerMoreapps.
            moreAppsPoll.run();

            Log.e("AAAAA", "Moreapps getData startrunnable");
        }
    }

    public void DisplayPopupAds() {
        InputStream imageStream;
        int loadedAppBannerCount = 0;
        int errorAppBannerCount = 0;
        int loadedAppIconCount = 0;
        int errorAppIconCount = 0;
        int image_count = 0;

        // First pass: each app's big banner must decode from the app's files directory; a missing
        // banner name for an app, or running out of memory, ends the method at once.
        for (image_count = 0; image_count < app_name.size(); image_count++) {
            Bitmap bitmap = null;

            try {
                File file = null;
                try {
                    file = new File(getApplicationContext().getFilesDir().getAbsolutePath(), bigbanner1_name.get(image_count));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }

                imageStream = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();

                if (bitmap != null) {
                    loadedAppBannerCount = loadedAppBannerCount + 1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                errorAppBannerCount = errorAppBannerCount + 1;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return;
            }
        }

        // Any read failure asks the parser to download the images again; a file that opens but
        // decodes to null is not counted as an error, yet it still fails the check below.
        if (errorAppBannerCount <= app_name.size() && errorAppBannerCount > 0) {
            if (moreAppsData != null) {
                moreAppsData.DownloadImageAgain("popupbanner");
            }
            Log.e("AAAAA", "download image again - popupbanner");
        }

        // Every banner must decode before going on; with 3 apps and 2 banners decoded, the method
        // returns and no rows are added.
        if (loadedAppBannerCount != app_name.size()) {
            Log.e("AAAAA", "Data incomplete - popupbanner");
            return;
        }

        // Second pass applies the same check to the app icons.
        for (image_count = 0; image_count < app_name.size(); image_count++) {
            Bitmap bitmap = null;

            try {
                File file = null;

                try {
                    file = new File(getApplicationContext().getFilesDir().getAbsolutePath(), icon_name.get(image_count));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }

                imageStream = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();

                if (bitmap != null) {
                    loadedAppIconCount = loadedAppIconCount + 1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                errorAppIconCount = errorAppIconCount + 1;
            }
        }

        if (errorAppIconCount <= app_name.size() && errorAppIconCount > 0) {
            if (moreAppsData != null) {
                moreAppsData.DownloadImageAgain("popupbanner");
            }

            Log.e("AAAAA", "download image again - icon");
        }

        if (loadedAppIconCount != app_name.size()) {
            Log.e("AAAAA", "Data incomplete - icon");
            return;
        }

        // appOrder is cleared first, so one of the two blocks below always refills it, and each call gets
        // a new shuffle of the indices 0 to btn_text.size()-1.
        appOrder.clear();
        if (!popupOrderShuffled) {
            for (int i = 0; i < btn_text.size(); i++) {
                appOrder.add(i);
            }
            Collections.shuffle(appOrder);
            popupOrderShuffled = true;
        }

        if (appOrder.size() == 0 || appOrder == null) {
            for (int i = 0; i < btn_text.size(); i++) {
                appOrder.add(i);
            }
            Collections.shuffle(appOrder);
            popupOrderShuffled = true;
        }

        boolean moreAppsRowsAdded = false;
        // A HashMap row means an earlier call already inserted the more-apps rows, so they are not
        // added twice.
        for (int i = 0; i < mRecyclerViewItems.size(); i++) {
            if (mRecyclerViewItems.get(i) instanceof HashMap) {
                moreAppsRowsAdded = true;
            }
        }

        if (!moreAppsRowsAdded && adapter != null) {
            // appOrder holds one index per app, so a feed with fewer apps than slots fills only the first slots.
            for (int j = 0; j < MORE_APPS.length && j < appOrder.size(); j++) {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("AppName", app_name.get(appOrder.get(j)));
                map.put("AppIconNames", icon_name.get(appOrder.get(j)));
                map.put("AppBigBanName", bigbanner1_name.get(appOrder.get(j)));
                map.put("AppShortDesc", sdesc.get(appOrder.get(j)));
                map.put("AppBtnColor", install_btncolor.get(appOrder.get(j)));
                map.put("AppBtnTextColor", install_textcolor.get(appOrder.get(j)));

                // Appends percent-encoded referrer parameters carrying the source, the medium and
                // the campaign name with an _Icon suffix, and stores the result back in app_link.
                String trackingicon = app_link.get(appOrder.get(j)) + "&referrer=utm_source%3D" + source + "%26utm_medium%3D" + mediumpopupbanner + "%26utm_content%3D" + campaign_name.get(appOrder.get(j)) + "_Icon%26utm_campaign%3D" + campaign_name.get(appOrder.get(j)) + "_Icon";

                app_link.set(appOrder.get(j), trackingicon);
                map.put("AppLink", app_link.get(appOrder.get(j)));
                map.put("AppCampName", campaign_name.get(appOrder.get(j)));

                // Inserted at MORE_APPS[j] in the four parallel lists too; with MORE_APPS [5, 17]
                // and appOrder [2, 0, 1], row 5 shows app 2 and row 17 shows app 0.
                mRecyclerViewItems.add(MORE_APPS[j], map);
                messages.add(MORE_APPS[j], "");
                mid.add(MORE_APPS[j], 0);
                favorite.add(MORE_APPS[j], 0);
                url.add(MORE_APPS[j], "");

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language saved under languagetoload in MyPref, or
        // English when none is saved, before the activity loads any resources.
        SharedPreferences sharedPref = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String languageToLoad = sharedPref.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, languageToLoad));
    }

    // Applies the application's current configuration instead of the requested override.
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }
}//EOC
