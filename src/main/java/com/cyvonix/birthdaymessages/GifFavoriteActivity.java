/*
 * Shows the user's saved favorite GIFs in a vertical list by merging two database sources into
 * parallel per-row lists of text, URL, id, segment flag and favorite flag, which are handed to
 * GifFavoriteViewAdapter. Love-GIF favorites fill the first rows and general favorites follow, so
 * every list must receive its entries in that same order. Unlocking a GIF through a rewarded ad
 * takes two steps: showRewardedVideoAd records the id in static state, and onResume writes the
 * "gif_<id>" flag to MYPREFERENCE_GIF once show_gifF is true. The screen also loads banner,
 * native, rewarded and interstitial ads, applies the stored language in attachBaseContext and can
 * show a rate-us dialog that updates counters in MYPREFERENCE.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GifFavoriteActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GifDataBaseHelper db;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Static so the static AddRateClicks can reach it; it is assigned only in onCreate, so it
     * stays null until an instance of this screen has been created.
     */
    private static SharedPreferences.Editor editor;
    TextView name;
    TextView Favorite_Empty;
    private Typeface typeface;
    private ArrayList<Integer> favorite;
    /**
     * Public, static and reassigned on every onCreate, so other classes reading these lists see
     * the ones built by the most recently created instance.
     */
    public static ArrayList<String> messages;
    public static ArrayList<String> url;
    public static ArrayList<String> subcat;
    private String subcategory;
    private ArrayList<Integer> mid;
    /**
     * One entry per row: 1 for a love-GIF favorite, 0 for a general favorite.
     */
    private ArrayList<Integer> gifnew;
    ImageView back;
    public static SharedPreferences.Editor editorgif;
    public static SharedPreferences sharedPreferencesgif;
    private static AdLoader adLoader;

    private static SharedPreferences sharedPreferences;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    Dialog rateDialog;

    private static AdView adView;
    Activity activity;

    /**
     * Static so the static showRewardedVideoAd, and code outside this class, can set the pending
     * unlock without holding an instance; onResume consumes it.
     */
    public static boolean rewardads_gifF = false;
    public static boolean show_gifF = false;
    private static int gifID_toshow = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giffavorite);
        activity = this;
        back = findViewById(R.id.back);
        name = findViewById(R.id.name);


        // Scales the title by screen size class: 35 for extra-large, 30 for large, and 22 for
        // every smaller class.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            name.setTextSize(35);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            name.setTextSize(30);
        } else {
            name.setTextSize(22);
        }


        typeface = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");
        // MYPREFERENCE_GIF holds per-GIF unlock flags keyed "gif_<id>"; MYPREFERENCE holds the
        // rate-dialog counters "rateagain" and "applaunched".
        sharedPreferencesgif = getSharedPreferences("MYPREFERENCE_GIF", Context.MODE_PRIVATE);
        editorgif = sharedPreferencesgif.edit();
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        name.setTypeface(typeface);

        db = new GifDataBaseHelper(this);
        messages = new ArrayList<>();
        subcat = new ArrayList<>();
        url = new ArrayList<>();
        mid = new ArrayList<>();
        gifnew = new ArrayList<>();
        favorite = new ArrayList<>();

        // subcat starts with the love-GIF subcategories and later has the general ones appended,
        // keeping the same love-then-general row order as the other lists.
        subcat = db.GetFavoriteLoveGifsubcat();
        // mid is the same list object as loveGifIds, so the later mid.addAll(generalGifIds) also grows loveGifIds. The
        // first loop must run before that call, or it would also walk the second segment.
        ArrayList<Integer> loveGifIds = db.GetFavoriteLoveGifIDs();
        mid = loveGifIds;
        // Replaced by the love-GIF list and extended with the general flags later; the combined
        // size decides whether the empty view shows.
        favorite = db.GetFavoriteLoveFavorite();

        // Builds the love-GIF rows: a blank message, a URL derived from the id alone (id 42 gives
        // .../toonygifs/42.gif) and a gifnew flag of 1.
        for (int i=0; i<loveGifIds.size(); i++) {
            messages.add(" ");
            url.add("https://tzapps-gifs.s3-us-west-2.amazonaws.com/toonygifs/"+loveGifIds.get(i)+".gif");
            sharedPreferencesgif.getBoolean("gif_"+loveGifIds.get(i), false);
            gifnew.add(1);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.c_pd));
        }

        // Appends the general favorites after the love rows; each of these queries must return
        // entries in the same order, so that row i of every list describes one GIF.
        messages.addAll(db.GetAllFavoriteGifText());
        subcat.addAll(db.GetAllFavoriteSubcat());
        ArrayList<Integer> generalGifIds = db.GetAllFavoriteGifID();
        mid.addAll(generalGifIds);
        favorite.addAll(db.GetAllFavoriteGifF());

        // urlNames and urlFolders are read by index i alongside generalGifIds, so each must have at least as
        // many entries as generalGifIds.
        ArrayList<String> urlNames = db.GetAllFavoriteURL();

        ArrayList<String> urlFolders = db.GetCategoryIdForFavoriteURL();

        Favorite_Empty = findViewById(R.id.empty_view);

        // General rows get gifnew 0 and a URL built from folder, id and name: folder 7, id 15 and
        // name cake give .../gifs/7/15-cake.gif.
        for (int i=0; i<generalGifIds.size(); i++) {
            gifnew.add(0);
            url.add("http://waf-gifs.s3.amazonaws.com/gifs/"+urlFolders.get(i)+"/"+generalGifIds.get(i)+"-"+urlNames.get(i)+".gif");
            sharedPreferencesgif.getBoolean("gif_"+mid.get(i), false);
        }

        Favorite_Empty.setTypeface(typeface, Typeface.BOLD);

        // Because favorite combines both sources, the empty message shows only when both are
        // empty; INVISIBLE rather than GONE keeps its layout space.
        if (favorite.size() == 0 ){
            Favorite_Empty.setVisibility(View.VISIBLE);
        } else {
            Favorite_Empty.setVisibility(View.INVISIBLE);
        }

        recyclerView = findViewById(R.id.gifview_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Receives the list objects built above, in row order, along with the empty view.
        adapter = new GifFavoriteViewAdapter(this, messages, url, mid, gifnew, favorite, Favorite_Empty);
        recyclerView.setAdapter(adapter);


        // Loads the rewarded ad that showRewardedVideoAd later plays, tied to the MYPREFERENCE_GIF
        // preferences.
        RewardLockAds.INSTANCE.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS_GIF, "MYPREFERENCE_GIF");

        FrameLayout adsLayout = findViewById(R.id.adslayout2);
        FrameLayout adPlaceholder = findViewById(R.id.f1_adplaceholder);

        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(this, adsLayout, adPlaceholder);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through onBackPressed, so the interstitial also
                // runs for it.
                onBackPressed();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Shows the interstitial before the activity finishes; activity is set in onCreate, so the
        // null check matters only before that.
        if (activity != null) {
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();
    }


    @Override
    protected void onStop() {
        // Ends the Flurry analytics session each time the activity stops.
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
        // IronSource is told about resume and pause so its ads follow this activity's lifecycle.
        IronSource.onResume(this);
        if (adView != null) {
            adView.resume();
        }

        // Completes a rewarded unlock. It saves "gif_<gifID_toshow>" as true with a synchronous
        // commit and refreshes every row. It then clears the flag so that a later resume does not
        // repeat the unlock.
        if (show_gifF) {
            editorgif.putBoolean("gif_"+ gifID_toshow, true);
            editorgif.commit();
            adapter.notifyDataSetChanged();
            show_gifF = false;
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

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports connected; a null active network
        // gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void AddRateClicks() {
        // A missing "rateagain" key reads as 8, so nothing changes until a lower value is stored;
        // the rate dialog's buttons store 1. From then on each call adds one until the value
        // reaches 8: 7 becomes 8, and the next call changes nothing. This needs a prior onCreate,
        // because sharedPreferences and editor are null before it.
        if (sharedPreferences.getInt("rateagain", 8) < 8) {
            int rateagain = sharedPreferences.getInt("rateagain", 8);

            editor.putInt("rateagain", ++rateagain);
            editor.commit();

            Log.e("Clicks: ", "" + rateagain);
        }
    }

    private void showRateDialog() {

        // Moves "applaunched" only from 0 to 1; any other stored value is left as it is.
        if (sharedPreferences.getInt("applaunched", 0) == 0) {
            int appLaunched = sharedPreferences.getInt("applaunched", 0);
            appLaunched++;
            editor.putInt("applaunched", appLaunched);
            editor.commit();
        }

        final Typeface robotoRegular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        View rateusdialog = View.inflate(this, R.layout.rateus_dialog,null);
        rateDialog = new Dialog(GifFavoriteActivity.this);
        Window window = rateDialog.getWindow();

        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(rateusdialog);
        // Not cancelable, so the user has to press one of the two buttons to close it.
        rateDialog.setCancelable(false);
        TextView message = rateDialog.findViewById(R.id.ratedailog_text);
        message.setTextColor(Color.BLACK);
        message.setText(getResources().getString(R.string.rate_us));

        message.setTypeface(robotoRegular);
        Button yes = rateDialog.findViewById(R.id.btn_yes);
        Button later = rateDialog.findViewById(R.id.btn_later);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Rate", "Yes I will Clicked");

                // Opens the app's Play Store page, leaves this screen, closes the dialog and
                // resets "rateagain" to 1, so AddRateClicks starts counting again.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(goToMarket);
                onBackPressed();

                rateDialog.cancel();
                editor.putInt("rateagain", 1);
                editor.commit();


            }

        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Rate", "Rate Later Clicked");
                // Same as the yes path without the store link, but it shows an interstitial first.
                if (activity != null) {
                    InterstitialAds.INSTANCE.displayInterstitial(activity);
                }

                onBackPressed();
                rateDialog.cancel();
                editor.putInt("rateagain", 1);
                editor.commit();
            }
        });
        // Text sizes follow the same size classes as the title: message/buttons are 32/30 on
        // extra-large, 28/26 on large and 20/18 otherwise.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            message.setTypeface(robotoRegular);
            message.setTextSize(32);
            yes.setTypeface(robotoRegular);
            yes.setTextSize(30);
            later.setTypeface(robotoRegular);
            later.setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {

            message.setTypeface(robotoRegular);
            message.setTextSize(28);
            yes.setTypeface(robotoRegular);
            yes.setTextSize(26);
            later.setTypeface(robotoRegular);
            later.setTextSize(26);
        } else {

            message.setTypeface(robotoRegular);
            message.setTextSize(20);
            yes.setTypeface(robotoRegular);
            yes.setTextSize(18);
            later.setTypeface(robotoRegular);
            later.setTextSize(18);
        }


        // Skips showing while the activity is finishing, since the dialog needs a live window.
        if (!isFinishing()) {
            rateDialog.show();
        }

    }



    public static void showRewardedVideoAd(int id, Activity activity) {
        // Stores the id first so that onResume knows which GIF to unlock once show_gifF becomes
        // true; the id is passed on as a string with the preference file name and the "GifViewFav"
        // tag.
        gifID_toshow = id;
        RewardLockAds.INSTANCE.showRewardedAd(activity, "MYPREFERENCE_GIF", "GifViewFav", String.valueOf(gifID_toshow), "MYPREFERENCE_GIF", MyApplication.AD_UNIT_ID_REWARDS_GIF);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Reads the saved language code from "MyPref", defaulting to "en", and attaches the
        // context returned by Utils.changeLang in place of the base one.
        SharedPreferences sharedPreferences = base.getApplicationContext()
                .getSharedPreferences("MyPref", MODE_PRIVATE);
        String languagetoload = sharedPreferences.getString("languagetoload","en");
        Context context = Utils.changeLang(base, languagetoload);
        super.attachBaseContext(context);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Discards the requested override and passes the application context's current
        // configuration instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }

}
