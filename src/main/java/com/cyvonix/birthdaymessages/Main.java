/*
 * Builds the home screen in one of two layouts, chosen by the default locale's language: for
 * English, a drawer, a search box and two grids of category tiles; otherwise, a list of the
 * categories in that language's message database. onCreate opens the database for the language,
 * loads fonts, preferences and a rewarded ad, then wires whichever layout applies, storing many
 * results in public static fields (database helper, drawer, preferences, fonts, category adapter
 * and lists) that any class can read. onBackPressed and onResume branch on the same language, and
 * onResume relaunches the name-poem screen once whenever showpoem is set. attachBaseContext
 * applies the language saved under "languagetoload" before onCreate runs.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Main extends AppCompatActivity {
    public String languageCode;
    /**
     * Paired by index with catimg1: name i is drawn with drawable i, so both arrays must keep the
     * same length and order, six entries each. These names fill the upper three-column grid and
     * follow "Change Language" in the drawer.
     */
    String[] catname1 = {"Birthday Gifs", "Top 100", "Happy Birthday", "Lovely Wishes", "Ultimate Wishes", "Unique Wishes"};
    Integer[] catimg1 = {
            R.drawable.birthdaygifs,
            R.drawable.top100,
            R.drawable.happybirthday1,
            R.drawable.lovelywishes1,
            R.drawable.ultimatewishes,
            R.drawable.uniquewishes1};
    /**
     * Paired by index with catimg2, sixteen entries each, for the lower grid's CategoryAdapter;
     * the drawer also lists these names, minus the three filtered out in onCreate.
     */
    String[] catname2 = {"Family", "Friends", "Love", "Happy Birthday Wishes", "Inspirational", "Age Specific", "Belated", "Funny", "Religious", "More", "Creato 3D", "Photo Collage", "Creato - Birthday Video Maker", "Name Poem", "Birthday Cake", "Scratch Card"};
    Integer[] catimg2 = {
            R.drawable.family1,
            R.drawable.friends1,
            R.drawable.love1,
            R.drawable.birthdayad,
            R.drawable.inspirational1,
            R.drawable.age_specific1,
            R.drawable.belated1,
            R.drawable.funny1,
            R.drawable.religious1,
            R.drawable.more1,
            R.drawable.creato,
            R.drawable.photo_collage,
            R.drawable.creatobday,
            R.drawable.bdaylock,
            R.drawable.nameonbirthdaycakeimage,
            R.drawable.scratch_card
    };
    /**
     * These statics are assigned in onCreate, so they stay null until a Main has been created, and
     * each new Main replaces them.
     */
    public static DataBaseHelper baseHelper;
    public static DrawerLayout mDrawerLayout;
    public static ImageView backbtn, menuButton;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor, prefsEditor;
    public static Activity activity;
    /**
     * When showpoem is true at onResume, Main opens the name-poem screen once and sets it back to
     * false.
     */
    public static Boolean showpoem = false, exitbool = false;
    public static Typeface fredokaRegular, fredokaMedium;
    public static CategoryAdapter adapter;
    public static ArrayList<String> counts;
    public static ArrayList<String> categories;
    public static ArrayList<String> translatedCategories;
    public static boolean rewardads_poem = false;
    TextView name;
    /**
     * Set by the on-screen back arrow and cleared in onBackPressed when that press only closes the
     * drawer.
     */
    Boolean backButtonTapped = false;
    ScrollView scroll;
    RecyclerView drawerRecycler, recyclerView, upperRecyclerView;
    UpperCategoryAdapter upperAdapter;
    Context context;
    EditText search;
    LinearLayout searchbtn;
    LinearLayout searchlayout;
    TextView text1, text2;
    RecyclerView langrecycler;
    ImageView back, lang;
    LanguageAdapter langadapter;
    ImageView fav;
    ArrayList<String> drawercat;
    DrawerAdapter drawerAdapter;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        activity = Main.this;

        // languageCode chooses both the database and the layout. It comes from the default locale, which
        // MyApplication.updateLanguage sets to the saved language.
        languageCode = Locale.getDefault().getLanguage();
        String databaseName;
        // Only an exact "en" (any case) uses the "Birthday" database; any other code is appended
        // to the prefix, so "de" opens "birthdaymessages-de".
        if (languageCode.equalsIgnoreCase("en")) {
            databaseName = "Birthday";
        } else {
            Log.i("MyTag", "" + languageCode);
            databaseName = "birthdaymessages-" + languageCode;
        }
        baseHelper = new DataBaseHelper(getApplicationContext(), databaseName, Locale.getDefault().getLanguage());
        try {
            // An IOException here is only printed; onCreate goes on and later queries use whatever
            // database the helper can open.
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fredokaRegular = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");
        // Two separate preference files: "bdaymsg" through prefs and prefsEditor, "MYPREFERENCE"
        // through sharedPreferences and editor; MyApplication writes its remote-config values into
        // the latter.
        prefs = getApplicationContext().getSharedPreferences("bdaymsg", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The poem's rewarded ad is requested as soon as the screen starts, whichever layout
        // follows.
        RewardLockAds.INSTANCE.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS_POEM, "bdaymsg");

        // Codes containing "en" get the English home screen with drawer, search box and two tile
        // grids; the else branch builds the translated category list.
        if (languageCode.contains("en")) {
            setContentView(R.layout.activity_main);
            menuButton = findViewById(R.id.back);
            backbtn = findViewById(R.id.backbtn);
            text1 = findViewById(R.id.text1);
            text2 = findViewById(R.id.text2);
            recyclerView = findViewById(R.id.recyclerView);
            upperRecyclerView = findViewById(R.id.recycler1);
            scroll = findViewById(R.id.scroll);
            search = findViewById(R.id.searchEditText);
            searchbtn = findViewById(R.id.searchBtn);
            searchlayout = findViewById(R.id.inputLayout);
            fav = findViewById(R.id.fav);
            name = findViewById(R.id.name);
            text1.setTypeface(fredokaMedium);
            text2.setTypeface(fredokaMedium);

            //<----drawer---->//
            mDrawerLayout = findViewById(R.id.drawerLayout);
            drawerRecycler = findViewById(R.id.drawer);
            // Drawer order: "Change Language", the six catname1 names, then the sixteen catname2
            // names, 23 entries in all.
            drawercat = new ArrayList<>();
            drawercat.add("Change Language");
            drawercat.addAll(Arrays.asList(catname1));
            drawercat.addAll(Arrays.asList(catname2));
            // Entries containing any of these three names are removed, so the drawer shows 20
            // items; "Happy Birthday" stays because it does not contain "Happy Birthday Wishes".
            for (int i = 0; i < drawercat.size(); i++) {
                if (drawercat.get(i).contains("Creato 3D") ||
                        drawercat.get(i).contains("Happy Birthday Wishes") ||
                        drawercat.get(i).contains("Creato - Birthday Video Maker")

                ) {
                    drawercat.remove(i);
                }
            }
            Log.e("draweritems", drawercat.toString());
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            drawerAdapter = new DrawerAdapter(context, drawercat);
            drawerRecycler.setAdapter(drawerAdapter);
            drawerRecycler.setLayoutManager(manager);

            //<----drawer--->//
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            });
            // Marks the tap and runs the same logic as the system back key, which closes an open
            // drawer or leaves the screen.
            backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backButtonTapped = true;
                    onBackPressed();
                }
            });
            scroll.setVisibility(View.VISIBLE);
            upperAdapter = new UpperCategoryAdapter(context, catname1, catimg1);
            // Three columns with vertical scrolling disabled, so the outer ScrollView moves the
            // whole page; six tiles fill two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false; // make recyclerView in scrollView cannot scroll
                }
            };
            upperRecyclerView.setLayoutManager(layoutManager);
            upperRecyclerView.setAdapter(upperAdapter);
            searchbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field or one of spaces only is rejected. Any other text is
                    // trimmed, passed to Second1 as the "search" extra and logged as an analytics
                    // event.
                    if (search.getText().toString() != null) {
                        if (search.getText().toString().trim().isEmpty()) {
                            Toast.makeText(context, "Please enter Message", Toast.LENGTH_SHORT).show();
                        } else {
                            String msg = search.getText().toString().trim();
                            Bundle args = new Bundle();
                            args.putString("search", msg);
                            Intent intent = new Intent(context, Second1.class);
                            intent.putExtras(args);
                            context.startActivity(intent);
                            MyApplication.eventAnalytics.trackEvent("New_Search", "search_values", msg, false, false);
                        }
                    }
                }
            });

            adapter = new CategoryAdapter(context, catname2, catimg2);
            GridLayoutManager categoryLayoutManager = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false; // make recyclerView in scrollView cannot scroll
                }
            };
            // Items whose view type is 12 span all three columns and sit on a row of their own;
            // every other item takes one cell.
            categoryLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (adapter.getItemViewType(position)) {
                        case 12:
                            return 3;
                        default:
                            return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(categoryLayoutManager);
            // Nested scrolling is off so flings on the grid scroll the surrounding ScrollView
            // instead.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        } else {
            setContentView(R.layout.activity_lang);
            lang = findViewById(R.id.lang);
            langrecycler = findViewById(R.id.langrecycler);
            fav = findViewById(R.id.fav);
            name = findViewById(R.id.name);
            back = findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            langrecycler.setVisibility(View.VISIBLE);
            lang.setVisibility(View.VISIBLE);
            counts = new ArrayList<>();
            // translatedCategories and categories both come from the language database. counts gets the result of
            // getTransMessageCount for each category in categories, appended in categories's order.
            translatedCategories = baseHelper.getCategorynew();
            // One row per distinct value of cat, ordered by msg_id ascending.
            categories = baseHelper.getCategory("select distinct(cat) from message group by cat order by msg_id ASC");
            for (int i = 0; i < categories.size(); i++) {
                counts.addAll(baseHelper.getTransMessageCount(categories.get(i)));
                Log.e("mycounts", String.valueOf(counts));
            }

            Log.e("mycountssize", String.valueOf(counts.size()));
            lang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LanguageActivity.class);
                    context.startActivity(intent);
                }
            });
            // The adapter gets the translated names and the raw category values; counts is not
            // passed here and stays reachable as a static field.
            langadapter = new LanguageAdapter(context, translatedCategories, categories);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            langrecycler.setLayoutManager(manager);
            langrecycler.setAdapter(langadapter);
        }
        // name is found in both layouts, so this and the fav listener below apply to either
        // branch.
        name.setTypeface(fredokaMedium);

        // Colouring the status bar needs API 21 or later; older devices keep the theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.c_pd));
        }

        // Both placeholders are looked up in whichever layout was set above, so each layout needs
        // these ids.
        FrameLayout bannerLayout = findViewById(R.id.adslayout2);
        FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(Main.this, bannerLayout, nativeLayout);

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FavoriteActivity1.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (languageCode.contains("en")) {

            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                if (backButtonTapped) {
                    backButtonTapped = false;
                }
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                InterstitialAds.INSTANCE.displayExitInterstitial(activity);
                super.onBackPressed();
            }


        } else {
            InterstitialAds.INSTANCE.displayExitInterstitial(activity);
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(Main.this);

        if (showpoem) {
            Log.e("IF Show", String.valueOf(showpoem));
            Bundle args = new Bundle();
            args.putBoolean("isnamepoem", true);
            Intent intent = new Intent(Main.this, NamePoemMainActivity.class);
            intent.putExtras(args);
            startActivityForResult(intent, 0);
            // Cleared straight after the launch so returning to Main does not start the poem
            // screen again.
            showpoem = false;
            adapter = new CategoryAdapter(context, catname2, catimg2);
            recyclerView.setAdapter(adapter);
            // drawercat is built only in the English branch, so the drawer is refreshed only when
            // it exists.
            if (drawercat != null) {
                drawerAdapter.notifyDataSetChanged();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences myPref = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String languageToLoad = myPref.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, languageToLoad));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }
}
