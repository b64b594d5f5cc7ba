/*
 * Shows a cake picture picked by the "image" extra and lets the user put a typed name on it, then
 * save or share the result. Pressing the processing button runs setText, which puts a new sticker
 * view into canvas1 and sets its position, size, color, font and rotation from per-cake arrays
 * read at index. Save and share need non-blank text and, below Android Q, write permission. They
 * then run an AsyncTask that captures canvas1 as a bitmap, trims it, stores it through saveImage
 * and shows a toast or opens a share chooser with savedImageUri. Each save or share also advances
 * counters in SharedPreferences that decide when to ask for a Play in-app review or show a custom
 * rate dialog.
 */
package com.cyvonix.birthdaymessages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.flurry.android.FlurryAgent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ironsource.mediationsdk.IronSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class NameOnCakeSecondActivity extends AppCompatActivity  {

    /**
     * Layout views used as buttons. btnProcessing applies the caption to the cake, and save and
     * share start the two background tasks.
     */
    RelativeLayout btnProcessing,share,save;
    public static Handler handler = new Handler();

    ImageView imageView,back;
    TextView name, text1;
    Typeface cakeFont;
    /**
     * str receives the raw caption on each setText. imageName is a timestamp taken once in
     * onCreate and used as the base file name for every save and share from this screen.
     */
    String str, imageName;
    int cakeDrawableId;
    String cakeName;
    /**
     * Zero-based cake position, equal to the "image" extra minus one. For example, extra "3" gives
     * index 2, which selects entry 2 of every per-cake array and the rotation rules in setText.
     */
    int index;
    /**
     * Replaced by a fresh instance on every setText call. The instance created in onCreate is
     * never added to canvas1.
     */
    NameOnCakeStickerTextView tv_sticker;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private ProgressDialog progress;
    public static AdLoader adLoader;
    static int count;
    /**
     * Built by Req_Admob and kept static, so one request is shared by every instance of this
     * activity.
     */
    static AdRequest adRequest;
    RelativeLayout rootView;
    public int screenHeight;
    public int screenWidth;
    /**
     * Static flag that gates save and share. onCreate resets it to false, and setText sets it from
     * whether the caption has any non-space character.
     */
    public static boolean isTextSelected;
    DisplayMetrics metrics;
    Context cont;
    /**
     * Written by saveImage, either the MediaStore row or a FileProvider Uri, and read by Share as
     * the stream to send. It stays null if the MediaStore insert fails.
     */
    Uri savedImageUri;
    Context context;
    Activity activity;
    Dialog rateDialog;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    public static AdView adView;
    FrameLayout canvas1;
    EditText editTextCaption;
    final int RQS_IMAGE1 = 1;
    /**
     * Seven per-cake arrays (textSize, sX, eX, sY, eY, textColors, fonts) are all read with index and
     * each holds 17 entries. A new cake must be added to every one of them at the same position,
     * or setText throws ArrayIndexOutOfBoundsException.
     */
    int[] textSize = new int[]{15, 12, 8, 9, 6, 7, 6, 9, 8, 10, 9, 8, 8, 11, 10, 12, 9};

    /**
     * Divisors applied to imageView's width to get reCenter's first argument. For cake 0 on a 972
     * px wide view, 972 / 5.5 ≈ 176.7.
     */
    float[] sX = new float[]{
            5.5f, 4.2f, 15.5f, 9f, 9.9f, 13f, 27f, 4f, 6f, 4.8f, 2.8f,
            12.5f, 2.6f, 4.1f, 28f, 5.4f, 6.2f
    };
    /**
     * Divisors applied to imageView's width to get reCenter's second argument. For cake 0 on a 972
     * px view, 972 / 1.45 ≈ 670.3.
     */
    float[] eX = new float[]{
            1.45f, 1.25f, 1.15f, 1.1f, 1.1f, 1.06f, 1.35f, 1.25f, 1.3f, 1.2f,
            1.2f, 1.7f, 1.1f, 1.05f, 1.2f, 1.3f, 1.03f
    };
    /**
     * Divisors applied to imageView's height to get reCenter's third argument. For cake 0 on a 972
     * px view, 972 / 2.6 ≈ 373.8.
     */
    float[] sY = new float[]{
            2.6f, 2.3f, 2.3f, 3.1f, 2.2f, 2.5f, 1.6f, 2.4f, 3.6f, 2.5f, 4.0f,
            1.9f, 3.8f, 2.7f, 2.5f, 2.9f, 2.8f
    };
    /**
     * Divisors applied to imageView's height to get reCenter's fourth argument. For cake 0 on a
     * 972 px view, 972 / 2.0 = 486.
     */
    float[] eY = new float[]{
            2.0f, 1.8f, 1.6f, 2.1f, 1.5f, 1.8f, 1.2f, 1.8f, 1.9f, 1.7f, 2.7f,
            2.2f, 2.5f, 0.75f, 1.01f, 1.0f, 3.0f
    };
    /**
     * Hex color strings passed unchanged to the sticker's setColor. There is one entry per cake,
     * in the same order as the other per-cake arrays.
     */
    String[] textColors = new String[]{"#601919",
            "#FF2875",
            "#513A07",
            "#FE7A04",
            "#FEDE02",
            "#FF76B0",
            "#FF6E02",

            "#AC0919",
            "#DCD8B9",
            "#D32E9B",
            "#3C2020",
            "#DA5E37",
            "#0B3585",
            "#E91E63",
            "#3E3838",
            "#22526A",
            "#FFFFFF"};
    ReviewManager manager;
    ReviewInfo reviewInfo;
    /**
     * Asset file names under "fonts/" that setText loads into cakeFont. Several cakes share the
     * same font file.
     */
    String[] fonts = new String[]{"GreatVibes-Regular.ttf", "Satisfy-Regular.ttf","DancingScript-Bold.ttf","DancingScript-Regular.ttf","RougeScript-Regular.ttf", "Yellowtail-Regular.ttf", "Cookie-Regular.ttf","Cookie-Regular.ttf",
            "Cookie-Regular.ttf","Lobster-Regular.ttf","Yellowtail-Regular.ttf","Cookie-Regular.ttf","Cookie-Regular.ttf","Cookie-Regular.ttf","Cookie-Regular.ttf","Cookie-Regular.ttf","Cookie-Regular.ttf"};

    private Boolean isFabOpen = false;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nameoncake_activity_second);

        // setStatusBarColor exists only from Lollipop, so older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.c_pd));
        }
        // cont, context and activity all refer to this same activity instance.
        cont = this;
        context = this;
        activity = this;


        // "MYPREFERENCE" holds the counters and flags used below: inappreview, ratecount,
        // ratedone, rateagain, applaunched and googleads_consent_np.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        back = findViewById(R.id.back);
        name = findViewById(R.id.name);
        text1 = findViewById(R.id.text);

        name.setTypeface(NameOnCakeActivity.fredokaMedium);
        text1.setTypeface(NameOnCakeActivity.fredokaRegular);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Counts how many times this screen has been opened; launchReview resets it to 1 once it
        // goes past 6.
        int incrementInApp = sharedPreferences.getInt("inappreview",0);

        incrementInApp = incrementInApp + 1;

        editor.putInt("inappreview", incrementInApp).apply();

        if (sharedPreferences.getInt("inappreview",0) <= 6) {
            int showInAppReview = sharedPreferences.getInt("inappreview",0);
        }

        rootView = findViewById(R.id.addresses_confirm_root_view);
        imageView = findViewById(R.id.imageView);
        // cakeName serves both as the drawable name and as the analytics label for save and share.
        cakeName = "cake"+getIntent().getStringExtra("image");
        // getIdentifier returns 0 when no drawable carries that name, so an unknown extra gives
        // the ImageView no image.
        cakeDrawableId = getResources().getIdentifier(cakeName, "drawable", getPackageName());
        imageView.setImageResource(cakeDrawableId);
        canvas1 = findViewById(R.id.canvasView1);
        editTextCaption = findViewById(R.id.caption);
        editTextCaption.setTypeface(NameOnCakeActivity.fredokaRegular);
        btnProcessing = findViewById(R.id.processing);

        tv_sticker = new NameOnCakeStickerTextView(this);
        tv_sticker.setControlItemsHidden(true);

        isTextSelected = false;
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number.
        // This line therefore decides whether onCreate can finish.
        index=Integer.parseInt(getIntent().getStringExtra("image"))-1;
        // The caption is capped at 11 characters, which keeps the name within the small area the
        // per-cake arrays set aside on the cake.
        setEditTextMaxLength(editTextCaption,11);


        // The cast requires the caption's parent to be a RelativeLayout. Any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editTextCaption.getLayoutParams();
        params.setMargins(0, 0, 0, 0); //substitute parameters for left, top, right, bottom
        editTextCaption.setLayoutParams(params);

        // The cake view is made square from the screen width: 80% on xlarge screens and 90%
        // otherwise. For example, a 1080 px wide phone gets a 972 × 972 view.
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        if ((this.getApplicationContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            imageView.getLayoutParams().height = (int) (screenWidth * 0.80);
            imageView.getLayoutParams().width = (int) (screenWidth * 0.80);

        } else if ((this.getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {

            imageView.getLayoutParams().height = (int) (screenWidth * 0.90);
            imageView.getLayoutParams().width = (int) (screenWidth * 0.90);
        } else {
            imageView.getLayoutParams().height = (int) (screenWidth * 0.90);
            imageView.getLayoutParams().width = (int) (screenWidth * 0.90);
        }

        tv_sticker.setTextLines();

        imageName = ""+ System.currentTimeMillis();
        save = findViewById(R.id.save);

        share = findViewById(R.id.share);

        // The caption is applied only when this button is pressed, not while typing, so edits made
        // after the last press do not reach the saved image.
        btnProcessing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setText();
            }
        });

        FrameLayout adslayout2 = findViewById(R.id.adslayout2);
        FrameLayout f1_adplaceholder = findViewById(R.id.f1_adplaceholder);


        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();

        ads_bannerAndNativeBanner.loadNativeAndBannerAds(this, adslayout2, f1_adplaceholder);


        // The order of checks is text first, then permission. showrate is called right after
        // execute, so the rate prompt can appear while the save is still running in the
        // background.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTextSelected) {
                    if (checkPermission(NameOnCakeSecondActivity.this)) {
                        MyApplication.eventAnalytics.trackEvent("New_Name_Cake", "save", cakeName, false, false);
                        new SaveImageTask().execute();
                        showrate();
                    }
                } else {

                    Toast.makeText(context, "Please Enter Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same gating as save. ShareImageTask opens the chooser only after its own save has
        // succeeded.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTextSelected) {
                    if (checkPermission(NameOnCakeSecondActivity.this)) {
                        MyApplication.eventAnalytics.trackEvent("New_Name_Cake", "share", cakeName, false, false);
                        new ShareImageTask().execute();
                        showrate();
                    }
                } else {

                    Toast.makeText(context, "Please Enter Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when there is an active network and it reports itself connected. A null
     * active network counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds the name sticker from scratch on each call. It removes the previous sticker, decides
     * isTextSelected, applies per-cake rotation and shadow, attaches the view to canvas1, then
     * sets color, size, position, font and text from the arrays. An index outside 0..16 throws
     * ArrayIndexOutOfBoundsException at the first array read.
     */
    public void setText() {

        if (tv_sticker != null) {
            tv_sticker.removeTextView();
        }
        tv_sticker = new NameOnCakeStickerTextView(this);
        String text = editTextCaption.getText().toString();
        String[] split = text.split("");

        str = text;
        // This local copy shadows the field, and spaces are stripped only for the emptiness test.
        // A caption of "   " leaves isTextSelected false, while the field str and the sticker keep
        // the raw text.
        String str = text.replace(" ", "");
        if (!str.isEmpty()) {
            isTextSelected = true;
        } else {
            isTextSelected = false;
        }

        // Rotation and shadow depend only on index. Cakes 2 and 8 tilt by 12, cakes 9 and 16 by
        // -12 with a shadow, cake 14 by 20 with a shadow, and cake 4 by 352, which is the same
        // angle as -8.
        if (index == 2 || index == 8) {
            tv_sticker.setRotation(12);
        }
        if (index == 9 || index == 16) {
            tv_sticker.setRotation(-12);
            tv_sticker.setShadowLayer(2,2,2,"#000000");
        }
        if (index == 15 || index == 11 || index == 13) {
            tv_sticker.setShadowLayer(1,0,1,"#000000");
        }
        if (index == 14) {
            tv_sticker.setRotation(20);
            tv_sticker.setShadowLayer(1,0,1,"#000000");
        }
        if (index == 4) {
            tv_sticker.setRotation(352);
        }

        tv_sticker.setTextLines();
        // addView throws IllegalStateException for a child that already has a parent, so the
        // sticker is detached first.
        if (tv_sticker.getParent() != null) {
            ((ViewGroup) tv_sticker.getParent()).removeView(tv_sticker);
        }
        canvas1.addView(tv_sticker);
        tv_sticker.setControlItemsHidden(true);
        // Hides the soft keyboard that the caption field opened, so the cake is fully visible
        // after pressing the button.
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(tv_sticker.getWindowToken(), 0);

        // createFromAsset throws if the named file is missing from the fonts folder of the assets.
        cakeFont = Typeface.createFromAsset(this.getAssets(), "fonts/" + fonts[index]);
        tv_sticker.setColor(textColors[index]);

        // Both operands are int, so the division truncates before the result becomes a float. For
        // example, a 972 px high view with cake 0's divisor 15 gives 64, not 64.8.
        final float textSizePx = imageView.getHeight() / textSize[index];

        // The sizes are read when the button is pressed, after layout. Before the first layout,
        // getWidth and getHeight return 0 and all four arguments would be 0.
        tv_sticker.reCenter(imageView.getWidth() / sX[index], imageView.getWidth() / eX[index], imageView.getHeight() / sY[index], imageView.getHeight() / eY[index]);
        tv_sticker.setTextSize((int) textSizePx);
        tv_sticker.setTypeface(cakeFont);
        tv_sticker.setText(text);
    }



    /**
     * Replaces every existing input filter on the field with a single length filter, so any
     * filters set in the layout are dropped.
     */
    public void setEditTextMaxLength(EditText editText, int length) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(filters);
    }


    /**
     * Nothing is retried when permission is granted here. The next press of save or share passes
     * checkPermission and proceeds.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch(requestCode) {
            case SplashActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {

                if (grantResults.length > 0) {
                    int i = grantResults[0];
                }
            }
        }
    }

    /**
     * Counts saves and shares until the user chooses Yes in the rate dialog. For example, count 1
     * shows the dialog because the old count was 0; counts 4, 8 and 12 request an in-app review;
     * count 16 and later multiples of 4 show the dialog again.
     */
    public void showrate() {
        boolean ratedone = sharedPreferences.getBoolean("ratedone",false);
        if (!ratedone) {
            int rateCount = sharedPreferences.getInt("ratecount", 0);
            editor.putInt("ratecount", rateCount + 1);
            editor.commit();
            if (sharedPreferences.getInt("ratecount", 0) == 4 || sharedPreferences.getInt("ratecount", 0) == 8 || sharedPreferences.getInt("ratecount", 0) == 12) {
                    // requestReviewFlow completes asynchronously, and reviewInfo is filled in
                    // later by its callback, which then calls launchReview. The call here only
                    // launches when a ReviewInfo is already stored on this activity.
                    requestReviewInfo(context);
                    launchReview();

            } else {
                if (rateCount == 0 || sharedPreferences.getInt("ratecount", 0) % 4 == 0) {
                    showRateDialog();
                }
            }
        }

    }

    /**
     * Increments "rateagain" by one for each call while it is below 13, so the stored value stops
     * at 13.
     */
    public void AddRateClicks() {
        if (sharedPreferences.getInt("rateagain", 0) < 13) {
            int rateagain = sharedPreferences.getInt("rateagain", 0) + 1;
            editor.putInt("rateagain", rateagain);
            editor.commit();
            Log.e("Clicks: ", "" + rateagain);
        }
    }

    /**
     * From Android Q on, this returns true without checking. Below Q, a missing permission shows a
     * dialog whose OK button requests it, which needs context to be an Activity because of the
     * cast. The second check runs right after show(), before the user answers, so that call
     * returns false.
     */
    public static boolean checkPermission(Context context) {
        boolean flag = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(R.string.request_for_permission);
                alertDialogBuilder.setMessage(context.getString(R.string.permission_msg));
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton(context.getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SplashActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

                                    }
                                })

                        .setNegativeButton(context.getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Runs on the AsyncTask's background thread. Any exception, including a null drawing cache in
     * getBitmap, is logged and turned into false, which the tasks show as a failure.
     */
    public boolean saveImage() {
        try {
            saveImage(getBitmap());
            return true;
        } catch (Exception exc) {
            Log.e("jjjj", "saveImage exc " + exc);
            return false;
        }
    }

    /**
     * From API 29 this writes a JPEG at quality 95 through MediaStore into Pictures/<app_name>.
     * Below that it writes into a "Birthday Cake" folder on external storage. Both branches set
     * savedImageUri to a content Uri that Share() sends later.
     */
    private void saveImage(Bitmap bitmap)
            throws IOException {
        canvas1.setDrawingCacheEnabled(true); //set drawingCache enabled
        canvas1.buildDrawingCache(true); //build drawingcache

        // The ".jpeg" name and the MediaStore values are used only in the Q branch. The older
        // branch builds its own ".jpg" file name.
        String fileName = imageName + ".jpeg";
        String relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + cont.getResources().getString(R.string.app_name);
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri imageUri;

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation);

        ContentResolver contentResolver = cont.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // Set before the null check, so a failed insert leaves savedImageUri null.
            savedImageUri = imageUri;
            // Each failure in this branch is printed and then rethrown as an IOException, so
            // saveImage() returns false.
            if (imageUri == null) {
                try {
                    throw new IOException("Failed .............");
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            OutputStream outputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (outputStream == null) {

                Log.e("Stream", "Stream is null");

                try {
                    throw new IOException("Failed .............");
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // The stream is closed before the result is checked, so a failed compress still
            // releases the stream before the exception is rethrown.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
            outputStream.close();
            if (!written) {

                Log.e("Stream", "reached false");
                try {
                    throw new IOException("Failed .............");
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        } else {
            // Below Q the image goes to a "Birthday Cake" folder at the root of primary external
            // storage. That write is what needs WRITE_EXTERNAL_STORAGE.
            File directory = new File(Environment.getExternalStorageDirectory(), "Birthday Cake");

            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, imageName + ".jpg");
            // The authority must match a FileProvider declared in the manifest whose paths include
            // this folder. Otherwise getUriForFile throws IllegalArgumentException. The Uri is
            // made before the file is written.
            savedImageUri = FileProvider.getUriForFile(
                    this,
                    "com.cyvonix.birthdaymessages.provider",
                    file);
            String filename = file.getAbsolutePath();
            try (OutputStream fOut = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut); // saving the Bitmap to a file compressed as a PNG
                fOut.flush();
                fOut.close(); // do not forget to close the stream

                // Asks the media scanner to index the new file so gallery apps can list it.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.d("appname", "image is saved in gallery and gallery is refreshed.");
                    }
                });
                Toast.makeText(this, "Image is saved in your gallery", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                Log.e("Error", ex.toString());
                // Only IOExceptions reach the caller. Any other exception from this block is
                // logged and swallowed, and saveImage() then reports success.
                if (ex instanceof IOException) throw (IOException) ex;
            }
        }
    }

    /**
     * Sends savedImageUri as the stream, with the sharegif text and the store link as the message.
     * Html.fromHtml turns the "<br>" into a line break before the link is appended.
     */
    public void Share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "Birthday Messages-Birthday Cake");
        share.putExtra(Intent.EXTRA_STREAM, savedImageUri);
        share.putExtra(Intent.EXTRA_TEXT, String.valueOf(Html.fromHtml(getApplicationContext().getResources().getString(R.string.sharegif)+ "<br>")) + applink);
        Log.e("Link", "" + savedImageUri);
        startActivity(Intent.createChooser(share, "Share via..."));
    }



    /**
     * Builds a drawing cache of canvas1, which now includes the sticker added by setText, and
     * passes it to trim. A null cache makes trim throw.
     */
    public Bitmap getBitmap() {
        canvas1.setDrawingCacheEnabled(false); //disable drawingCache
        canvas1.buildDrawingCache(); //build drawingcache
        return trim(canvas1.getDrawingCache()); //trim transparent borders

    }

    /**
     * Crops the bitmap to the box around its non-transparent pixels using four scans: left column,
     * top row, right column and bottom row. Pixels are read row-major, so (x, y) sits at x + y *
     * width. For example, content spanning x 10..89 and y 20..79 of a 100 × 100 bitmap yields an
     * 80 × 60 bitmap. A fully transparent bitmap keeps its full size.
     */
    static Bitmap trim(Bitmap bitmap) {
        int minX = 0;
        int minY = 0;
        int maxX = bitmap.getWidth() - 1;
        int maxY = bitmap.getHeight() - 1;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        boolean found = false;
        for (int x = 0; x < bitmap.getWidth() && !found; x++) {
            for (int y = 0; y < bitmap.getHeight() && !found; y++) {
                // The comparison is against the exact value 0, so a pixel with zero alpha but
                // non-zero color bits counts as content.
                if (pixels[x + y * bitmap.getWidth()] != Color.TRANSPARENT) {
                    minX = x;
                    found = true;
                }
            }
        }
        found = false;
        for (int y = 0; y < bitmap.getHeight() && !found; y++) {
            for (int x = minX; x < bitmap.getWidth() && !found; x++) {
                if (pixels[x + y * bitmap.getWidth()] != Color.TRANSPARENT) {
                    minY = y;
                    found = true;
                }
            }
        }
        found = false;
        for (int x = bitmap.getWidth() - 1; x >= minX && !found; x--) {
            for (int y = bitmap.getHeight() - 1; y >= minY && !found; y--) {
                if (pixels[x + y * bitmap.getWidth()] != Color.TRANSPARENT) {
                    maxX = x;
                    found = true;
                }
            }
        }
        found = false;
        for (int y = bitmap.getHeight() - 1; y >= minY && !found; y--) {
            for (int x = bitmap.getWidth() - 1; x >= minX && !found; x--) {
                if (pixels[x + y * bitmap.getWidth()] != Color.TRANSPARENT) {
                    maxY = y;
                    found = true;
                }
            }
        }
        // Width and height are inclusive spans, hence the +1. A single opaque pixel gives a 1 × 1
        // bitmap.
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }
    @Override
    public void onPause() {
        // adView is static and may be null, so each lifecycle call checks it before pausing,
        // destroying or resuming.
        if (adView != null) {
            adView.pause();
        }
        // IronSource is paused and resumed together with this activity's own onPause and onResume.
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

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
        if (adView != null) {
            adView.resume();
        }
    }
    //Rate AND Review INAPP
    void requestReviewInfo(Context context) {
        // The manager is kept in a field because launchReview needs the same instance to launch
        // the flow.
        manager = ReviewManagerFactory.create(context);

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // On success the ReviewInfo is stored and launched straight away. A failed request
                // is only logged, so the user sees nothing.
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    launchReview();
                    Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");
                } else {
                    // There was some problem, continue regardless of the result.
                    Log.e("inapp reivew", "In-app REVIEW ERROR or FAILED or LIMIT COMPLETED");

                }
            }
        });
    }

    public void launchReview()
    {

        if (sharedPreferences.getInt("inappreview",0) > 6) {
            editor.putInt("inappreview", 1).apply();
        }
        try {
            // Both fields must be set. Until requestReviewInfo's callback has run, this branch is
            // skipped and only a log line is written.
            if (manager != null && reviewInfo != null) {
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");
                        // Closes this screen once the review flow completes, whatever the user did
                        // in it.
                        finish();
                    }
                });
            }

            else{
                Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL NULL");

            }

        }
        catch (Exception exception) {
            Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL ERROR");
        }
    }

    /**
     * The progress dialog is shown on the UI thread, the save runs in doInBackground, and
     * onPostExecute picks a toast from result. AsyncTask makes the result written in the
     * background visible in onPostExecute.
     */
    private class SaveImageTask extends AsyncTask<String, Void, Void> {
        boolean result=false;



        @Override
        protected void onPreExecute() {
            // Stored in the activity's progress field, which ShareImageTask also assigns.
            progress = new ProgressDialog(NameOnCakeSecondActivity.this);
            progress.setMessage("Please Wait");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }
        @Override
        protected Void doInBackground(String... strings) {
            Log.e("wallpaper1","doInBackground");

           result= saveImage();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                progress.cancel();

                 if(result){
                    Toast.makeText(NameOnCakeSecondActivity.this, "Image saved successfully", Toast.LENGTH_SHORT).show();
                }
                 if(!result){
                     Toast.makeText(NameOnCakeSecondActivity.this, "Failed to save Image", Toast.LENGTH_SHORT).show();
                    }
            }catch (Exception e){}
        }
    }
    /**
     * Same flow as SaveImageTask, except success opens the share chooser instead of a toast.
     */
    private class ShareImageTask extends AsyncTask<String, Void, Void> {
        boolean result=false;


        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(NameOnCakeSecondActivity.this);
            progress.setMessage("Please Wait");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }
        @Override
        protected Void doInBackground(String... strings) {
            Log.e("wallpaper1","doInBackground");
            result= saveImage();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                progress.cancel();

                if(result){

                    // Share() depends on the savedImageUri that saveImage has just set.
                    Share();
                }
                if(!result){
                    // The failure message is the go_to_settings string followed by the app name in
                    // quotes.
                    Toast.makeText(getApplicationContext(), getString(R.string.go_to_settings) + " \"" + getString(R.string.app_name) + "\"", Toast.LENGTH_LONG).show();

                }
            }catch (Exception e){}
        }
    }

    @Override
    public void onBackPressed() {
        if (activity != null) {
            // The interstitial is requested before super.onBackPressed finishes this activity.
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();
    }

    private void showRateDialog() {
        int applaunched;
        // "applaunched" moves only from 0 to 1. Later calls leave it unchanged.
        if (sharedPreferences.getInt("applaunched", 0) == 0) {
            applaunched = sharedPreferences.getInt("applaunched", 0);
            editor.putInt("applaunched", applaunched + 1);
            editor.commit();
        }
        // The Fredoka typeface set on the dialog texts below is replaced by cakeFont in each
        // screen-size branch further down.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");
        View view = View.inflate(NameOnCakeSecondActivity.this, R.layout.rateus_dialog, null);
        rateDialog = new Dialog(NameOnCakeSecondActivity.this);
        rateDialog.getWindow();
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(view);
        // The dialog cannot be dismissed with back or an outside tap, so one of the two buttons
        // must be chosen.
        rateDialog.setCancelable(false);
        TextView rateText = rateDialog.findViewById(R.id.ratedailog_text);
        rateText.setTextColor(Color.BLACK);
        rateText.setText(getResources().getString(R.string.rate_us));
        rateText.setTypeface(myTypeface);
        Button yes = rateDialog.findViewById(R.id.btn_yes);
        Button later = rateDialog.findViewById(R.id.btn_later);

        yes.setTypeface(myTypeface);
        later.setTypeface(myTypeface);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Rate", "Yes I will Clicked");
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages");
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
                // Opens the app's store page and finishes this activity. The preference writes
                // below still run because onClick continues.
                startActivity(gotoPlayStore);
                finish();
                rateDialog.cancel();
                editor.putInt("rateagain", 1);
                editor.commit();
                // Setting "ratedone" stops showrate from counting or prompting again.
                editor.putBoolean("ratedone",true);
                editor.commit();
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Rate", "Rate Later Clicked");
                rateDialog.cancel();
                // "Later" resets "rateagain" but leaves "ratedone" false, so showrate keeps
                // counting toward the next prompt.
                editor.putInt("rateagain", 1);
                editor.commit();
            }
        });
                    // cakeFont is set by setText. Save and share only reach this point after
                    // setText has run with non-blank text, so the dialog uses the current cake's
                    // font.
                    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            rateText.setTypeface(cakeFont);
            // setTextSize with a plain number uses sp units. Xlarge screens get 32/30, large
            // screens 28/26, and others 20/18 for the message and buttons.
            rateText.setTextSize(32);
            yes.setTypeface(cakeFont);
            yes.setTextSize(30);
            later.setTypeface(cakeFont);
            later.setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            rateText.setTypeface(cakeFont);
            rateText.setTextSize(28);
            yes.setTypeface(cakeFont);
            yes.setTextSize(26);
            later.setTypeface(cakeFont);
            later.setTextSize(26);
        } else {
            rateText.setTypeface(cakeFont);
            rateText.setTextSize(20);
            yes.setTypeface(cakeFont);
            yes.setTextSize(18);
            later.setTypeface(cakeFont);
            later.setTextSize(18);
        }
        // Showing a dialog on a finishing activity can throw a BadTokenException, so the dialog is
        // shown only while this activity is still active.
        if (!isFinishing()) {
            rateDialog.show();
        }
    }

    /**
     * Builds a shared AdRequest. When "googleads_consent_np" is true, it adds the npa extra that
     * AdMob reads as a request for non-personalized ads. The request is loaded only when Adcount
     * is 1, which needs the static adLoader to be non-null.
     */
    void Req_Admob(int Adcount) {
        if (sharedPreferences.getBoolean("googleads_consent_np", false) == false) {

            adRequest = new AdRequest.Builder().build();

            Log.e("AAAAAAAA", "ADS********************_P");
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            Log.e("AAAAAAAA", "ADS********************NON_P");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
        if (Adcount == 1) {
            adLoader.loadAd(adRequest);
        }


    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Store link appended to the share text in Share.
     */
    String applink = "https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages";
    @Override
    protected void onStop()
    {
        // Ends the Flurry session each time this activity stops.
        FlurryAgent.onEndSession(this);
        super.onStop();
    }
    @Override
    protected void attachBaseContext(Context base) {
        // The locale comes from "languagetoload" in the separate "MyPref" preferences, defaulting
        // to "en", and is applied through Utils.changeLang before any resources load.
        super.attachBaseContext(Utils.changeLang(base, base.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getString("languagetoload", "en")));
    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The configuration passed in is ignored, and the application context's current
        // configuration is applied instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }
}
