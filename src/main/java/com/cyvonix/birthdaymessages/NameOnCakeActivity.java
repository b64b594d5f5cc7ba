/*
 * Shows a two-column grid of eighteen cake images and prepares a lock flag and a "new" flag for
 * each cake in the "MYPREFERENCE" file before the grid adapter is built. onCreate fills the static
 * icon array with drawable ids, forces some cakes unlocked, counts the ones still locked, starts a
 * rewarded ad load, then attaches the adapter and loads banner and native ads. onResume refreshes
 * the adapter, and a back press shows an interstitial before leaving. The base context is wrapped
 * with a saved language before the activity starts.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.mediationsdk.IronSource;

public class NameOnCakeActivity extends AppCompatActivity {
    Activity activity;
    /**
     * islocked and oldlock are key prefixes; the cake index is appended, so cake index 5 uses the
     * keys "locked5" and "newcake5".
     */
    public static String islocked = "locked";
    public static String oldlock = "newcake";
    /**
     * lockedcount is reset to zero and recounted on each onCreate.
     */
    public static int lockedcount, rewarded_position;
    private static final int SIZE = 18;
    /**
     * Static array of drawable ids sized to SIZE and filled in onCreate; the adapter receives this
     * same array.
     */
    static int icon[] = new int[18];
    static int i;
    public RecyclerView cakeGrid;
    ImageView back;
    DisplayMetrics metrics;
    public int screenWidth;
    public int screenHeight;
    DisplayAdapter cakeAdapter;
    /**
     * Both are reassigned on every onCreate, and the editor is recreated after the lock loop.
     */
    static SharedPreferences sharedPreferences;
    static SharedPreferences.Editor editor1;
    RelativeLayout lock, lock1;
    TextView name, textView;
    public static Typeface fredokaMedium, fredokaRegular;

    // native advance ad
    ImageView imageView;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    /**
     * Resumed, paused and destroyed with the activity only when it is non-null.
     */
    public static AdView adView;
    private UnifiedNativeAd nativeAd;
    private static AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nameoncake_activity_main);
        /*** Change Status Bar Color when API >= 21 ***/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }
        back = findViewById(R.id.back);
        name = findViewById(R.id.name);
        textView = findViewById(R.id.textView);
        activity=this;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor1 = sharedPreferences.edit();
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");
        fredokaRegular = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        name.setTypeface(fredokaMedium);
        textView.setTypeface(fredokaRegular);
        // Reads the same file as sharedPreferences; the lock check reads through this handle while
        // writes go through editor1.
        SharedPreferences preferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        lockedcount = 0;
        for (int i = 0; i < SIZE; i++) {
            // The last slot (index 17) shows hbwicon instead of a cake and is always stored as
            // unlocked and not new.
            if (i == SIZE - 1) {
                icon[i] = this.getResources().getIdentifier("hbwicon", "drawable", this.getPackageName());
                editor1.putBoolean(oldlock+i,false);
                editor1.putBoolean(islocked+i,false);
                editor1.commit();
            }else {
                // Index i maps to drawable "cake" + (i + 1), so index 0 loads cake1 and index 16
                // loads cake17.
                icon[i] = this.getResources().getIdentifier("cake" + (i + 1), "drawable", this.getPackageName());
                // Indexes 0, 1, 3, 5, 10 and 13 are always written as unlocked.
                switch (i) {
                    case 0:
                    case 1:
                    case 3:
                    case 5:
                    case 10:
                    case 13:
                        editor1.putBoolean(islocked + i, false);
                        editor1.commit();
                        break;
                    default:
                        // Other cakes count as locked when no key exists yet, because the default
                        // is true; each locked one adds one to lockedcount.
                        boolean locked = preferences.getBoolean(islocked + i, true);
                        if (locked) {
                            Log.e("cake value", "" + i);
                            lockedcount++;
                            editor1.commit();
                        }
                        break;
                 }
                // Only the first eight cakes (indexes 0 to 7) have their "new" flag cleared.
                if(i<8) {
                    editor1.putBoolean(oldlock + i, false);
                    editor1.commit();
                }
            }
        }
        // Starts the rewarded ad load and passes the same preference file name that holds the lock
        // keys.
        RewardLockAds.INSTANCE.loadRewardedAd(NameOnCakeActivity.this,MyApplication.AD_UNIT_ID_REWARDS_Name_On_Birthday_Cake,"MYPREFERENCE");
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
         screenWidth = metrics.widthPixels;
         screenHeight = metrics.heightPixels;
        // Gets a fresh editor after the loop's commits.
        editor1 = sharedPreferences.edit();
        cakeGrid = findViewById(R.id.recycler_view);
        // Two columns, so the 18 icons fill nine rows.
        cakeGrid.setLayoutManager(new GridLayoutManager(this,2));
        cakeAdapter = new DisplayAdapter(NameOnCakeActivity.this, icon,activity);
        cakeGrid.setAdapter(cakeAdapter);

        FrameLayout bannerLayout = findViewById(R.id.adslayout2);
        FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(NameOnCakeActivity.this,bannerLayout,nativeLayout);
    }

    @Override
    public void onBackPressed() {


        // activity is set in onCreate, so the interstitial is requested before the activity
        // finishes.
        if(activity!=null){
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);

        if (adView != null) {
            adView.resume();
        }
        Log.e("RESUME", "RESUME");
        // Redraws the grid from current data when the activity comes back into view.
        cakeAdapter.notifyDataSetChanged();

    }
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        IronSource.onPause(this);
        super.onPause();
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    protected void onStop() {
        // Ends the Flurry session before the activity stops.
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language comes from a different file, "MyPref", under "languagetoload", and defaults
        // to "en".
        SharedPreferences pref = newBase.getApplicationContext()
                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String lang = pref.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, lang));

    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration)
    {
        // Ignores the passed configuration and applies the application context's current
        // configuration instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }
}
