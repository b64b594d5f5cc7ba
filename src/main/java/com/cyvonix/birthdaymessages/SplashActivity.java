/*
 * Acts as the launch screen: it gathers ad consent, counts app launches, fetches a more-apps feed
 * and shows a promo grid, then opens Main when the start button is pressed. In onCreate, consent
 * gathering starts and two LiveData observers switch between the progress bar and the start
 * button, and show or hide the settings button. onResume starts startRunnable, which creates the
 * shared static parser and runs moreAppsPoll every 200 ms until the feed is ready.
 * readMoreAppsFeed then copies the parser's lists and MoreAppsDisplayMethod checks the icon files,
 * shuffles the entries and fills MoreRecAdapter. The static parser, showIconAds and applaunched
 * outlive a single instance, and the exit dialog's Yes button resets them.
 */
package com.cyvonix.birthdaymessages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.google.android.ump.ConsentInformation;
import com.moreappslibrary.MoreappsData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity {
    public final static int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 111;

    /**
     * Static, so it survives re-creating this activity in the same process; the stored launch
     * count is bumped once per process until the exit dialog's Yes resets this to false.
     */
    public static Boolean applaunched = false;
    LinearLayout moreappsSection;
    boolean asdsad;
    public String v = "";
    int screenWidth, screenHeight;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Dialog exitConfirmDialog, consentDialog;
    Button yesbtn, nobtn, rateusbtn;
    ImageButton settingsbtn;

    /**
     * img_view, txt_view and moreapps_link are refilled in the same loop of MoreAppsDisplayMethod
     * and handed to MoreRecAdapter together.
     */
    ArrayList<Bitmap> img_view = new ArrayList<Bitmap>();
    ArrayList<String> txt_view = new ArrayList<String>();
    ArrayList<String> moreapps_link = new ArrayList<String>();
    String[] publisherIds;
    /**
     * Feed address passed to parser.getXMLString when polling starts.
     */
    private String URL = "https://moreapps-idz.s3.amazonaws.com/android/icon_xml/birthdaymessagesidz.xml";
    private Handler mHandler = new Handler();
    private boolean moreAppsPolling = false;
    /**
     * Static and shared by every instance; replaced by each startRunnable and closed by the start
     * button or the exit dialog's Yes.
     */
    private static MoreappsData parser;
    /**
     * Set true by moreAppsPoll once the feed is read, so onResume redraws from the stored lists
     * instead of fetching again.
     */
    private static boolean showIconAds = false;
    /**
     * app_name, icon_name, app_link and campaign_name are parallel lists by index, replaced as a
     * whole by readMoreAppsFeed.
     */
    private ArrayList<String> app_name = new ArrayList<String>();
    private ArrayList<String> icon_name = new ArrayList<String>();
    private ArrayList<String> app_link = new ArrayList<String>();
    private ArrayList<String> campaign_name = new ArrayList<String>();
    /**
     * source and mediumicon are written into the utm referrer appended to every promo link.
     */
    private String source = "Birthday_Messages";
    private String mediumicon = "Moreapps_AppIcons";

    TextView exittext;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    TextView text, text1;
    public String languageCode;
    Typeface fredokaRegular, fredokaMedium;

    RecyclerView recyclerView;
    /**
     * Indexes into the parallel lists; it is shuffled so the grid picks a random order while the
     * lists stay as read.
     */
    ArrayList<Integer> appOrder;
    TextView moreappstxt;
    LinearLayout moreappsview;
    RelativeLayout startbtn;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // "MYPREFERENCE" holds the launch count and consent flags; the language setting is read
        // from a separate "MyPref" file in attachBaseContext.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Consent gathering starts right away, and its result arrives through the getConsentStatus
        // LiveData observed further down.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);
        UmpUtilKt.gatherConsent(SplashActivity.this, googleMobileAdsConsentManager, sharedPreferences);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // screenWidth is kept for sizing the consent dialog's button.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        fredokaRegular = Typeface.createFromAsset(this.getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(this.getAssets(), "fonts/Fredoka-Medium.ttf");



        // The stored count only grows while it is at most 4, so it stops at 5: stored 0 becomes 1,
        // and so on up to 4 becoming 5, after which 5 is left unchanged.
        if (!applaunched) {
            applaunched = true;
            int launchCount = sharedPreferences.getInt("applaunched", 0);
            if (launchCount <= 4) {
                editor.putInt("applaunched", launchCount + 1);
                // commit writes synchronously, so the log line below reads the updated value.
                editor.commit();
            }
            Log.e("interstitial", " Applaunched value ->" + sharedPreferences.getInt("applaunched", 0));
        }

        settingsbtn = findViewById(R.id.settingsbtn);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.moreapps_recycler);
        moreappsSection = findViewById(R.id.moreappsview);


        publisherIds = new String[]{
                "pub-0000000000000000"
        };
        Log.e("AAAAAAAAAAAA", "***********1" + asdsad);
        showIconAds = false;

        languageCode = Locale.getDefault().getLanguage().toString();


        if (languageCode.contains("da") ||
                languageCode.contains("de") ||
                languageCode.contains("it") ||
                languageCode.contains("el") ||
                languageCode.contains(MyApplication.indoCode) ||
                languageCode.contains("sv") ||
                languageCode.contains("es") ||
                languageCode.contains("pt") ||
                languageCode.contains("ru") ||
                languageCode.contains("ms") ||
                languageCode.contains("fr") ||
                languageCode.contains("hi") ||
                languageCode.contains("fi") ||
                languageCode.contains("nb") ||
                languageCode.contains("tr")) {

        }

        appOrder = new ArrayList<>();

        startbtn = findViewById(R.id.getstarted);

        moreappstxt = findViewById(R.id.moreappstxt);
        moreappstxt.setTypeface(fredokaMedium);

        moreappsview = findViewById(R.id.moreappsview);
        // moreappsview has the same id as moreappsSection; it stays invisible until
        // MoreAppsDisplayMethod has a full icon set and a network.
        moreappsview.setVisibility(View.INVISIBLE);

        text1 = findViewById(R.id.texts3);
        text = findViewById(R.id.texts2);

        text1.setTypeface(fredokaMedium);
        text.setTypeface(fredokaMedium);


        startbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The parser is closed and polling stopped before Main opens, so no poll keeps
                // running behind it; this activity is not finished and stays on the back stack.
                if (parser != null) {
                    parser.CloseParserMA();
                }
                stopRunnable();
                Intent intent = new Intent(SplashActivity.this, Main.class);
                startActivity(intent);


            }
        });
        settingsbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UmpUtilKt.showPrivacyForm(SplashActivity.this, googleMobileAdsConsentManager);
            }
        });

        // The start button stays hidden behind the progress bar until the status is NOT_REQUIRED,
        // OBTAINED or 111; only NOT_REQUIRED also brings up the app's own consent dialog.
        googleMobileAdsConsentManager.getConsentStatus().observe(SplashActivity.this, status -> {
            if (status == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                startbtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                showConsentDialogIfNeeded();

            } else if (status == ConsentInformation.ConsentStatus.OBTAINED) {
                startbtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            } else if (status == 111) {
                startbtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                startbtn.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

        });
        googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData().observe(SplashActivity.this, required -> {
            // The privacy settings button is shown only while the consent manager reports that a
            // privacy option is required.
            if(required) {
                settingsbtn.setVisibility(View.VISIBLE);
            }
            else {
                settingsbtn.setVisibility(View.INVISIBLE);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the exit dialog decides.
        exitDialog();
    }

    protected void onResume() {
        super.onResume();

        // When the feed was already read, the stored lists are reshuffled and redrawn, so
        // returning from Main shows a new random set. When nothing is loaded yet, fetching starts.
        // When links exist but showIconAds is false, nothing happens.
        if (showIconAds && appOrder.size() > 0) {
            MoreAppsDisplayMethod();
        } else if (!(app_link.size() > 0)) {
            startRunnable();
        }
        // Clears the flag that Main may have set, so it does not carry over into the next visit.
        if (Main.exitbool != null && Main.exitbool) {
            Main.exitbool = false;
        }

    }

    protected void onStart() {

        super.onStart();


        // Glide's clearDiskCache must run off the main thread, so each start deletes the cached
        // images on a fresh worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(SplashActivity.this).clearDiskCache();
            }
        }).start();
    }


    @Override
    protected void onStop() {

        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    /**
     * Copies the parser's parallel lists and builds appOrder as the indexes 0..n-1. Any exception
     * leaves the previous lists in place.
     */
    private void readMoreAppsFeed() {

        try {

            app_name = parser.getAppName();
            icon_name = parser.getIcon();
            app_link = parser.getAppLink();
            campaign_name = parser.getCampaignName();

            appOrder = new ArrayList<>();
            for (int i = 0; i < app_name.size(); i++) {
                appOrder.add(i);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Only a non-empty feed reaches the display step.
            if (appOrder.size() > 0) {
                MoreAppsDisplayMethod();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void MoreAppsDisplayMethod() {
        // The first pass checks that every icon named in icon_name exists in the app's files
        // directory and decodes to a bitmap. Icon files that are missing are counted for a
        // download retry.
        int missingIconCount = 0, decodedIconCount = 0;

        for (int i = 0; i < app_name.size(); i++) {
            try {
                File file;
                try {
                    // An icon_name list shorter than app_name ends the whole method here, with
                    // nothing shown.
                    file = new File(getApplicationContext().getFilesDir().getAbsolutePath(), icon_name.get(i));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
                FileInputStream in = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();


                if (bitmap != null) {
                    decodedIconCount++;
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                missingIconCount++;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Missing icon files are requested again from the library
        if (missingIconCount <= app_name.size()) {
            if (missingIconCount > 0) {
                parser.DownloadImageAgain("icon");
            }
        }


        // The grid appears only when every icon decodes: with 10 apps and 9 decoded icons the
        // method returns here after asking for a retry, and a later onResume tries again.
        if (decodedIconCount != app_name.size()) {

            return;
        }

        try {
            Collections.shuffle(appOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared because this method runs again on each onResume; without this the lists would
        // keep growing.
        img_view.clear();
        txt_view.clear();
        moreapps_link.clear();
        // Exactly 8 tiles are built, so the feed needs at least 8 entries: with fewer,
        // appOrder.get(i) throws at i equal to the count and the method returns before the views
        // are made visible.
        for (int i = 0; i < 8; i++) {
            try {


                File file = new File(getApplicationContext().getFilesDir().getAbsolutePath(), icon_name.get(appOrder.get(i)));
                FileInputStream in = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                img_view.add(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            txt_view.add(app_name.get(appOrder.get(i)));
            String campName = campaign_name.get(appOrder.get(i));
            // With campaign "X", the link gets
            // "&referrer=utm_source%3DBirthday_Messages%26utm_medium%3DMoreapps_AppIcons%26utm_content%3DX_Icon%26utm_campaign%3DX_Icon";
            // the %3D and %26 are percent-encoded "=" and "&", so the whole referrer stays one
            // parameter value.
            moreapps_link.add(app_link.get(appOrder.get(i))
                    + ("&referrer=utm_source%3D" + source + "%26utm_medium%3D" + mediumicon + "%26utm_content%3D"
                    + campName + "_Icon%26utm_campaign%3D" + campName + "_Icon"));


        }

        // Offline, the section stays invisible even though the lists were built.
        if (!isNetworkAvailable()) {
            moreappsSection.setVisibility(View.INVISIBLE);
            moreappstxt.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);

        } else {
            moreappsSection.setVisibility(View.VISIBLE);
            moreappstxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            MoreRecAdapter adapter = new MoreRecAdapter(SplashActivity.this, moreapps_link, img_view, txt_view);
            RecyclerView moreappsGrid = findViewById(R.id.moreapps_recycler);
            // Two spans with horizontal orientation give two rows that scroll sideways, so the 8
            // tiles form 4 columns.
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
            manager.setOrientation(RecyclerView.HORIZONTAL);

            moreappsGrid.setLayoutManager(manager);
            moreappsGrid.setAdapter(adapter);
        }

    }


    private void stopRunnable() {
        if (moreAppsPolling) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable   SA");
            // Removes any pending poll, and clearing the flag lets a later startRunnable begin a
            // fresh fetch.
            mHandler.removeCallbacks(moreAppsPoll);
            moreAppsPolling = false;
        }
    }

    private void startRunnable() {

        // moreAppsPolling keeps a second call from creating another parser or a second polling chain.
        if (!moreAppsPolling) {
            StrictMode.ThreadPolicy policy=
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            moreAppsPolling = true;
            // Each start replaces the static parser with a new one bound to this activity.
            parser = new MoreappsData(SplashActivity.this);
            parser.getXMLString(SplashActivity.this, URL, "icon", 1, 0, 0, 0);

            // The first check runs at once on this thread; later checks are posted through
            // mHandler.
            moreAppsPoll.run();
            Log.e("AAAAA", "Moreapps getData startrunnable   SA");

        }
    }

    // Polls the parser every 200 ms until the more-apps data is ready
    private Runnable moreAppsPoll = new Runnable() {
        public void run() {

            // Once the parser reports it is ready, polling stops before the lists are read, and
            // showIconAds is set only after the display attempt.
            if (parser.getVAlBool()) {
                stopRunnable();
                readMoreAppsFeed();
                showIconAds = true;
            } else {
                // There is no attempt limit: polling only ends when the data is ready or
                // stopRunnable runs.
                mHandler.postDelayed(moreAppsPoll, 200);
                showIconAds = false;
            }


        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        SharedPreferences languagePrefs = base.getApplicationContext().getSharedPreferences("MyPref",MODE_PRIVATE);
        // The saved language, defaulting to "en", is applied by wrapping the base context before
        // the activity inflates any resources.
        String language = languagePrefs.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(base, language));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The passed configuration is ignored and the application's current resource configuration
        // is applied instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }

    public void showConsentDialogIfNeeded() {
        // The dialog comes back on every NOT_REQUIRED status until its agree button stores
        // googleads_consent as true.
        if (!sharedPreferences.getBoolean("googleads_consent", false)) {
            showConsentDialog();
            editor.putBoolean("googleads_consent_np", false);
            editor.commit();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void showConsentDialog() {
        // The status observer can fire more than once, and this check keeps a second dialog from
        // stacking on one already showing.
        if (consentDialog != null && consentDialog.isShowing()) {
            return;
        }


        View promptView = View.inflate(SplashActivity.this, R.layout.consent_iagree1, null);
        consentDialog = new Dialog(SplashActivity.this);
        Window window = consentDialog.getWindow();
        // requestFeature has to come before setContentView, or the window rejects it.
        window.requestFeature(Window.FEATURE_NO_TITLE);


        consentDialog.setContentView(promptView);
        // Not cancelable, so the agree button is the only way to close it.
        consentDialog.setCancelable(false);

        consentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        Button agreebtn = consentDialog.findViewById(R.id.btn_agree);
        agreebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are written asynchronously with apply before the dialog closes.
                editor.putBoolean("googleads_consent", true).apply();
                editor.putBoolean("has_user_consent", true).apply();
                consentDialog.cancel();
            }
        });

        TextView privacy_text = consentDialog.findViewById(R.id.displayads_text1);
        privacy_text.setTypeface(fredokaRegular);
        privacy_text.setMovementMethod(LinkMovementMethod.getInstance());

        TextView agree_text = consentDialog.findViewById(R.id.displayads_text2);

        agree_text.setTypeface(fredokaMedium);
        agreebtn.setTypeface(fredokaMedium);

        // The button height follows screen width. With screenWidth = 1080 it is 162 px on normal screens
        // (0.15), 140 on large (0.13) and 118 on xlarge (0.11).
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            privacy_text.setTextSize(30);
            agree_text.setTextSize(30);

            agreebtn.setTextSize(36);
            ViewGroup.LayoutParams layoutParams = agreebtn.getLayoutParams();
            layoutParams.height = (int) (screenWidth * .11);

        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            privacy_text.setTextSize(26);
            agree_text.setTextSize(26);

            agreebtn.setTextSize(30);
            ViewGroup.LayoutParams layoutParams = agreebtn.getLayoutParams();
            layoutParams.height = (int) (screenWidth * .13);

        } else {
            privacy_text.setTextSize(19);
            agree_text.setTextSize(25);

            agreebtn.setTextSize(22);
            ViewGroup.LayoutParams layoutParams = agreebtn.getLayoutParams();
            layoutParams.height = (int) (screenWidth * .15);
        }
        // Skips showing while the activity is finishing, so the dialog is never attached to a
        // window that is going away.
        if (!SplashActivity.this.isFinishing()) {
            consentDialog.show();
        }

    }

    public void exitDialog() {
        // Each back press builds a new dialog; the local buttons and text view here shadow the
        // fields of the same names.
        View promptView = View.inflate(SplashActivity.this, R.layout.exitdialog, null);
        exitConfirmDialog = new Dialog(SplashActivity.this);
        Window window = exitConfirmDialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);

        exitConfirmDialog.setContentView(promptView);
        exitConfirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        exitConfirmDialog.setCancelable(true);
        Button yesbtn = promptView.findViewById(R.id.yesbtn);
        Button nobtn = promptView.findViewById(R.id.nobtn);
        Button rateusbtn = promptView.findViewById(R.id.ratebtn);
        TextView exittext = promptView.findViewById(R.id.suretext);

        yesbtn.setTypeface(fredokaRegular);
        nobtn.setTypeface(fredokaRegular);
        rateusbtn.setTypeface(fredokaRegular);
        exittext.setTypeface(fredokaRegular);
        // German and Greek get smaller button text (19) on the three buttons.
        if (languageCode.contains("de") || languageCode.contains("el")) {
            yesbtn.setTextSize(19);
            nobtn.setTextSize(19);
            rateusbtn.setTextSize(19);
        }

        yesbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Yes tears everything down: the parser is closed, polling stops, and the static
                // flags are reset so the next launch counts again and fetches afresh.
                if (parser != null) {
                    parser.CloseParserMA();
                }

                stopRunnable();
                showIconAds = false;
                Main.exitbool = false;

                applaunched = false;
                exitConfirmDialog.dismiss();
                SplashActivity.this.finish();
            }
        });
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No only resets the Main flag and closes the dialog.
                Main.exitbool = false;

                exitConfirmDialog.cancel();
            }
        });
        rateusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs a rate event, then opens this app's Play Store page and closes the dialog.
                MyApplication.eventAnalytics.trackEvent("New_Rate", "rate", "Rate_Spalsh", true, false);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages");
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(gotoPlayStore);
                exitConfirmDialog.cancel();
            }
        });


        if (!SplashActivity.this.isFinishing()) {
            exitConfirmDialog.show();
        }
    }


}
