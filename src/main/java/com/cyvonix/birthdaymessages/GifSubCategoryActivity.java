/*
 * Lists the birthday GIF subcategories read from GifDataBaseHelper. Tapping a row opens it through
 * GifSubCategoryAdapter, and the heart button opens GifFavoriteActivity. onCreate prepares the
 * database and builds one caption per row from the category IDs and their new/old flags. It then
 * hands the captions and flags to the adapter, whose view holders read the static typefaces set
 * here. Before any of this, attachBaseContext passes the language code stored under
 * "languagetoload" to Utils.changeLang. The other lifecycle methods pass pause and resume to
 * IronSource, handle the static banner when it is set, and end the analytics session in onStop.
 */
package com.cyvonix.birthdaymessages;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.IOException;
import java.util.ArrayList;

public class GifSubCategoryActivity extends AppCompatActivity {

    /**
     * subcategories and title receive the same caption for each row; the adapter shows title and
     * sends both as extras.
     */
    private ArrayList<String> subcategories, title;
    /**
     * subcatid and gifnew are parallel: index i holds a category ID and its flag, where 0 selects
     * the old caption lookup and any other value the new one.
     */
    private ArrayList<Integer> subcatid, gifnew;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private String category = "birthday";
    ImageView back, fav;
    TextView name;
    private GifDataBaseHelper db;
    public static Typeface fredokaRegular, fredokaMedium;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    private static AdLoader adLoader;
    private UnifiedNativeAd nativeAd;
    private static AdView adView;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = GifSubCategoryActivity.this;

        setContentView(R.layout.activity_gifsubcategory);

        fav = findViewById(R.id.fav);
        back = findViewById(R.id.back);
        name = findViewById(R.id.name);


        // These are static because GifSubCategoryAdapter's view holders read fredokaRegular directly.
        // They are set here, before the adapter is attached, so the holders never see them unset.
        fredokaRegular = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");

        name.setText("Birthday Gifs");

        name.setTypeface(fredokaMedium);

        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size class: extra-large
        // screens get 35sp, large 30sp and all others 24sp.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            name.setTextSize(35);

        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            name.setTextSize(30);
        } else {
            name.setTextSize(24);
        }

        // setStatusBarColor exists from API 21, and the window must draw system bar backgrounds
        // for the color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }

        db = new GifDataBaseHelper(GifSubCategoryActivity.this);

        // An IOException from createDataBase is only printed, and onCreate goes on to the queries
        // below.
        try {
            db.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        gifnew = new ArrayList<>();
        subcatid = new ArrayList<>();
        subcategories = new ArrayList<>();
        title = new ArrayList<>();

        // These assignments replace the empty lists made above; the loop indexes subcatid by
        // gifnew's positions, so subcatid must be at least as long as gifnew.
        subcatid = db.GetAllGifCatIDs();
        gifnew = db.GetAllGifNew();

        for (int i = 0; i < gifnew.size(); i++) {
            String caption = "";

            // Each row keeps only the first caption the lookup returns, so every ID needs at least
            // one caption or get(0) throws; for flags [0, 1] and IDs [5, 9], row 0 reads
            // GetOldGifCatText(5) and row 1 GetNewGifCatText(9).
            if (gifnew.get(i) == 0) {
                caption = db.GetOldGifCatText(subcatid.get(i)).get(0);
                title.add(caption);
            } else {
                caption = db.GetNewGifCatText(subcatid.get(i)).get(0);
                title.add(caption);
            }
            subcategories.add(caption);
        }

        recyclerView = findViewById(R.id.subcategory_recyclerview);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps these list references and passes each row's flag on to
        // GifViewActivity.
        mAdapter = new GifSubCategoryAdapter(this, subcategories, title, gifnew);
        recyclerView.setAdapter(mAdapter);

        FrameLayout adsLayout = findViewById(R.id.adslayout2);
        FrameLayout f1_adplaceholder = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // Ads_BannerAndNativeBanner is given this activity and the two ad frames from the layout
        // to fill.
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(GifSubCategoryActivity.this, adsLayout, f1_adplaceholder);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GifSubCategoryActivity.this, GifFavoriteActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The interstitial call is made before super.onBackPressed closes the screen; activity is
     * assigned in onCreate, so the null check only matters before that.
     */
    @Override
    public void onBackPressed() {
        if (activity != null) {
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // The analytics session is ended before super.onStop, while the activity is still a valid
        // context.
        FlurryAgent.onEndSession(GifSubCategoryActivity.this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void onResume() {
        super.onResume();
        // IronSource is told about resume after super.onResume and about pause before
        // super.onPause, so its calls bracket the time the activity is in front.
        IronSource.onResume(this);
        if (adView != null) {
            adView.resume();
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
        super.onDestroy();
    }


    /**
     * Reads the code written by LanguageActivity from the application's "MyPref" file (default
     * "en") and hands the superclass the context returned by Utils.changeLang, so the stored
     * language is in place before onCreate inflates the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sharedPreferences = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, languageToLoad));

    }

    /**
     * The requested override is ignored; the application context's current configuration is
     * applied instead.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());

    }
}
