/*
 * Prepares the process before any screen opens: chooses the code Indonesian is matched by, starts
 * the AppLovin and Firebase SDKs, applies a language, fills the static ad unit ids and analytics
 * key, then creates the app-open ad manager and event analytics. A Remote Config fetch later
 * copies the "Name_TikTok_Insta" JSON into the "MYPREFERENCE" preferences. updateLanguage decides
 * the language from the "MyPref" preferences and the device locale and makes it the default
 * locale; it runs at startup and after each configuration change. The static fields are shared
 * with other classes, for example Main reads AD_UNIT_ID_REWARDS_POEM and eventAnalytics.
 */
package com.cyvonix.birthdaymessages;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs; Main and MoreRecAdapter call trackEvent on it.
     */
    public static EventAnalytics eventAnalytics;
    //Ad Ids
    public static String AD_UNIT_ID_OPEN_AD;
    public static String PLACEMENT_ID_NATIVE_AD;
    /**
     * These ids are assigned in onCreate, so any read before it sees null.
     */
    static String ADMOBADS_APP_ID;
    static String AD_UNIT_ID_REWARDS_GIF;
    static String AD_UNIT_ID_REWARDS_Top100;
    public static String AD_UNIT_ID_REWARDS_POEM;
    static String AD_UNIT_ID_REWARDS_Name_On_Birthday_Cake;
    static String AD_UNIT_ID_BANNER;
    static String AD_UNIT_ID_NATIVEBANNER;
    static String AD_UNIT_ID_INTER;
    static String AD_UNIT_ID_INTER_EXIT;
    static String PLACEMENT_ID_NATIVE;
    static String AD_UNIT_ID_REWARDS_WARMMESSAGES_PREMIUM;
    static String Flurry_APIKEY;
    private static final String PROPERTY_ID = "YOUR_ANALYTICS_PROPERTY_ID";
    static final String icon_URL = "https://moreapps.example/android/icon_xml/birthdaymessages.xml";
    static final String popup_URL2 = "https://moreapps.example/android/popupbanner_xml/birthdaymessages.xml";

    static final String rateuslink = "https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages";

    static final String privacyPolicy = "https://www.appstudio.example/privacy/";
    static final String termsofservice = "https://www.appstudio.example/termsofservice/";
    /**
     * Defaults to "in" and is reset in onCreate by API level; updateLanguage matches the device
     * language against it.
     */
    static String indoCode="in";
    static AppOpenManager appOpenManager;

    /**
     * Created once when the class loads, on the main thread's dispatcher, and shared through this
     * static field.
     */
    public static CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    public MyApplication() {
        super();
    }

    @Override
    public void onCreate() {
        try {
            // Loads AsyncTask on the main thread at startup so its class set-up happens there; any
            // failure is ignored and startup goes on.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }
        // Indonesian is reported as "id" from API 35 on, as "in" before
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            indoCode="id";
        } else{
            indoCode="in";
        }
        super.onCreate();
        AppLovinSdk.initializeSdk(MyApplication.this);
        FirebaseApp.initializeApp(this);



        // Runs after indoCode is set and before any activity starts, so Main finds the chosen
        // language in Locale.getDefault().
        MyApplication.updateLanguage(getApplicationContext());
        ADMOBADS_APP_ID = "YOUR_ADMOB_APP_ID";
        AD_UNIT_ID_REWARDS_GIF = "YOUR_REWARDED_AD_UNIT_ID";
        AD_UNIT_ID_REWARDS_Top100 = "YOUR_REWARDED_AD_UNIT_ID";
        AD_UNIT_ID_REWARDS_POEM = "YOUR_REWARDED_AD_UNIT_ID";
        AD_UNIT_ID_REWARDS_Name_On_Birthday_Cake = "YOUR_REWARDED_AD_UNIT_ID";
        AD_UNIT_ID_BANNER = "YOUR_BANNER_AD_UNIT_ID";
        AD_UNIT_ID_NATIVEBANNER = "YOUR_NATIVE_BANNER_AD_UNIT_ID";
        AD_UNIT_ID_INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        AD_UNIT_ID_INTER_EXIT = "YOUR_EXIT_INTERSTITIAL_AD_UNIT_ID";
        PLACEMENT_ID_NATIVE = "YOUR_NATIVE_PLACEMENT_ID";
        AD_UNIT_ID_REWARDS_WARMMESSAGES_PREMIUM = "YOUR_REWARDED_AD_UNIT_ID";
        Flurry_APIKEY = "YOUR_FLURRY_API_KEY";
        AD_UNIT_ID_OPEN_AD = "YOUR_APP_OPEN_AD_UNIT_ID";
        PLACEMENT_ID_NATIVE_AD = "YOUR_NATIVE_AD_UNIT_ID";

        // Created after every id above is assigned, so the ids are set by the time these objects
        // exist.
        appOpenManager = new AppOpenManager(this);
        eventAnalytics=new EventAnalytics(this);

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // Fetch interval (in seconds)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // fetchAndActivate runs in the background; the listener runs later, and on failure the
        // preferences stay as they were.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // Fetch successful, retrieve the string value
                            String Name_TikTok_Insta = firebaseRemoteConfig.getString("Name_TikTok_Insta");

                            //json
                            SharedPreferences sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            try {
                                // A value such as {"ShowTiktok":true,"insta":"a","tiktok":"b"}
                                // stores show_tiktok true, insta_username "a" and tiktok_username
                                // "b". All three reads come before any put, so text that is not
                                // JSON or lacks a key throws JSONException and none of the three
                                // is stored.
                                JSONObject jsonObject = new JSONObject(Name_TikTok_Insta);
                                boolean showTiktok = jsonObject.getBoolean("ShowTiktok");
                                String insta = jsonObject.getString("insta");
                                String tiktok = jsonObject.getString("tiktok");

                                editor.putBoolean("show_tiktok",showTiktok);
                                editor.putString("insta_username",insta);
                                editor.putString("tiktok_username",tiktok);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Called after the catch too; after a parse failure the editor holds
                            // no changes.
                            editor.apply();

                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install after super.attachBaseContext loads classes from the secondary dex
        // files on devices older than API 21.
        MultiDex.install(base);
    }

    /**
     * One tracker per application object, created with it and handed out by getTracker.
     */
    private final Tracker tracker = new Tracker();

    /** The Google Analytics tracker of the older favourites screen. */
    public Tracker getTracker() {
        return tracker;
    }

    /**
     * Picks the language code and applies it. When the device language contains one of the 23
     * listed codes, the first such run copies it into "languagetoload" and sets
     * "languagetoloadoncedone", so later runs use the stored value. Any other device language uses
     * the stored value or "en". Example: a first start on "de" stores "de"; a device on "en" with
     * nothing stored gets "en".
     */
    public static void updateLanguage(Context context) {
        SharedPreferences myPref = context.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = myPref.edit();
        String languageCode;
        // Supported device languages are taken over once; otherwise the saved choice or English is used
        if (Locale.getDefault().getLanguage().toString().contains("hi") ||
                Locale.getDefault().getLanguage().toString().contains("nb") ||
                Locale.getDefault().getLanguage().toString().contains("sv") ||
                Locale.getDefault().getLanguage().toString().contains("es") ||
                Locale.getDefault().getLanguage().toString().contains("de") ||
                Locale.getDefault().getLanguage().toString().contains("it") ||
                Locale.getDefault().getLanguage().toString().contains("ms") ||
                Locale.getDefault().getLanguage().toString().contains("ru") ||
                Locale.getDefault().getLanguage().toString().contains("nl") ||
                Locale.getDefault().getLanguage().toString().contains("fi") ||
                Locale.getDefault().getLanguage().toString().contains("el") ||
                Locale.getDefault().getLanguage().toString().contains(indoCode) ||
                Locale.getDefault().getLanguage().toString().contains("vi") ||
                Locale.getDefault().getLanguage().toString().contains("tl") ||
                Locale.getDefault().getLanguage().toString().contains("fr") ||
                Locale.getDefault().getLanguage().toString().contains("pt") ||
                Locale.getDefault().getLanguage().toString().contains("tr") ||
                Locale.getDefault().getLanguage().toString().contains("zh") ||
                Locale.getDefault().getLanguage().toString().contains("ko") ||
                Locale.getDefault().getLanguage().toString().contains("da") ||
                Locale.getDefault().getLanguage().toString().contains("pl") ||
                Locale.getDefault().getLanguage().toString().contains("ja") ||
                Locale.getDefault().getLanguage().toString().contains("th")
        ) {
            // The flag keeps the copy to one time, so a language saved later under
            // "languagetoload" is not overwritten by the device's.
            if (myPref.getBoolean("languagetoloadoncedone", false) == false) {
                myEdit.putString("languagetoload", Locale.getDefault().getLanguage().toString());
                myEdit.apply();
                myEdit.putBoolean("languagetoloadoncedone", true);
                myEdit.apply();
            }
            languageCode = myPref.getString("languagetoload", Locale.getDefault().getLanguage().toString());
            Log.e("AAAAAAAAAAAAAAAAAAAAAAA", "if  " + Locale.getDefault().getLanguage().toString() + "      s = " + myPref.getString("languagetoload", "en"));
        } else {
            languageCode = myPref.getString("languagetoload", "en");
            Log.e("AAAAAAAAAAAAAAAAAAAAAAA", "else  " + Locale.getDefault().getLanguage().toString() + "      s = " + myPref.getString("languagetoload", "en"));
        }
        updateLanguage(context, languageCode);
    }


    /**
     * Makes lang the default Locale, which Main reads in onCreate to choose its database and
     * layout, and builds a Configuration holding that locale, through setLocale on API 24 and
     * later or the locale field before, which it passes to createConfigurationContext.
     */
    public static void updateLanguage(Context ctx, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            config.setLocale(locale);
        else
            config.locale = locale;
        ctx.createConfigurationContext(config);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Runs on every configuration change, such as rotation or a system language switch, so the
        // language is picked and applied again.
        super.onConfigurationChanged(newConfig);
        updateLanguage(getApplicationContext());
    }
}
