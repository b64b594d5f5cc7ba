/*
 * Shows the subcategories of the birthday category passed in the "category" extra as a vertical
 * list. onCreate loads fonts and the database helper, then fills the index-aligned catname and
 * catid lists. For some categories a title query fills them directly. For others, a fixed array of
 * header names is expanded, and each header row is followed by the pages whose titles contain that
 * header. The filled lists go to SubCategoryAdapter. The static fields are reset and refilled on
 * each onCreate. Going back shows an interstitial, and the base context is switched to the stored
 * language before any resources load.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class SubcatActivity extends AppCompatActivity {
    Context context;
    Activity activity;

    ImageView back, fav;
    EditText search;
    RecyclerView recyclerView;
    LinearLayout searchbtn;
    TextView name, text1;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    /**
     * Static, so after this activity's onCreate has run, other classes can read these fonts and
     * the database helper.
     */
    public static Typeface fredokaRegular, fredokaMedium;
    public static DataBaseHelper baseHelper; // Database Object
    public static String menu = "";
    /**
     * catname and catid are parallel lists and must stay the same length, because the adapter
     * pairs them by index.
     */
    public static ArrayList<String> catname, headerPageNames;
    public static ArrayList<String> catid, headerPageIds, counts;
    /**
     * Header names for the selected category; null means the lists come straight from a title
     * query.
     */
    public static String[] cats;

    SubCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subcategory);

        context = this;
        activity = this;

        fav = findViewById(R.id.fav);
        back = findViewById(R.id.back);
        name = findViewById(R.id.name);
        recyclerView = findViewById(R.id.recycler);
        fredokaRegular = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");


        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.c_pd));
        }


        // The lists are recreated here because they are static and would otherwise still hold the
        // previous screen's rows.
        catid = new ArrayList<String>();
        catname = new ArrayList<String>();
        headerPageIds = new ArrayList<String>();
        headerPageNames = new ArrayList<String>();
        counts = new ArrayList<String>();

        // Instantiate DataBaseHelper Object
        baseHelper = new DataBaseHelper(getApplicationContext(), getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
        try {
            // An IOException is only printed, and onCreate carries on with the queries below.
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Upper category name passed by the caller
        menu = getIntent().getStringExtra("category");
        name.setText(menu);
        name.setTypeface(fredokaMedium);

        FrameLayout bannerLayout = findViewById(R.id.adslayout2);
        FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(this, bannerLayout, nativeLayout);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FavoriteActivity1.class);
                context.startActivity(intent);
            }
        });

        Log.e("menu", "11111111111111    " + menu);

        // Add upper categories in the String category array
        if (menu.equalsIgnoreCase("Happy Birthday")) {
            cats = null;
            String query = "select pg_title from pageinfo where (sectionid =\"birthday\" AND pg_title LIKE \"%" + menu + "%\" or pg_title LIKE \"%Birthday Messages For Ex%\") AND premium = 0 group by pg_id order by pg_id ASC";
            catname = baseHelper.getCategory(query);
            query = "select pg_id from pageinfo where (sectionid=\"birthday\" AND pg_title LIKE \"%" + menu + "%\" or pg_title LIKE \"%Birthday Messages For Ex%\") AND premium = 0 group by pg_id order by pg_id ASC";
            catid = baseHelper.getCategoryId(query);

            // Removes the same index from both lists so the title/id pairing stays intact.
            for (int i = 0; i < catname.size(); i++) {
                if (catname.get(i).equals("Happy Birthday Images")) {
                    catname.remove(i);
                    catid.remove(i);
                }
            }
        } else if (menu.equalsIgnoreCase("Family")) {
            // Each name becomes a header row and also the LIKE pattern used to find its pages in
            // the loop below.
            cats = new String[]{"Mom", "Dad", "Kids", "Son", "Daughter", "Brother", "Sister", "Husband", "Wife", "Grandfather", "Grandmother", "Cousin"};
        } else if (menu.equalsIgnoreCase("Friends")) {
            cats = new String[]{"Friends", "Best Friend", "Cute", "Sweet"};
        } else if (menu.equalsIgnoreCase("Love")) {
            cats = new String[]{"Love", "Girlfriend", "Boyfriend"};
        } else if (menu.equalsIgnoreCase("Inspirational") || menu.equalsIgnoreCase("Belated")) {

            if (menu.equalsIgnoreCase("Belated")) {
                // Titles are searched for "Late", while the header text set earlier still shows
                // the passed name.
                menu = "Late";
            }

            // A null cats skips the header loop, so only the query results are shown.
            cats = null;
            String query = "select pg_title from pageinfo where (sectionid =\"birthday\" AND pg_title LIKE \"%" + menu + "%\") AND premium = 0 group by pg_id order by pg_id ASC";
            catname = baseHelper.getCategory(query);
            query = "select pg_id from pageinfo where (sectionid=\"birthday\" AND pg_title LIKE \"%" + menu + "%\") AND premium = 0  group by pg_id order by pg_id ASC";
            catid = baseHelper.getCategoryId(query);

        } else if (menu.equalsIgnoreCase("Funny")) {
            cats = new String[]{"Funny", "Humorous"};
        } else if (menu.equalsIgnoreCase("Age Specific")) {
            cats = new String[]{"1st Birthday", "2nd Birthday", "16th Birthday", "18th Birthday", "21st Birthday", "40th Birthday", "50th Birthday", "60th Birthday"};
        } else if (menu.equalsIgnoreCase("Religious")) {
            cats = new String[]{"Religious", "Christian"};
        } else if (menu.equalsIgnoreCase("More")) {
            cats = new String[]{"Women", "Boss", "Thank You"};
        }

        //if upper category is not null and not equal to the "Happy Birthday"
        if (cats != null) {

            //Go loops upto length of the list
            for (int i = 0; i < cats.length; i++) {

                //add elements in catname arraylist
                catname.add(cats[i]);
                // The placeholder id keeps catid the same length as catname for the header row.
                catid.add("000");

                // This header uses the narrower pattern "1st Birthday Wishes" and runs no count
                // query.
                if (cats[i].equals("1st Birthday")) {
                    String query = "select pg_title from pageinfo where (sectionid =\"birthday\" AND pg_title LIKE \"%1st Birthday Wishes%\") AND premium = 0 group by pg_id order by pg_id ASC";
                    headerPageNames = baseHelper.getCategory(query);
                    query = "select pg_id from pageinfo where (sectionid=\"birthday\" AND pg_title LIKE \"%1st Birthday Wishes%\") AND premium = 0  group by pg_id order by pg_id ASC";
                    headerPageIds = baseHelper.getCategoryId(query);
                } else {
                    String query = "select pg_title from pageinfo where (sectionid =\"birthday\" AND pg_title LIKE \"%" + cats[i] + "%\") AND premium = 0 group by pg_id order by pg_id ASC";
                    headerPageNames = baseHelper.getCategory(query);
                    query = "select pg_id from pageinfo where (sectionid=\"birthday\" AND pg_title LIKE \"%" + cats[i] + "%\") AND premium = 0  group by pg_id order by pg_id ASC";
                    headerPageIds = baseHelper.getCategoryId(query);

                    // Counts the message rows whose msg_id appears in messagedetail for any page
                    // matched by this header.
                    query = "select count(msg_id) from message where msg_id IN(select msg_id from messagedetail where pg_id IN(select pg_id from pageinfo where (sectionid=\"birthday\" AND pg_title LIKE \"%" + cats[i] + "%\") AND premium = 0  group by pg_id order by pg_id ASC))";
                    counts = baseHelper.getCategoryCount(query);
                }

                // Puts the matched pages right after their header; for "Love" the rows are Love,
                // its pages, Girlfriend, its pages, Boyfriend, its pages.
                for (int j = 0; j < headerPageNames.size(); j++) {
                    catname.add(headerPageNames.get(j));
                    catid.add(headerPageIds.get(j));
                }

            }
        }

        // The adapter receives the list objects built above.
        adapter = new SubCategoryAdapter(context, catname, catid);

        Log.e("catsids", catid.toString());
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
        // activity is set in onCreate; the interstitial is requested before super closes the
        // screen.
        if (activity != null) {
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Reads the saved language code, "en" if none, and wraps the base context with it before
        // resources are resolved.
        SharedPreferences sharedPreferences = newBase.getApplicationContext().getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        String language = sharedPreferences.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, language));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Ignores the requested override and applies the application resources' current
        // configuration instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }
}
