/*
 * Shows one premium category's messages in a RecyclerView, with copy, share and favorite actions
 * per row and a rewarded-ad lock on rows past the free ones. onCreate loads three index-aligned
 * lists for cat_id, counts the locked rows into the static lockedcount and requests a rewarded ad;
 * the adapter decides each row's lock through isLocked, which reads MYPREFERENCE. Unlocking
 * happens outside this screen, so onResume rebinds every row to pick up new flags. Banner and
 * native ads follow the activity's resume, pause and destroy, and leaving through back first
 * requests an interstitial.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Premium wishes ("Lovely", "Ultimate", "Unique"): the premiummsgs rows of category cat_id.
 * Locked rows open with a rewarded ad; RewardLockAds' "Premium" branch writes premiumKey + msg_id
 * = true (unlocked) and decrements lockedcount.
 */
public class PremiumMessagesActivity extends AppCompatActivity {

    /**
     * Static so the rewarded-ad code can build the same key; the flag for message 57 is stored
     * under premium_57.
     */
    public static String premiumKey = "premium_";
    /**
     * Static and shared with RewardLockAds, which lowers it on unlock; onCreate recounts it each
     * time this screen is created.
     */
    public static int lockedcount;

    static final String link = "https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages";

    /**
     * Kept for the row listeners, where this refers to the listener, so they can pass the activity
     * to the ad calls.
     */
    Activity activity;
    SharedPreferences sharedPreferences;
    DataBaseHelper baseHelper;
    ArrayList<String> messages, msgIds, favorites;
    Typeface fredokaMedium;
    PremiumAdapter adapter;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msglist);
        activity = this;
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);

        // A missing cat_id yields 0, and the queries below then run for category 0.
        int catId = getIntent().getIntExtra("cat_id", 0);
        TextView name = findViewById(R.id.name);
        name.setText(getIntent().getStringExtra("cat_name"));
        fredokaMedium = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Medium.ttf");
        name.setTypeface(fredokaMedium);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        baseHelper = new DataBaseHelper(getApplicationContext(), getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
        // The adapter reads all three lists at the same position and takes its row count from
        // messages, so they must be equally long and in the same order.
        messages = baseHelper.getPremiumMessages(catId);
        msgIds = baseHelper.getPremiumMessagesid(catId);
        favorites = baseHelper.getPremiumFavorite(catId);

        // Reset first because the field is static and would otherwise keep an earlier screen's
        // count. Example: five rows with nothing stored leaves positions 3 and 4 locked, so
        // lockedcount is 2.
        lockedcount = 0;
        for (int n = 0; n < msgIds.size(); n++) {
            if (isLocked(n, msgIds.get(n))) lockedcount++;
        }
        // Requested when the screen opens, before any row's lock can be tapped.
        RewardLockAds.INSTANCE.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS_WARMMESSAGES_PREMIUM, "MYPREFERENCE");

        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PremiumAdapter();
        recycler.setAdapter(adapter);

        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(this, findViewById(R.id.adslayout2), findViewById(R.id.f1_adplaceholder));
    }

    // The first three rows of a category are free; the others stay locked until a reward
    // stores true under premiumKey + msg_id.
    boolean isLocked(int position, String msgid) {
        // A stored value always wins over the default: position 5 with true stored is open, while
        // position 1 with false stored stays locked. With nothing stored, positions 0 to 2 are
        // open.
        return !sharedPreferences.getBoolean(premiumKey + msgid, position < 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        ads_bannerAndNativeBanner.adsOnResume();
        // RewardLockAds does not notify this screen; rows re-read their lock when it returns.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        ads_bannerAndNativeBanner.adsOnPause();
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences myPref = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        super.attachBaseContext(Utils.changeLang(newBase, myPref.getString("languagetoload", "en")));
    }

    @Override
    public void onDestroy() {
        // Ad views are released before the activity is torn down.
        ads_bannerAndNativeBanner.adsOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the default back handling finishes the activity;
        // the back arrow routes here too.
        InterstitialAds.INSTANCE.displayInterstitial(activity);
        super.onBackPressed();
    }

    String shareText(int position) {
        // Html.fromHtml strips the stored markup to plain text, followed by a blank line, the
        // share1 string, a newline and the store link; copy and share both use this text.
        return Html.fromHtml(messages.get(position)).toString() + "\n\n"
                + getResources().getString(R.string.share1) + "\n" + link;
    }

    private class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView quotetxt;
            ImageView fimg, premiumimg;
            RelativeLayout copytext, sharebtnimg, savebtnimg, personalize, mainimg_lock;

            ViewHolder(View view) {
                super(view);
                quotetxt = view.findViewById(R.id.quotestxt);
                sharebtnimg = view.findViewById(R.id.sharebtnimg);
                copytext = view.findViewById(R.id.copybtn);
                savebtnimg = view.findViewById(R.id.savebtnimg);
                personalize = view.findViewById(R.id.personalize);
                fimg = view.findViewById(R.id.favimg);
                premiumimg = view.findViewById(R.id.premiumimg);
                mainimg_lock = view.findViewById(R.id.myImage_lock);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.premium_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final String itemID = msgIds.get(position);
            // Premium rows offer no save or personalize action, so both are hidden on every bind.
            holder.savebtnimg.setVisibility(View.GONE);
            holder.personalize.setVisibility(View.GONE);
            holder.quotetxt.setText(Html.fromHtml(messages.get(position)));
            holder.quotetxt.setTypeface(fredokaMedium);
            // Only the string "1" counts as a favorite; any other value shows the unfilled icon.
            holder.fimg.setImageResource(favorites.get(position).equals("1") ? R.drawable.newfavfill1 : R.drawable.newfav);

            // Recomputed on every bind, so after onResume's refresh an unlocked row loses its
            // overlay and premium badge.
            boolean locked = isLocked(position, itemID);
            holder.mainimg_lock.setVisibility(locked ? View.VISIBLE : View.GONE);
            holder.premiumimg.setVisibility(locked ? View.VISIBLE : View.GONE);
            holder.mainimg_lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the message id and key prefix so the reward handler can store the
                    // unlock flag for this exact row.
                    RewardLockAds.INSTANCE.showRewardedAd(activity, "MYPREFERENCE", "Premium", itemID, premiumKey, MyApplication.AD_UNIT_ID_REWARDS_WARMMESSAGES_PREMIUM);
                }
            });

            holder.copytext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", shareText(position)));
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();
                }
            });

            holder.sharebtnimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText(position));
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_via)));
                    // Recorded as soon as the chooser opens, whether or not the user completes a
                    // share.
                    MyApplication.eventAnalytics.trackEvent("New_Premium", "action", "share_text", false, false);
                }
            });

            holder.fimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips between 0 and 1: a row stored as "1" becomes 0, any other value
                    // becomes 1. The database, the in-memory list and the icon are updated in that
                    // order, so a later rebind of this row shows the new state without reloading.
                    int newFavorite = favorites.get(position).equals("1") ? 0 : 1;
                    // msg_id is held as text and must parse as an int here.
                    baseHelper.updateFavorite(newFavorite, Integer.parseInt(itemID), "premiummsgs");
                    favorites.set(position, String.valueOf(newFavorite));
                    holder.fimg.setImageResource(newFavorite == 1 ? R.drawable.newfavfill1 : R.drawable.newfav);
                    Toast.makeText(getApplicationContext(), getResources().getString(newFavorite == 1 ? R.string.markedfav : R.string.unmarkedfav), Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
