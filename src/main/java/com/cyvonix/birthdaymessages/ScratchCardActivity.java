/*
 * Collects a sender and a receiver name, shows an animated how-to demo and ads, and on a button
 * press passes both names as the "sender" and "receiver" extras to ScratchCardSecondActivity.
 * attachBaseContext wraps the base context in the language read from preferences.
 * applyOverrideConfiguration then hands the application context's configuration to the superclass.
 * onCreate loads the fonts, resolves the scratch image ids and wires the back and create buttons.
 */
package com.cyvonix.birthdaymessages;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ScratchCardActivity extends AppCompatActivity {

    private ImageView ivScratchCardDemo;
    private EditText fromEditText;
    private EditText toEditText;
    private ArrayList<ScratchCard> scratchCards;
    private ArrayList<Integer> images;
    private String url;
    private Button createButton;
    private TextView name;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card);

        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the
        // window draw the bar background so the color shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.c_pd));
        }
        ImageView back = findViewById(R.id.back);
        name =findViewById(R.id.name);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These fields are declared further down. They must be assigned here before the button and
        // title use fredokaMedium.
        fredokaRegular = Typeface.createFromAsset(this.getAssets(), "fonts/Fredoka-Regular.ttf");
        fredokaMedium = Typeface.createFromAsset(this.getAssets(), "fonts/Fredoka-Medium.ttf");
        // Starting from a new list on each onCreate means a recreated activity holds 25 ids, not a
        // growing list.
        images = new ArrayList<>();

        // Resolve drawable ids scratch_image1 .. scratch_image25
        for (int i=1;i<=25;++i){
            // getIdentifier returns 0 when no drawable has that name, so the list always gets 25
            // entries, some possibly 0. For example, i = 3 looks up "scratch_image3".
            int imageId=getResources().getIdentifier("scratch_image"+i,"drawable",getPackageName());
            images.add(imageId);
        }
        // Logs the resolved id list under the tag "scratch_images" so missing images show up as
        // zeros.
        Log.d("scratch_images",images.toString());
        fromEditText = findViewById(R.id.fromEditText);
        toEditText = findViewById(R.id.toEditText);
        ivScratchCardDemo = findViewById(R.id.ivScratchCardDemo);

        FrameLayout adContainerView = findViewById(R.id.adslayout2);
        FrameLayout nativeContainerView = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // The ads helper gets this activity plus two containers, a banner slot and a native
        // placeholder, to load into.
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(ScratchCardActivity.this,adContainerView,nativeContainerView);

        createButton = findViewById(R.id.createButton);
        createButton.setTypeface(fredokaMedium);
        name.setTypeface(fredokaMedium);

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is not trimmed, so a name made only of spaces passes this check.
                if (!fromEditText.getText().toString().isEmpty() && !toEditText.getText().toString().isEmpty()) {
                    // Hides the keyboard before the next screen starts so it does not stay over
                    // it.
                    closeKeyboard();
                    String sender = fromEditText.getText().toString();
                    String receiver = toEditText.getText().toString();
                    Intent intent = new Intent(ScratchCardActivity.this, ScratchCardSecondActivity.class);
                    intent.putExtra("sender", sender);
                    intent.putExtra("receiver", receiver);
                    startActivity(intent);
                } else {
                    Toast.makeText(ScratchCardActivity.this, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Glide decodes the drawable as an animated GIF and ties the request to this activity's
        // lifecycle.
        Glide.with(this).asGif().load(R.drawable.how_to_scratch).into(ivScratchCardDemo);
    }

    Typeface fredokaRegular;
    Typeface fredokaMedium;

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the language must be applied here. It reads
        // "languagetoload" from "MyPref" and falls back to "en".
        SharedPreferences myPref = base.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        String lang = myPref.getString("languagetoload", "en"); //3nd arguman is default languageCode
        // The context returned by Utils.changeLang, not the original base, becomes the activity's
        // base context. Resources then resolve in the chosen language.
        Context localizedContext = Utils.changeLang(base,lang);

        super.attachBaseContext(localizedContext);

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The incoming configuration is replaced by the application context's current one before
        // the superclass applies it.
        overrideConfiguration = getApplicationContext().getResources().getConfiguration();
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {
            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // A flags value of 0 asks for no special hide behaviour. The window token ties the
            // request to the focused view's window.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }
}
