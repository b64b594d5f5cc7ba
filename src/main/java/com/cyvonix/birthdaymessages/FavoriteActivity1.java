/*
 * Lists messages read from the local database with their favourite flags, and lets the user
 * restyle, copy, share, save, personalise or unfavourite each one. onCreate picks translated or
 * default queries by the device language, pairs each message with its flag in items, builds one
 * shuffled background per row, and then shows either the empty state or a CustomAdapter. The
 * adapter's click handlers read messages, msgIds and the flag list by adapter position and write
 * flag changes back to the database, so those lists must stay index-aligned. The rating helpers
 * keep counters in static SharedPreferences set up in onCreate, and choose between the Play in-app
 * review flow and a custom rate dialog.
 */
package com.cyvonix.birthdaymessages;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ironsource.mediationsdk.IronSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * onCreate must run before any rating helper is called, because it assigns the static
 * sharedPreferences and editor that those helpers read and write.
 */
public class FavoriteActivity1 extends AppCompatActivity {

    public Typeface fredokaRegular, face2, fredokaMedium;

    /**
     * Static, so it is shared by every instance and replaced on each onCreate. showrate,
     * AddRateClicks, launchReview and the rate dialog buttons all commit counters through it.
     */
    static SharedPreferences.Editor editor;

    public RecyclerView recyclerView;
    DataBaseHelper baseHelper;
    public String languageCode;
    CustomAdapter adapter;
    /**
     * messages and favorites are filled in onCreate and run parallel to msgIds, so index n of each
     * describes the same message.
     */
    ArrayList<String> messages, favorites, a, categories;
    ArrayList<String> msgIds;
    ArrayList<String> images;
    ImageView favbtn, back, nofavimg;
   ReviewInfo reviewInfo;
    String msg2;
    TextView name;
    boolean flag1 = false;
    /**
     * shuffledBackgrounds holds 14 drawables in random order, and rowBackgrounds holds one
     * drawable per message id for the adapter to read by position.
     */
    ArrayList<Integer> shuffledBackgrounds = new ArrayList<>();
    ArrayList<Integer> rowBackgrounds = new ArrayList<>();
    ReviewManager reviewManager;
    /**
     * Sixteen drawables. The row setup uses only the first 14, while the tap-to-restyle handler
     * cycles through all 16.
     */
    int[] backgrounds = {R.drawable.shortimg1, R.drawable.shortimg2, R.drawable.shortimg4, R.drawable.shortimg5, R.drawable.shortimg8,
            R.drawable.shortimg9, R.drawable.shortimg10, R.drawable.shortimg11, R.drawable.shortimg12, R.drawable.shortimg13,
            R.drawable.shortimg14, R.drawable.shortimg15, R.drawable.shortimg16, R.drawable.shortimg17, R.drawable.shortimg18, R.drawable.shortimg19};

    TextView nofavtext;
    Context context;
    Activity activity;
    File file;
    RelativeLayout listFrame;
    /**
     * Eight font asset paths, cycled one step per tap on a message together with backgrounds.
     */
    String[] styleList = {"fonts/Lobster-Regular.ttf", "fonts/OleoScript-Regular.ttf", "fonts/Quicksand-Regular.ttf", "fonts/Fredoka-Regular.ttf", "fonts/PtSerif.ttf","fonts/Courgette-Regular.ttf", "fonts/Sansita-Regular.ttf", "fonts/Besley-Medium.ttf"};
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    Dialog rateDialog;



    private UnifiedNativeAd nativeAd;
    private static AdLoader adLoader;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite1);


        // setStatusBarColor exists only from Lollipop on, and it takes effect only when the window
        // draws the system bar backgrounds, which is why the flag is added first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }

        context = this;
        activity = this;


        // languageCode is the device's language code, for example "de". The checks below match it with
        // contains, not equals.
        languageCode = Locale.getDefault().getLanguage().toString();
        // The editor is kept in a static field so the rating methods can commit counters without
        // opening the preferences again.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;



        FrameLayout bannerLayout = findViewById(R.id.adslayout2);
        FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);

        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // Hands the banner and native ad containers from the layout to the ad helper, which loads
        // into them.
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(this, bannerLayout,nativeLayout);



        // The helper is given the database name resource and the current locale language. The
        // translated-table queries below depend on it.
        baseHelper = new DataBaseHelper(getApplicationContext(), getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
        fredokaRegular = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");

        nofavtext = findViewById(R.id.nofavtext);

        nofavimg = findViewById(R.id.nofavimg);
        nofavtext.setTypeface(fredokaRegular);

        SpannableStringBuilder stringBuilder= new SpannableStringBuilder();


        // The heart is sized to a square one text line high, so it sits inline with the
        // empty-state text.
        Drawable heart = getResources().getDrawable(R.drawable.newfav);

        heart.setBounds(0, 0, nofavtext.getLineHeight(), nofavtext.getLineHeight());
        // Both branches give the same result: an ImageSpan replaces a single space between the two
        // strings. The three-argument append that attaches a span exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            String textBeforeHeart= getResources().getString(R.string.fav1);
            String textAfterHeart= getResources().getString(R.string.fav2);
            stringBuilder.append(textBeforeHeart).append(" ", new ImageSpan(heart), 0).append(textAfterHeart);
            nofavtext.setText(stringBuilder);
        }
        else{

            String textBeforeHeart= getResources().getString(R.string.fav1);
            String textAfterHeart= getResources().getString(R.string.fav2);


            stringBuilder.append(textBeforeHeart).append(" ");

            // The span covers only the last character, which is the space just appended. For
            // example, "abc" plus " " has length 4, so the span runs from 3 to 4.
            stringBuilder.setSpan(new ImageSpan(heart), stringBuilder.length()-(1), stringBuilder.length(), 0);
            stringBuilder.append(textAfterHeart);
            nofavtext.setText(stringBuilder);
        }

        back = findViewById(R.id.back);
        name = findViewById(R.id.name);
        name.setTypeface(fredokaMedium);
        recyclerView = findViewById(R.id.recycler);
        listFrame = findViewById(R.id.rel1);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        messages = new ArrayList<>();
        msgIds = new ArrayList<>();
        favorites = new ArrayList<>();
        images = new ArrayList<>();
        categories = new ArrayList<>();
        items = new ArrayList<>();
        // For these languages messages, ids and flags come from the translated tables. Only the
        // other branch fills categories.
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
            messages = baseHelper.getTransMessages();
            msgIds = baseHelper.getTransMessageId();
            favorites = baseHelper.getTransFavorite();
            images = baseHelper.getImage("message");

            messages = baseHelper.getTransMessages();
            msgIds = baseHelper.getTransMessageId();
            favorites = baseHelper.getTransFavorite();
            images = baseHelper.getImage("message");


            // Pairs each message with its favourite flag by index, so messages and favorites must be the same
            // length.
            for (int i = 0; i < messages.size(); i++) {
                itemclass item = new itemclass(messages.get(i), favorites.get(i));
                items.add(item);
            }


            // Starts from an empty shuffled list, so the loop below adds exactly 14 drawables.
            shuffledBackgrounds.removeAll(shuffledBackgrounds);
            rowBackgrounds.removeAll(shuffledBackgrounds);

            do {
                // Only the first 14 of the 16 drawables are shuffled here. The body runs once:
                // shuffledBackgrounds was just emptied and holds exactly 14 entries afterwards.
                for (int i = 0; i < 14; i++) {

                    shuffledBackgrounds.add(i, backgrounds[i]);
                }
                Collections.shuffle(shuffledBackgrounds);

            } while (shuffledBackgrounds.size() < 14);

            int i = 0;
            // Fills rowBackgrounds until it has one entry per message id, because each bound row reads
            // its background from this list by position.
            while (rowBackgrounds.size() < msgIds.size()) {
                // This wraps i back to 1, not 0, once it reaches 14. Entry 0 of
                // shuffledBackgrounds is therefore used only on the first pass.
                if (i < 14) {
                } else {
                    i = 1;
                }
                Integer in = shuffledBackgrounds.get(i);
                // add(i, in) inserts at position i. During the first 14 passes i equals the list
                // size, so it appends. For 16 ids, entries 0 to 13 are appended, then shuffled[1]
                // is inserted at 1 and shuffled[2] at 2, which shifts the later entries right.
                rowBackgrounds.add(i, in);
                i++;
            }

        } else {

            // The default-language branch passes the "message" key to every query, and it is the
            // only branch that also loads categories.
            messages = baseHelper.getMessages("message");
            msgIds = baseHelper.getMessageId("message");
            favorites = baseHelper.getFavorite("message");
            images = baseHelper.getImage("message");
            categories = baseHelper.getFavCategory("message");

            for (int i = 0; i < messages.size(); i++) {
                itemclass item = new itemclass(messages.get(i), favorites.get(i));
                items.add(item);
            }

            shuffledBackgrounds.removeAll(shuffledBackgrounds);
            rowBackgrounds.removeAll(shuffledBackgrounds);

            do {
                for (int i = 0; i < 14; i++) {

                    shuffledBackgrounds.add(i, backgrounds[i]);
                }
                Collections.shuffle(shuffledBackgrounds);

            } while (shuffledBackgrounds.size() < 14);

            int i = 0;
            while (rowBackgrounds.size() < msgIds.size()) {
                if (i < 14) {
                } else {
                    i = 1;
                }
                Integer in = shuffledBackgrounds.get(i);
                rowBackgrounds.add(i, in);
                i++;
            }


        }


        // The empty state is chosen by the size of the flag list. With no flags the list is hidden
        // and the heart message is shown instead.
        if (favorites.size() == 0) {
            nofavimg.setVisibility(View.VISIBLE);
            nofavtext.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            listFrame.setVisibility(View.VISIBLE);
        } else {
            nofavimg.setVisibility(View.GONE);
            nofavtext.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter receives the favorites list object itself as fav. Toggling a row
            // therefore updates favorites in place, and the adapter indexes items, msgIds,
            // favorites and rowBackgrounds by the same position.
            adapter = new CustomAdapter(this, items, msgIds, favorites, rowBackgrounds);

            recyclerView.setAdapter(adapter);
            // Vertical orientation and not reversed, so item 0 is drawn at the top.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.VERTICAL, false);


            recyclerView.setLayoutManager(layoutManager);
        }


    }


    static SharedPreferences sharedPreferences;
    int screenHeight, screenWidth;
    private static String greeting;

    /**
     * Returns whether images may be written. From Q on it returns true without asking, because
     * saving there goes through MediaStore. Below Q, when the permission is missing, it shows a
     * dialog that is not cancelable.
     */
    public static boolean checkPermission(Context context) {

        boolean result = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int writeStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (writeStorage != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                alertDialogBuilder.setTitle(R.string.request_for_permission);
                alertDialogBuilder.setMessage(context.getString(R.string.permission_msg));
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The cast requires context to be an Activity. The request code
                                // comes from SplashActivity, so any result callback has to match
                                // that constant.
                                ActivityCompat.requestPermissions((Activity) context,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        SplashActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                            }
                        })
                        .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
            // The permission is checked again right after the dialog is shown. The dialog does not
            // block, so the result is still false while it is open, and the user has to tap save
            // or share again after granting.
            result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the IronSource SDK so it can track the activity lifecycle.
        // onPause reports to it before calling super.
        IronSource.onResume(this);


    }

    @Override
    public void onPause() {

        IronSource.onPause(this);
       super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Counts calls in "ratecount" until "ratedone" becomes true. rateCount is the value before the
     * increment. On new counts 4, 8 and 12 it requests and launches in-app review. It shows the
     * custom dialog when the old count was 0 (new count 1) or the new count is another multiple of
     * 4, such as 16 or 20.
     */
    public void showrate() {
        //Show Rate and review Access Counter set
        Boolean ratedone = sharedPreferences.getBoolean("ratedone", false);
        if (!ratedone ) {
            int rateCount = sharedPreferences.getInt("ratecount", 0);
            editor.putInt("ratecount", rateCount + 1);
            editor.commit();

            if (sharedPreferences.getInt("ratecount", 0) == 4 || sharedPreferences.getInt("ratecount", 0) == 8 || sharedPreferences.getInt("ratecount", 0) == 12) {

                // Requesting and launching happen back to back. Because the request is
                // asynchronous, the launch can only use a reviewInfo kept from an earlier
                // successful request.
                requestReviewInfo(context);
                launchReview();
            } else if (rateCount == 0 || sharedPreferences.getInt("ratecount", 0) % 4 == 0 ) {
                showRateDialog();
            }

        }
    }


    /**
     * "rateagain" defaults to 8, so nothing happens until the rate dialog sets it to 1. After
     * that, each call adds one until it reaches 8. For example, seven shares take it from 1 to 8,
     * and then it stops.
     */
    public void AddRateClicks() {

        int rateAgain = sharedPreferences.getInt("rateagain", 8);

        if (rateAgain < 8) {

            int rateAgainCount = sharedPreferences.getInt("rateagain", 8);
            editor.putInt("rateagain", rateAgainCount + 1);

            editor.commit();
            Log.e("Clicks: ", rateAgainCount + 1 + "");

        }

    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if(activity!=null){
            // Shows an interstitial through the shared ad singleton before super closes the
            // activity.
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();
    }

    /**
     * Creates a fresh ReviewManager on each call and stores the ReviewInfo only when the task
     * succeeds. A failed request leaves any earlier reviewInfo in place.
     */
    void requestReviewInfo(Context context) {

        reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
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

        // Caps "inappreview": once it is above 6 it is reset to 1. apply writes it asynchronously,
        // unlike the commits used elsewhere.
        if (sharedPreferences.getInt("inappreview", 0) > 6) {
            editor.putInt("inappreview", 1).apply();
        }


        try {
            // Both must be set: reviewManager comes from requestReviewInfo, and reviewInfo only arrives
            // when that asynchronous request succeeds. A call made before then only logs.
            if (reviewManager != null && reviewInfo != null) {

                Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");

                        // Runs when the flow completes, whether it succeeded or not, and then
                        // closes this screen.
                        FavoriteActivity1.this.finish();
                    }
                });
            } else {
                Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL NULL");
            }
        } catch (Exception e) {
            Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL ERROR");
        }

    }

    /**
     * Builds and shows the rate-us dialog. "applaunched" is bumped only from 0 to 1, so it records
     * only that the dialog has appeared once.
     */
    private void showRateDialog() {
        if (sharedPreferences.getInt("applaunched", 0) == 0) {

            int launchCount = sharedPreferences.getInt("applaunched", 0);
            editor.putInt("applaunched", launchCount + 1);
            editor.commit();

        }

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.rateus_dialog, null);

        rateDialog = new Dialog(this);
        rateDialog.getWindow();
        // The title is removed before the content is set, and the dialog is not cancelable, so it
        // can only be closed with its two buttons.
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(dialogView);
        rateDialog.setCancelable(false);

        TextView rateText = rateDialog.findViewById(R.id.ratedailog_text);
        rateText.setTextColor(Color.BLACK);
        rateText.setText(getResources().getString(R.string.rate_us));
        rateText.setTypeface(fredokaRegular);
        Button yes = rateDialog.findViewById(R.id.btn_yes);
        Button later = rateDialog.findViewById(R.id.btn_later);
        // Opens the store page, closes this activity, and sets "rateagain" to 1, which lets
        // AddRateClicks start counting shares again.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Rate", "Yes I will Clicked");

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();

                rateDialog.cancel();

                editor.putInt("rateagain", 1);

                editor.commit();

            }
        });
        // Dismisses the dialog and likewise sets "rateagain" to 1 without leaving the screen.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Rate", "Rate Later Clicked");


                rateDialog.cancel();

                editor.putInt("rateagain", 1);

                editor.commit();

            }
        });


        // Text sizes follow the screen size class: 32/30 on extra large screens, 28/26 on large
        // ones, and 20/18 otherwise, for the prompt and the buttons respectively.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // on an extra large screen device ...

            rateText.setTypeface(fredokaRegular);
            rateText.setTextSize(32);
            yes.setTypeface(fredokaRegular);
            yes.setTextSize(30);
            later.setTypeface(fredokaRegular);
            later.setTextSize(30);
        }else if ((getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // on a large screen device ...

            rateText.setTypeface(fredokaRegular);
            rateText.setTextSize(28);
            yes.setTypeface(fredokaRegular);
            yes.setTextSize(26);
            later.setTypeface(fredokaRegular);
            later.setTextSize(26);
        }
        else{
            rateText.setTypeface(fredokaRegular);
            rateText.setTextSize(20);
            yes.setTypeface(fredokaRegular);
            yes.setTextSize(18);
            later.setTypeface(fredokaRegular);
            later.setTextSize(18);
        }



        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is skipped then.
        if (!isFinishing()) {
            rateDialog.show();
        }


    }

    /**
     * Wraps the base context using the language saved under "languagetoload" in "MyPref",
     * defaulting to "en". This happens before onCreate, which reads the device locale separately.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        final Context activityContext = Utils.changeLang(newBase,
                newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE)
                        .getString("languagetoload", "en"));

        super.attachBaseContext(activityContext);
    }

    /**
     * Ignores the requested override and applies the application context's current configuration
     * instead.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(
                getApplicationContext().getResources().getConfiguration());
    }

    File shareFile;

    Integer lastBoundPosition;
    List<itemclass> items;


    /**
     * Binds each message to a card and wires its actions. Positions captured in the listeners
     * index the outer messages and msgIds lists as well as this adapter's own lists.
     */
    private class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final Activity context;
        private final ArrayList<String> fav;
        private final List<itemclass> quotes;
        private final ArrayList<String> quotesid;

        /**
         * Shadows the outer shareFile. The share handler inside this adapter writes to this field.
         */
        File shareFile;



        ArrayList<Integer> img;
        int w;

        /**
         * currentImage and currentFont belong to the adapter, not to a row, so a tap on any row
         * continues the cycle from the previous tap on any other row.
         */
        private int currentImage = 0;
        private int currentFont = 0;
        private int f;
        /**
         * Reassigned on every bind, so it holds whichever row was bound most recently. The
         * personalize handler reads its text colour from here.
         */
        public ViewHolder holder;
        private LayoutInflater inflater = null;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView fimg, premiumimg;
            public CardView imgmsg;
            public RelativeLayout messageFrame;
            public RelativeLayout sharebtnimg;
            public RelativeLayout savebtnimg;
            public TextView quotetxt;
            public RelativeLayout copytext;
            public RelativeLayout personalize;
            public RelativeLayout mainimg_lock;

            public ViewHolder(View view) {
                super(view);
                quotetxt = view.findViewById(R.id.quotestxt);
                sharebtnimg = view.findViewById(R.id.sharebtnimg);
                copytext = view.findViewById(R.id.copybtn);
                savebtnimg = view.findViewById(R.id.savebtnimg);
                personalize = view.findViewById(R.id.personalize);
                imgmsg = view.findViewById(R.id.card_view);
                fimg = view.findViewById(R.id.favimg);
                messageFrame = view.findViewById(R.id.rel2);
                premiumimg=view.findViewById(R.id.premiumimg);
                mainimg_lock=view.findViewById(R.id.myImage_lock);
            }
        }


        /**
         * Stores the lists by reference, so later changes made through fav are visible to the
         * activity's favorites list.
         */
        private CustomAdapter(Activity context, List<itemclass> quotes, ArrayList<String> quotesid, ArrayList<String> fav, ArrayList<Integer> img) {
            this.context = context;
            this.quotes = quotes;
            this.quotesid = quotesid;
            this.fav = fav;
            this.img = img;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.premium_list_item, parent, false);
            // Each row uses the premium_list_item layout. The premium badge and lock are hidden on
            // every bind.
            return new CustomAdapter.ViewHolder(view);
        }



        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            this.holder = holder;
            // Records the latest bound position in the outer field on every bind.
            lastBoundPosition = position;

           holder.premiumimg.setVisibility(View.GONE);
           holder.mainimg_lock.setVisibility(View.GONE);
            // The personalize button is hidden unless the device language code contains "en".
            if (!languageCode.contains("en")) {
                holder.personalize.setVisibility(View.GONE);
            }



            // Flags are stored as strings: "0" shows the empty heart and any other number shows
            // the filled one. A non-numeric flag would throw NumberFormatException.
            if (Integer.parseInt(fav.get(position).toString()) == 0) {
                holder.fimg.setImageResource(R.drawable.newfav);
            } else {
                holder.fimg.setImageResource(R.drawable.newfavfill1);
            }


            itemclass item = quotes.get(position);
           String message=item.getMessage();

            // Messages under 550 characters get 50dp top and bottom padding, and longer ones get
            // 30dp. At density 2.0, for example, 50 * 2 + 0.5 = 100.5 truncates to 100px, and the
            // 15dp sides become 30px.
            if (item.getMessage().length() < 550) {
                final float scale = context.getResources().getDisplayMetrics().density;
                int pixels = (int) (50 * scale + 0.5f);
                int padding = (int) (15 * scale + 0.5f);
                holder.quotetxt.setPadding(padding, pixels, padding, pixels);

            } else {
                final float scale = context.getResources().getDisplayMetrics().density;
                int pixels = (int) (30 * scale + 0.5f);
                int padding= (int) (15 * scale + 0.5f);
                holder.quotetxt.setPadding(padding, pixels, padding, pixels);

            }

           // img is indexed by adapter position, so rowBackgrounds must hold at least as many entries as
           // there are items.
           holder.quotetxt.setBackgroundResource(img.get(position));
            holder.quotetxt.setText(Html.fromHtml(message));
            holder.quotetxt.setTag(position);
            holder.quotetxt.setTypeface(fredokaMedium);



            // this.holder was set to holder at the start of the method, so every listener below
            // acts on the row being bound here.
            final ViewHolder finalHolder = this.holder;


            //image Changes
           holder.quotetxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Steps backwards and wraps. From 0, the background index becomes (-1 + 16) %
                    // 16 = 15 and the font index becomes (-1 + 8) % 8 = 7. A new Typeface is
                    // created from assets on each tap.
                    currentImage--;
                    currentFont--;

                    currentImage = (currentImage + backgrounds.length) % backgrounds.length;
                    currentFont = (currentFont + styleList.length) % styleList.length;

                    finalHolder.quotetxt.setTypeface(Typeface.createFromAsset(context.getAssets(), styleList[currentFont]));
                    finalHolder.quotetxt.setBackgroundResource(backgrounds[currentImage]);

                }
            });


            //Copy Text
           holder.copytext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is the message with its HTML rendered, followed by the share text
                    // resource and the store link. Concatenating the Spanned result turns it into
                    // plain text.
                    ClipData clip = ClipData.newPlainText("label",
                            Html.fromHtml(messages.get(position) + "<br><br>") +

                                    context.getResources().getString(R.string.sharegif)+


                                    "\nhttps://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages");

                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();

                }
            });

//Add to Favorite
           holder.fimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggles between 0 and 1. The database row is found through msgIds at the
                    // same position, and fav is updated afterwards so the next tap reads the new
                    // state. Any other stored value does nothing.
                    int favState = Integer.parseInt(fav.get(position));

                    if (favState == 0) {

                        finalHolder.fimg.setImageResource(R.drawable.newfavfill1);
                        baseHelper.updateFavorite(1, Integer.parseInt(msgIds.get(position)), "message");



                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.markedfav), Toast.LENGTH_LONG).show();

                        finalHolder.fimg.invalidate();
                        fav.set(position, "1");

                    } else if (favState == 1) {

                        finalHolder.fimg.setImageResource(R.drawable.newfav);
                        baseHelper.updateFavorite(0, Integer.parseInt(msgIds.get(position)), "message");


                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.unmarkedfav), Toast.LENGTH_LONG).show();

                        finalHolder.fimg.invalidate();
                        fav.set(position, "0");

                    }

                }
            });


            holder.personalize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The message text is taken from messages by position, while the font colour
                   // sent along comes from the most recently bound holder.
                   ViewHolder lastBoundHolder= adapter.holder;
                    greeting = Html.fromHtml(messages.get(position)).toString();
                    Intent intent = new Intent(context, cm_CustomActivity.class);
                    finalHolder.quotetxt.destroyDrawingCache();
                    finalHolder.quotetxt.buildDrawingCache();
                    finalHolder.quotetxt.setDrawingCacheEnabled(true);


                    // The cast requires the row's background to be a BitmapDrawable, which the
                    // drawable resources set at bind time provide. Any other drawable type would
                    // throw ClassCastException.
                    BitmapDrawable background=(BitmapDrawable)finalHolder.quotetxt.getBackground();
                    Bitmap backgroundBitmap = background.getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect. The whole
                    // bitmap travels to cm_CustomActivity as a byte array extra.
                    backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();


                    intent.putExtra("msg", greeting);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("typeface_position", 0);
                    intent.putExtra("fontColor",lastBoundHolder.quotetxt.getCurrentTextColor());

                    FavoriteActivity1.this.startActivity(intent);
                }
            });

//ImageSave to device
           holder.savebtnimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Saving starts only when checkPermission returns true. The bitmap written is
                    // messageFrame's drawing cache.
                    if (checkPermission(context)) {
                        try {
                            finalHolder.messageFrame.destroyDrawingCache();
                            finalHolder.messageFrame.buildDrawingCache();
                            finalHolder.messageFrame.setDrawingCacheEnabled(true);
                            Bitmap imageBitmap = finalHolder.messageFrame.getDrawingCache();
                            Bitmap bmOverlay = Bitmap.createBitmap(finalHolder.messageFrame.getWidth(), finalHolder.messageFrame.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bmOverlay);
                            finalHolder.messageFrame.draw(canvas);

                            // The file name is the message id followed by the current time in
                            // milliseconds. For example, id "12" at time 5000 gives "125000.jpg".
                            String name = msgIds.get(position) + System.currentTimeMillis() + ".jpg";
                            String relativeLocation = Environment.DIRECTORY_PICTURES + "/" + context.getResources().getString(R.string.app_name);
                            Uri imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                            // RELATIVE_PATH is a MediaStore column only from Q on. These values
                            // are used only by the Q branch.
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

                            ContentResolver contentResolver = context.getContentResolver();
                            OutputStream fos = null;

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                    // A null Uri, a null stream or a failed compress all throw
                                    // IOException, which is caught here. In that case no success
                                    // toast is shown, and fos may still be closed below.
                                    if (imageUri == null)
                                        throw new IOException("Failed .............");
                                    fos = contentResolver.openOutputStream(imageUri);
                                    if (fos == null)
                                        throw new IOException("Failed ............");
                                    if (!imageBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos))
                                        throw new IOException("Failed ............");

                                    Toast.makeText(context, context.getString(R.string.imagesaved), Toast.LENGTH_LONG).show();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {

                                // Below Q the folder is the public directory named by
                                // relativeLocation with the app name appended again, so files go
                                // into Pictures/<app name>/<app name>.
                                String path = Environment.getExternalStoragePublicDirectory(relativeLocation).getAbsolutePath() + "/" + context.getResources().getString(R.string.app_name);
                                File myDir = new File(path);


                                try {
                                    if (!myDir.exists()) {
                                        myDir.mkdirs();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(context, context.getString(R.string.go_to_settings), Toast.LENGTH_SHORT).show();
                                }


                                // If FileOutputStream fails here, fos stays null, and the later
                                // compress and close throw. The outer catch then prints the error.
                                File file = new File(path, name);

                                try {

                                    fos = new FileOutputStream(file);
                                } catch (FileNotFoundException e1) {

                                    e1.printStackTrace();
                                }

                                // This success toast appears before the JPEG is written by the
                                // compress call below.
                                Toast.makeText(context, context.getString(R.string.imagesaved), Toast.LENGTH_LONG).show();
                                // Asks the media scanner to index the new file so gallery apps can
                                // find it.
                                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String path, Uri uri) {

                                            }
                                        });
                            }


                            // The only write to the file on the pre-Q branch; the Q branch wrote
                            // its JPEG above. Either way the stream is then closed.
                            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            });

      //ImageShare to device
            holder.sharebtnimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Shares the row's rendered frame as a JPEG plus a text with the store link,
                    // after the same permission check used for saving.
                    if (checkPermission(context)) {
                        finalHolder.messageFrame.destroyDrawingCache();
                        finalHolder.messageFrame.buildDrawingCache();
                        Bitmap shareBitmap = finalHolder.messageFrame.getDrawingCache();


                        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // Stored in the app-specific external pictures folder and named only by
                        // message id, so sharing the same message again overwrites its file.
                        shareFile = new File(picturesDir, msgIds.get(position) + ".jpg");
                        try {
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(shareFile);
                            } catch (FileNotFoundException | SecurityException e) {
                                e.printStackTrace();
                            }
                            Log.e("DisplayLetterActivity", "ShareImg - FileOutputStream: " + fos);
                            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        try {
                            // The authority must match the FileProvider declared for the app.
                            // Otherwise getUriForFile throws IllegalArgumentException, and the
                            // intent is sent without a stream.
                            Uri bmpUri = FileProvider.getUriForFile((context), "com.cyvonix.birthdaymessages.provider", shareFile);
                            intent.setType("image/*");
                            TextView shareTextView = new TextView(context);

                            shareTextView.setText(Html.fromHtml(context.getResources().getString(R.string.share1) + "<br>https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages"));

                            intent.putExtra(android.content.Intent.EXTRA_STREAM, bmpUri);
                            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareTextView.getText().toString().replaceAll("<br>", "\n"));

                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Wrapping the intent in a chooser lets the user pick the target app.
                            // When no activity can handle it, the exception is only printed.
                            context.startActivity(Intent.createChooser(intent, "Select a sharing option"));
                        } catch (ActivityNotFoundException ex) {

                            ex.printStackTrace();
                        }

                        // Each share attempt counts toward the "rateagain" counter, whether or not
                        // the user finished sharing.
                        AddRateClicks();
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

                        } else {

                        }




                    }
                }
            });

        }


        @Override
        public int getItemCount() {

            // The row count comes from items. fav, quotesid and img are read at the same
            // positions, so each must be at least this long.
            return quotes.size();
        }
    }


}
