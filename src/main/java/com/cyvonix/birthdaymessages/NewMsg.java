/*
 * Shows the top messages from DataBaseHelper either as a vertical list or, after the full-screen
 * button is pressed, as a swipeable ViewPager2 with the header and list hidden. The static flag
 * full picks the mode and is also read by NewMsgAdapter when it creates item views, so it must be
 * set before an adapter is attached. Back press clears the flag, and the locale is forced from the
 * stored language in the same way as NamePoemMainActivity.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Locale;

public class NewMsg extends AppCompatActivity {

    RecyclerView recyclerView;
    ViewPager2 viewPager2;
    NewMsgAdapter customAdapter;
    DataBaseHelper baseHelper;
    ArrayList<String> messages,favs,msgIds,extraList,extraList2;
    Context context;
    Activity activity;

    ImageView fullscreen;
    RelativeLayout headerBar;

    /**
     * Static, so it survives recreation of the activity and a recreated screen reopens in pager
     * mode; only onBackPressed sets it back to false.
     */
    public static Boolean full = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmsg);

        context = this;
        activity = this;
        recyclerView = findViewById(R.id.recyclerView);
        viewPager2 = findViewById(R.id.viewPager);

        headerBar = findViewById(R.id.rel1);
        fullscreen = findViewById(R.id.fav);

        messages = new ArrayList<>();
        msgIds = new ArrayList<String>();
        favs = new ArrayList<String>();

        extraList = new ArrayList<String>();
        extraList2 = new ArrayList<String>();

        // Opened with the database name resource and the device language code, such as "en".
        baseHelper = new DataBaseHelper(getApplicationContext(),getResources().getString(R.string.dbname),Locale.getDefault().getLanguage());

        msgIds = baseHelper.gettopmsgid();
        messages = baseHelper.gettopMessages();
        favs = baseHelper.gettopfav();

        // List mode: the pager stays hidden and the list gets an adapter built while full is
        // false, so it uses the list item layout.
        if(full==false) {
            viewPager2.setVisibility(View.INVISIBLE);
            customAdapter = new NewMsgAdapter(context, messages, msgIds, favs);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(customAdapter);
        }

        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set before the new adapter is created so its view holders inflate the
                // full-screen item layout.
                full = true;

                headerBar.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
                viewPager2.setVisibility(View.VISIBLE);

                // A fresh adapter over the same three lists, attached to the pager rather than the
                // list.
                customAdapter = new NewMsgAdapter(context, messages, msgIds, favs);
                viewPager2.setAdapter(customAdapter);

            }
        });

        // Recreated (e.g. turned) in full-screen mode: the pager is set up again as the button does.
        if (full) {
            fullscreen.performClick();
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        SharedPreferences myPref = base.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String lang = myPref.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(base, lang));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }

    @Override
    public void onBackPressed() {

        // Cleared before leaving so the next opening of this screen starts in list mode.
        full = false;

        super.onBackPressed();

    }

}
