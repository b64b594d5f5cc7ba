/*
 * Lets the user pick the app language from a fixed list. onCreate reuses the GIF subcategory
 * layout, hides its favorites button and fills a RecyclerView with Languageadatper. That adapter
 * pairs each display name in lang with the code at the same index in langcode. A tap stores the
 * code under "languagetoload", which attachBaseContext here and in GifSubCategoryActivity reads
 * back, and then restarts at SplashActivity. The nested adapter writes through the static
 * preferences editor and reads the static typeface set in onCreate, so onCreate must run before
 * any row is bound or tapped.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ImageView back, fav;
    TextView name;
    Languageadatper languageadatper;
    /**
     * Holds the code chosen last in this process; the click handler writes it and then reads it
     * back for the preference and the Locale.
     */
    public static String languageToLoad;
    /**
     * Static so that the static nested adapter can write to the same "MyPref" file that
     * attachBaseContext reads.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    public static Typeface fredokaRegular, fredokaMedium;
    Activity activity;
    /**
     * lang and langcode are parallel, 16 entries each: the row at index i shows lang[i] and saves
     * langcode[i], so index 2 shows "French - Français" and saves "fr". Editing one array without
     * the other shifts every later pairing.
     */
    String[] lang = {"English",
            "Finnish - Suomalainen",
            "French - Français",
            "German - Deutsche",
            "Greek - Ελληνικά",
            "Hindi - हिंदी",
            "Indonesian - Bahasa Indonesia",
            "Italian - Italiano",
            "Malay - Malay",
            "Norwegian - Norsk",
            "Portuguese - Português",
            "Russian - русский",
            "Spanish - Español",
            "Swedish - Svenska",
            "Turkish - Türkçe",
            "Danish - Dansk"};
    String[] langcode = {"en", "fi", "fr", "de", "el", "hi", MyApplication.indoCode, "it", "ms", "nb", "pt", "ru", "es", "sv", "tr", "da"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares activity_gifsubcategory, so back, fav, name and the ad frames are found by the
        // same IDs as in GifSubCategoryActivity.
        setContentView(R.layout.activity_gifsubcategory);
        activity = LanguageActivity.this;

        fav = findViewById(R.id.fav);
        back = findViewById(R.id.back);
        name = findViewById(R.id.name);

        sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        fredokaRegular = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");

        name.setTypeface(fredokaMedium);
        // The shared layout's favorites button is hidden on this screen.
        fav.setVisibility(View.GONE);


        recyclerView = findViewById(R.id.subcategory_recyclerview);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // An application context is passed, so the click handler's startActivity needs
        // FLAG_ACTIVITY_NEW_TASK, which it sets.
        languageadatper = new Languageadatper(getApplicationContext(), lang, langcode);
        recyclerView.setAdapter(languageadatper);

        FrameLayout adsLayout = findViewById(R.id.adslayout2);
        FrameLayout f1_adplaceholder = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(LanguageActivity.this, adsLayout, f1_adplaceholder);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Same as in GifSubCategoryActivity: the stored code, default "en", goes through
     * Utils.changeLang before the superclass attaches the context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sharedPreferences = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, languageToLoad));

    }

    /**
     * The requested override is ignored in favor of the application context's current
     * configuration.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());

    }


    /**
     * As a static nested class it holds no activity reference and reaches the preferences only
     * through LanguageActivity's static fields.
     */
    public static class Languageadatper extends RecyclerView.Adapter<Languageadatper.LanguageViewHolder> {
        String[] languagetxt, langcode;
        Context cont;
        LayoutInflater inflater;

        public Languageadatper(Context cont, String[] languagetxt, String[] langcode) {
            this.languagetxt = languagetxt;
            this.langcode = langcode;
            this.cont = cont;
            inflater = LayoutInflater.from(cont);

        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            public TextView language_txt;

            public LanguageViewHolder(View itemView) {
                super(itemView);

                language_txt = itemView.findViewById(R.id.languagetxt);
            }
        }

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.language_list_items, parent, false);

            return new LanguageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(LanguageViewHolder holder, int position) {
            holder.language_txt.setText(languagetxt[position]);

            // fredokaMedium is the static set in LanguageActivity.onCreate.
            holder.language_txt.setTypeface(LanguageActivity.fredokaMedium);

            // The listener keeps the bound position, so the row it was attached to decides which
            // code is saved.
            final int pos = position;

            holder.language_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LanguageActivity.languageToLoad = langcode[pos];

                    // commit writes synchronously, so the new code is on disk before the restart
                    // below, when the new activities' attachBaseContext reads it.
                    editor.putString("languagetoload", languageToLoad);
                    editor.commit();

                    // Locale.setDefault changes the process-wide default at once, which
                    // Locale.getDefault callers such as LanguageAdapter's analytics label then
                    // see.
                    final Locale locale = new Locale(languageToLoad);
                    Locale.setDefault(locale);
                    final Configuration config = new Configuration();
                    config.locale = locale;

                    // restart the app from the splash screen so the new language is applied everywhere
                    Intent intent = new Intent(cont, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    cont.startActivity(intent);

                    Toast.makeText(cont, languagetxt[pos], Toast.LENGTH_LONG).show();

                    // The event is labeled with the display name, not the code.
                    MyApplication.eventAnalytics.trackEvent("New_Language_Selected", "language", languagetxt[pos], true, true);

                    // The code is saved a second time under "lang" with its own commit, after the
                    // restart has been requested.
                    editor.putString("lang", langcode[pos]);

                    editor.commit();


                }
            });

        }

        @Override
        public int getItemCount() {
            return languagetxt.length;
        }
    }
}
