/*
 * Shows the cake drawables as GIF tiles through Glide, with a lock overlay and a "new" badge for
 * each position. Their state lives in NameOnCakeActivity's shared preferences, under keys made of
 * the islocked or oldlock prefix followed by the position. Tapping the lock passes that position
 * and the islocked prefix to RewardLockAds for a rewarded ad. Tapping the image clears the badge
 * and opens NameOnCakeSecondActivity for that cake, except at position 17, where it opens a store
 * page instead.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.ViewHolder> {
    Context context;
    /**
     * Drawable ids, one per tile; getItemCount uses its length.
     */
    private int[] cakeImages;
    RelativeLayout locklayout1;
    private LayoutInflater inflater = null;
    private String pgurl2;
    Activity activity;

    public DisplayAdapter(Context hostContext, int[] images, Activity hostActivity) {
        context = hostContext;
        cakeImages = images;
        inflater = (LayoutInflater.from(hostContext));
        activity = hostActivity;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nameoncake_grid_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ad.setVisibility(View.INVISIBLE);

        // The cakeImages values are drawable ids; getIdentifier reads a numeric name as the id itself,
        // so resID is cakeImages[position].
        int resID = context.getResources().getIdentifier(String.valueOf(cakeImages[position]), "drawable", context.getPackageName());
        Log.e("****resID", "onBindViewHolder: " + resID);
        // The same drawable serves as the placeholder while the GIF load runs.
        Glide.with(context)
                .asGif().placeholder(resID)
                .load(resID)
                .into(holder.image);

        // A missing key reads as true, so a tile stays locked until false is stored under islocked
        // plus its position (for the fourth tile, the prefix followed by 3).
        if (!NameOnCakeActivity.sharedPreferences.getBoolean(NameOnCakeActivity.islocked + position, true)) {
            holder.lockLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.lockLayout.setVisibility(View.VISIBLE);
        }
        // The badge likewise shows until oldlock plus the position is stored as false, which the
        // image tap below does.
        if (!NameOnCakeActivity.sharedPreferences.getBoolean(NameOnCakeActivity.oldlock + position, true)) {
            holder.newBadge.setVisibility(View.INVISIBLE);
        } else {
            holder.newBadge.setVisibility(View.VISIBLE);
        }


        // Position 17 carries the ad marker; the else branch is needed because a recycled holder
        // may still show it.
        if (position == 17) {
            holder.ad.setVisibility(View.VISIBLE);
        } else {
            holder.ad.setVisibility(View.INVISIBLE);
        }

        holder.lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position goes over as a string, together with the islocked prefix; any
                    // exception thrown while showing the ad is caught and ignored.
                    RewardLockAds.INSTANCE.showRewardedAd(activity, "MYPREFERENCE", "Premium_Message", String.valueOf(position), NameOnCakeActivity.islocked, MyApplication.AD_UNIT_ID_REWARDS_Name_On_Birthday_Cake);
                } catch (Exception e) {
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The badge flag is cleared on every image tap, position 17 included, and
                // committed before any navigation starts.
                NameOnCakeActivity.editor1.putBoolean(NameOnCakeActivity.oldlock + position, false);
                Log.e("oldLock", "onClick: " + NameOnCakeActivity.oldlock + position);
                NameOnCakeActivity.editor1.commit();
                if (position == 17) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.waf.birthdaywishes"));
                    context.startActivity(intent);
                    //Firebase_Analytics
                    MyApplication.eventAnalytics.trackEvent("New_MoreApps", "name_cake_category", "Happy Birthday Wishes",
                            true, false);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", "cake" + (position + 1));
                    Intent intent = new Intent(context, NameOnCakeSecondActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "image" extra is one-based: position 0 sends "1".
                    intent.putExtra("image", ("") + (position + 1));
                    context.startActivity(intent);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return cakeImages.length;
    }

    /**
     * Inner holder; the lock overlay, the badge and the ad marker are toggled on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        RelativeLayout lockLayout;
        RelativeLayout newBadge;
        ImageView newcake;
        ImageView ad;

        public ViewHolder(View view) {
            super(view);

            lockLayout = view.findViewById(R.id.locklayout);
            image = view.findViewById(R.id.gridicon1);
            newcake = view.findViewById(R.id.newcake);
            ad = view.findViewById(R.id.adv);
            newBadge = view.findViewById(R.id.newclick);

        }
    }

    private boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
