/*
 * Lets the user type a name and pick one of six birthday templates, then starts
 * NamePoemResultactivity with the name, background drawable, text colour, alignment and image name
 * as extras. A grid tap records the position, copies that template's settings from three lookup
 * maps into one reused Intent and, if a name is present, launches the result screen at once. The
 * generate button launches with whatever extras the Intent already holds, or with template1
 * defaults if no tap has happened. Banner and native ads load on creation, an interstitial shows
 * on back, the locale comes from a stored language, and a touch outside the focused text field
 * hides the keyboard.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;
import java.util.Map;

public class NamePoemMainActivity extends AppCompatActivity {

    /**
     * Thumbnail i in the grid pairs with template i in bdaytempimg, so both arrays must keep the
     * same order and length; a tap at position 3 shows thumb4 and sends template4.
     */
    Integer[] bdaythumb = {R.drawable.thumb1,R.drawable.thumb2,R.drawable.thumb3,R.drawable.thumb4,R.drawable.thumb5,R.drawable.thumb6};
    /**
     * Full-size backgrounds sent as the "bgimg" extra; their ids are also the keys of the three
     * lookup maps filled in onCreate.
     */
    Integer[] bdaytempimg = {R.drawable.template1,R.drawable.template2,R.drawable.template3,R.drawable.template4,R.drawable.template5,R.drawable.template6};

    Button gen_poem;
    EditText name;
    GridView bggrid;
    TextView titleText,counter,selectbg,selectname;

    /**
     * Built once in onCreate and reused for every launch, so extras put by one tap stay in it
     * until a later tap or launch overwrites them.
     */
    Intent resultIntent;
    ImageView back;

    public static AdView adView;
    Typeface fredokaMedium;

    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    Activity activity;
    DisplayMetrics displayMetrics;
    /**
     * Static, so the value outlives this instance; set to the tapped position on each grid tap.
     */
    public static int pos;
    /**
     * Becomes true on the first grid tap and is not reset anywhere in this class, so from then on
     * the generate button sends the extras that tap stored.
     */
    Boolean bgselected=false;
    /**
     * Screen size in pixels, filled in onCreate; static like pos.
     */
    public static int width;
    public static int height;
    GridAdapter gridAdapter;
    private static AdLoader adLoader;

    /**
     * Per-template colour flag: 0 becomes the "color" extra "white", any other value becomes
     * "black". onCreate replaces this map with a new one before filling it.
     */
    Map<Integer,Integer> textColorByTemplate = new HashMap<>();
    /**
     * "left" becomes the "align" extra "left"; any other string becomes "right".
     */
    Map<Integer,String> maptextalign = new HashMap<>();
    /**
     * Maps each template drawable id to the plain name sent as the "imgname" extra.
     */
    Map<Integer,String> mapimgname = new HashMap<>();

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_poem_main);
        activity = this;

        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");
        titleText = findViewById(R.id.name);
        titleText.setTypeface(fredokaMedium);

        // Status bar colouring calls exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // let the window draw the status bar background
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }

        FrameLayout adsLayout = findViewById(R.id.adslayout2);
        FrameLayout f1_adplaceholder = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(NamePoemMainActivity.this,adsLayout,f1_adplaceholder);

        back = findViewById(R.id.back);

        sharedPreferences = this.getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        displayMetrics = new DisplayMetrics();
        // For a portrait screen reporting 1080 by 2340, width becomes 1080 and height 2340.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        bggrid = findViewById(R.id.bggrid);

        gen_poem = findViewById(R.id.resultbtn);
        name = findViewById(R.id.editname);
        counter = findViewById(R.id.counter);

        selectname = findViewById(R.id.txtname);
        selectbg = findViewById(R.id.selectbg);

        // Second1.robotoMedium is a static field, so it must already be set before this activity
        // is created.
        selectbg.setTypeface(Second1.robotoMedium);
        selectname.setTypeface(Second1.robotoMedium);

        gridAdapter = new GridAdapter(getApplicationContext(),bdaythumb);
        bggrid.setAdapter(gridAdapter);

        // The lookup maps are rebuilt here and filled below; the grid listener reads them only
        // after onCreate has returned.
        textColorByTemplate = new HashMap<Integer,Integer>();
        maptextalign = new HashMap<Integer,String>();

        textColorByTemplate.put(R.drawable.template1,1);
        textColorByTemplate.put(R.drawable.template2,0);
        textColorByTemplate.put(R.drawable.template3,0);
        textColorByTemplate.put(R.drawable.template4,1);
        textColorByTemplate.put(R.drawable.template5,1);
        textColorByTemplate.put(R.drawable.template6,1);

        maptextalign.put(R.drawable.template1,"left");
        maptextalign.put(R.drawable.template2,"left");
        maptextalign.put(R.drawable.template3,"right");
        maptextalign.put(R.drawable.template4,"left");
        maptextalign.put(R.drawable.template5,"left");
        maptextalign.put(R.drawable.template6,"left");

        mapimgname.put(R.drawable.template1,"template1");
        mapimgname.put(R.drawable.template2,"template2");
        mapimgname.put(R.drawable.template3,"template3");
        mapimgname.put(R.drawable.template4,"template4");
        mapimgname.put(R.drawable.template5,"template5");
        mapimgname.put(R.drawable.template6,"template6");

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                // Immediately overwritten by onTextChanged, which runs right after with the real
                // length.
                counter.setText("0/13");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Typing "Anna" shows "4/13"; the watcher only displays the count and does not cut
                // text past 13.
                counter.setText(String.valueOf(charSequence.length()) + "/13");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        name.addTextChangedListener(textWatcher);

        resultIntent = new Intent(NamePoemMainActivity.this,NamePoemResultactivity.class);

        // One tap both selects the template and, when a name has been typed, opens the result
        // screen straight away.
        bggrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                pos = position;
                bgselected = true;

                resultIntent.putExtra("bgimg",bdaytempimg[position]);

                // Looks up the tapped template by scanning the textColorByTemplate. A template with no entry
                // leaves the colour extra from a previous tap in place.
                for (Map.Entry<Integer, Integer> entry : textColorByTemplate.entrySet()) {
                    // Keys are boxed Integers, so they are compared with equals rather than ==.
                    if(entry.getKey().equals(bdaytempimg[position])){

                        if(entry.getValue().equals(0)){
                            resultIntent.putExtra("color","white");
                        }else {
                            resultIntent.putExtra("color","black");
                        }

                    }
                }

                // Same scan for alignment: template3 is the only entry mapped to "right".
                for (Map.Entry<Integer, String> entry : maptextalign.entrySet()) {
                    if(entry.getKey().equals(bdaytempimg[position])){

                        if(entry.getValue().equals("left")){
                            resultIntent.putExtra("align","left");
                        }else {
                            resultIntent.putExtra("align","right");
                        }

                    }
                }

                for (Map.Entry<Integer, String> entry : mapimgname.entrySet()) {
                    if(entry.getKey().equals(bdaytempimg[position])){
                        resultIntent.putExtra("imgname",entry.getValue());
                    }
                }

                // Empty text and a name of only spaces, which becomes "" once the spaces are
                // stripped, are both refused.
                if (name.getText().toString().trim().matches("")) {
                    Toast.makeText(getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                }else {
                    // bgselected was set true at the top of this handler, so here the else branch
                    // runs and the extras just stored are kept.
                    if(bgselected==false) {
                        resultIntent.putExtra("bgimg", bdaytempimg[0]);
                        // Only space characters are removed: "Mary Ann" is sent as "MaryAnn".
                        resultIntent.putExtra("name",name.getText().toString().replaceAll(" ",""));
                        resultIntent.putExtra("color","black");
                        resultIntent.putExtra("align", "left");
                        resultIntent.putExtra("imgname", "template1");
                        startActivity(resultIntent);
                    }else {
                        resultIntent.putExtra("name",name.getText().toString().replaceAll(" ",""));
                        startActivity(resultIntent);
                    }
                }

            }
        });

        gen_poem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same name check as the grid tap: empty or all-space input shows a toast and
                // nothing launches.
                if (name.getText().toString().trim().matches("")) {
                    Toast.makeText(getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
                }else {

                    // With no prior tap, template1's settings are sent: bdaytempimg[0], black text
                    // (template1's flag is 1), left alignment and "template1".
                    if(bgselected==false) {

                        resultIntent.putExtra("bgimg", bdaytempimg[0]);
                        resultIntent.putExtra("name",name.getText().toString().replaceAll(" ",""));
                        resultIntent.putExtra("color","black");
                        resultIntent.putExtra("align", "left");
                        resultIntent.putExtra("imgname", "template1");
                        startActivity(resultIntent);

                    }else {

                        // Background, colour, alignment and image name are the ones the last grid
                        // tap put into resultIntent.
                        resultIntent.putExtra("name",name.getText().toString().replaceAll(" ",""));
                        startActivity(resultIntent);

                    }

                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Routed through onBackPressed so the interstitial is shown before leaving.
                onBackPressed();

            }
        });

    }

    @Override
    public void onPause() {
        IronSource.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        IronSource.onResume(this);

        // Redraws the thumbnails, and clearing the name makes the watcher show "0/13" again, for
        // example on returning from the result screen.
        if(gridAdapter!=null){
            gridAdapter.notifyDataSetChanged();
        }

        if(name!=null){
            name.setText("");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; false when there
        // is none.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {

        if(activity!=null){
            // Interstitial is requested before super.onBackPressed finishes the activity.
            InterstitialAds.INSTANCE.displayInterstitial(activity);
        }
        super.onBackPressed();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focused = getCurrentFocus();
        // Acts only on a lift or move while a non-WebView EditText has focus; other events pass
        // straight through.
        if (focused != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && focused instanceof EditText && !focused.getClass().getName().startsWith("android.webkit.")) {
            int screenCoords[] = new int[2];
            focused.getLocationOnScreen(screenCoords);
            // Turns the raw screen point into the focused view's parent coordinates: view at
            // screen x 100 with left 20 and width 200 spans 20 to 220, and a touch at raw x 350
            // gives 350+20-100 = 270, which lies outside.
            float x = ev.getRawX() + focused.getLeft() - screenCoords[0];
            float y = ev.getRawY() + focused.getTop() - screenCoords[1];

            if (x < focused.getLeft() || x > focused.getRight() || y < focused.getTop() || y > focused.getBottom())
                ((InputMethodManager) NamePoemMainActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((null == NamePoemMainActivity.this.getWindow().getDecorView().getApplicationWindowToken() ? null : NamePoemMainActivity.this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Reads "languagetoload" from "MyPref", a different preferences file from the one opened
        // in onCreate, defaulting to "en"; the wrapped context is in place before any resources
        // load.
        SharedPreferences sp = base.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String lang = sp.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(base, lang));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The passed override is ignored and the application's current configuration is applied
        // instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }

}
