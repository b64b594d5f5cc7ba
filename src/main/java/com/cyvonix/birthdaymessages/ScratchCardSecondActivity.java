/*
 * Builds the list of twenty-five birthday scratch cards for one sender and receiver and shows it
 * in a vertical RecyclerView, scrolled to the position passed in the intent. The names read from
 * the launching intent are kept as typed for display and URL-encoded for each card's link, whose
 * query carries the receiver, the sender and the card's message number. The list is stored in a
 * static field so ScratchCardThirdActivity can read the same entries by index once this screen has
 * filled it. Before any view exists, attachBaseContext swaps in a context set to the stored
 * language. Banner and native ads are then loaded into two frames of the layout.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ScratchCardSecondActivity extends AppCompatActivity {

    private Context context;
    /**
     * Public and static, so the entries outlive this activity and ScratchCardThirdActivity reads
     * them by index. Every onCreate replaces it with a new list, so readers see the list from the
     * most recent creation. It stays null until the first creation in the process.
     */
    public static ArrayList<ScratchCard> scratchCards;
    private RecyclerView scratchCardRecyclerView;
    private ScratchCardAdapter scratchCardAdapter;
    /**
     * Link for message number 3, built in onCreate from the encoded names.
     */
    private String url;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    /**
     * Order matters here: the names are encoded before any link is built, and the list is filled
     * before the adapter is created and the scroll is requested, so the adapter receives all 25
     * entries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card_second);
        context = ScratchCardSecondActivity.this;

        // setStatusBarColor exists only from API 21 (Lollipop), so the guard keeps older devices
        // from calling it. The window must also draw the system bar backgrounds for the colour to
        // show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }

        // Get position from intent
        int selectedPosition = getIntent().getIntExtra("position", 0);

        // Get the sender and receiver names
        String sender = getIntent().getStringExtra("sender");
        String receiver = getIntent().getStringExtra("receiver");
        // The links carry the names as query values, so they are encoded there; the list shows
        // them as typed.
        String shownSender = sender, shownReceiver = receiver;
        // Uri.encode percent-escapes characters outside the unreserved set. A name such as "Ann
        // Lee" becomes "Ann%20Lee", and an "&" inside a name cannot start an extra query
        // parameter.
        sender = Uri.encode(sender);
        receiver = Uri.encode(receiver);

        // Build the correct base URL
        String correctBaseUrl = "https://m.cards.example/scratch-birthday.php?";
        // Worked example: receiver "Bo" and sender "Ann Lee" give
        // scratch-birthday.php?r=Bo&s=Ann%20Lee&mid=3. This local string is only written to the
        // log; the url field below is built the same way.
        String urlWithNamesAndMessageIndex = correctBaseUrl + "r=" + receiver + "&s=" + sender + "&mid=3"; // Set message index as 3

        // Log the generated URL
        Log.d("URLGENERATED", urlWithNamesAndMessageIndex);

        url =  "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+3;
        // The adslayout2 container is passed first and f1_adplaceholder second, in the order
        // loadNativeAndBannerAds takes them.
        FrameLayout bannerLayout = findViewById(R.id.adslayout2);
        FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(ScratchCardSecondActivity.this, bannerLayout, nativeLayout);


        // Initialize scratch card list
        scratchCards = new ArrayList<>();
        // Messages
        scratchCards.add(new ScratchCard("Happy Birthday! I hope you have a wonderful day and hope that the year ahead is full of fun and adventure.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+1, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image1,1));
        // Each entry takes the message text, its link, a text colour, a drawable and a number. In
        // every entry the number equals the mid in its link and the drawable's suffix, and the
        // list position is that number minus one. So position 0 is message 1 with scratch_image1,
        // and position 24 is message 25 with scratch_image25. Every card resolves the same black
        // colour through ContextCompat.getColor.
        scratchCards.add(new ScratchCard("Happy Birthday! I hope you have a great day today, and the year ahead is full of many blessings.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+2,ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image2,2));
        scratchCards.add(new ScratchCard("With the new year in your life, may you achieve bigger things. Happy birthday. God bless you.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+3, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image3,3));
        scratchCards.add(new ScratchCard("Another year has passed in your life, making you even wiser and stronger. Let your age not age your spirits. I wish you a very Happy birthday.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+4, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image4,4));
        scratchCards.add(new ScratchCard("On your special day, I wish you all that you desire. May God bless you with love and care. Enjoy every moment, every day of your life. Happy Birthday.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+5, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image5,5));
        scratchCards.add(new ScratchCard("My heartiest wishes to you on your Birthday. Have a successful year filled with success and glory. Enjoy your day and the life ahead.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+6, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image6,6));
        scratchCards.add(new ScratchCard("May God bless you with all you desire. Wishing you a very Happy birthday. Enjoy every moment of your precious life.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+7, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image7,7));
        scratchCards.add(new ScratchCard("I wish you a happy and cheerful life ahead. Happy birthday. Live every moment, today and always.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+8, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image8,8));
        scratchCards.add(new ScratchCard("Happy Birthday to the one with the hottest, sexiest and craziest friend ever! Just joking, you're amazing. Have a rocking day!","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+9, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image9,9));
        scratchCards.add(new ScratchCard("You deserve all the success, happiness and love in the world. After all, you have a buddy with whom you can share it with, right? Happy Birthday, buddy.","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+10, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image10,10));
        scratchCards.add(new ScratchCard("Not a day goes by when I don't think of you. Not a moment crosses by my side when I don't wait for your call. Well, erm I got incoming free, you see! Just kidding. It is your birthday and just wanted to see you smile. I'm glad I could do that. Have a great Birthday!","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+11, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image11,11));
        scratchCards.add(new ScratchCard("I wish you live a thousand years so that you can keep spreading your magic to the whole world. After all, why should I be the only one to suffer! Happy Birthday!","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+12, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image12,12));
        scratchCards.add(new ScratchCard("I wish to say a thousand words to you. But I'll compress them only in three magical words. Where's the party? What else did you think? Happy Birthday!","https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+13, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image13,13));
        scratchCards.add(new ScratchCard("Happy Birthday! I hope you have a fabulous day and be sure to eat an extra slice of cake for me!", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+14, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image14,14));
        scratchCards.add(new ScratchCard("Blow out the candles and make a wish! May all your wishes and dreams come true today on your birthday and throughout the year ahead.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+15, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image15,15));
        scratchCards.add(new ScratchCard("It's your birthday! No mountain is too high, no river too wide, no dream is too big. This year go out and grab your goals with both hands.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+16, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image16,16));
        scratchCards.add(new ScratchCard("Wishing you a very happy birthday. This year, you'll achieve what you deserve, and you deserve the very best in every way!", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+17, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image17,17));
        scratchCards.add(new ScratchCard("I wish you a year that is jam-packed with joy and happiness. You were born to do great things! Have an amazing birthday!", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+18, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image18,18));
        scratchCards.add(new ScratchCard("You are my angel, my strength, and my support. And you are also the gift that God has blessed me with. So I wish you a Happy Birthday. May all your dreams and prayers come true.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+19, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image19,19));
        scratchCards.add(new ScratchCard("On this day, when my love came into this world, I wish to tell you what you mean to me. If I am a tree, you are the sun to me, and If I am an ocean, you are the water to me. But since I am just a human, you are God to me. I love you. Happy Birthday.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+20, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image20,20));
        scratchCards.add(new ScratchCard("You mean the world to me and everything that is beyond it. So I wish you a very happy birthday and pray to God to bless you with all his love, care, and warmth.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+21, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image21,21));
        scratchCards.add(new ScratchCard("You blessed me with love, care, and a new reason to live. I wish you a very Happy Birthday, and thank God for gifting me with someone as unique as you.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+22, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image22,22));
        scratchCards.add(new ScratchCard("I hope your birthday is full of sunshine, rainbows, love, and laughter! Sending many good wishes to you on your special day.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+23, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image23,23));
        scratchCards.add(new ScratchCard("Happy Birthday! I hope you have a great day today and that the year ahead is full of many blessings.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+24, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image24,24));
        scratchCards.add(new ScratchCard("Once in a while, right in the middle of ordinary life, love gives us a fairy tale. I'm so happy to be part of this fairy tale with you! Happy Birthday.", "https://m.cards.example/scratch-birthday.php?r="+receiver+"&s="+sender+"&mid="+25, ContextCompat.getColor(this, R.color.black), R.drawable.scratch_image25,25));

        // Header views: the back arrow, the title and the share prompt, which get the fonts loaded
        // below.
        ImageView back=findViewById(R.id.back);
        TextView name=findViewById(R.id.name);
        TextView tvShareMessage = findViewById(R.id.tvShareMessage);

        // Both fonts are loaded from the APK's assets folder each time onCreate runs; the paths
        // must match files under assets/fonts.
        Typeface fredokaRegular=Typeface.createFromAsset(getAssets(),"fonts/Fredoka-Regular.ttf");
        Typeface fredokaMedium=Typeface.createFromAsset(getAssets(),"fonts/Fredoka-Medium.ttf");

        name.setTypeface(fredokaMedium);
        tvShareMessage.setTypeface(fredokaRegular);


        // The back arrow delegates to onBackPressed, so it behaves like the system Back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Initialize RecyclerView
        scratchCardRecyclerView = findViewById(R.id.scratchCardRecyclerView);
        // Vertical and not reversed, so position 0 (message 1) sits at the top and later messages
        // follow below it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        scratchCardRecyclerView.setLayoutManager(layoutManager);

        // Set Adapter
        scratchCardAdapter = new ScratchCardAdapter(context, scratchCards, shownSender, shownReceiver);
        // The adapter gets the names as typed for display, while each card's link already holds
        // the encoded ones. It is given the same list object as the static field. selectedPosition
        // defaults to 0 when the intent has no position extra, which leaves the list at its first
        // card.
        scratchCardRecyclerView.setAdapter(scratchCardAdapter);

        // Scroll to the selected position
        scratchCardRecyclerView.scrollToPosition(selectedPosition);
    }

    /**
     * attachBaseContext runs before onCreate. The language stored under "languagetoload" in the
     * "MyPref" preferences, or "en" when none is stored, is applied to the context from which this
     * activity's resources and strings are read.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences myPref = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String language = myPref.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, language));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // The configuration passed in is not used; the application's current resource
        // configuration is applied in its place.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());

    }
}
