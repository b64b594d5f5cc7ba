/*
 * RecyclerView adapter that binds parallel arrays of category titles and background drawables to
 * tiles. It routes each tap by the tile's exact title: fixed screens for a few titles, store pages
 * for three titles, a rewarded ad for the locked poem tile, and the subcategory screen for every
 * other title. The poem lock state is the "bdaynamepoem" flag in Main.prefs. It is read again on
 * each bind and each tap, so the overlay and the tap result agree once the list is rebound after
 * the flag changes.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.photo.collage.filter.editor.StartActivity;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    Context context;
    /**
     * category and imgs are indexed by the same position; imgs needs at least as many entries as
     * category, because getItemCount uses category's length.
     */
    String[] category;
    Integer[] imgs;
    Intent intent;

    public CategoryAdapter(Context context, String[] category, Integer[] imgs) {
        this.context = context;
        this.category = category;
        this.imgs = imgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.cat_items, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Only the Name Poem tile can show the lock overlay. Every other tile hides it explicitly,
        // because a recycled holder could still carry the poem tile's visible overlay.
        if (category[position].equals("Name Poem")) {
            if (Main.prefs.getBoolean("bdaynamepoem", false) == true) {
                Log.e("####", "false   " + Main.prefs.getBoolean("bdaynamepoem", false));
                holder.poemlock.setVisibility(View.INVISIBLE);
            } else {
                holder.poemlock.setVisibility(View.VISIBLE);
            }
        } else {
            holder.poemlock.setVisibility(View.INVISIBLE);
        }

        // imgs holds drawable resource ids, used as the tile background.
        holder.catimage.setBackgroundResource(imgs[position]);
        holder.categoryname.setText(category[position]);

        holder.categoryname.setTypeface(Main.fredokaRegular);

        holder.catimage.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                //Firebase_Analytics
                MyApplication.eventAnalytics.trackEvent("New_Category", "clicked_en", category[position],
                        false, false);

                // Branches compare the exact displayed title, so a renamed title matches no case
                // and falls through to the subcategory screen.
                if (category[position].equals("Name Poem")) {

                    if (Main.prefs.getBoolean("bdaynamepoem", false) == true) {
                        Log.e("####", "false   " + Main.prefs.getBoolean("bdaynamepoem", false));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isnamepoem", true);
                        Intent intent = new Intent(context, NamePoemMainActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        // Locked and online: Main.rewardads_poem is set before the rewarded ad
                        // starts. context is cast to Activity here, so the adapter must be built
                        // with an Activity whenever the poem tile can be locked.
                        if (isNetworkAvailable()) {
                            Main.rewardads_poem = true;
                            RewardLockAds.INSTANCE.showRewardedAd((Activity) context, "bdaymsg", "Poem", "0", "bdaymsg", MyApplication.AD_UNIT_ID_REWARDS_POEM);
                        } else {
                            Toast.makeText(context, "Check Network Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (category[position].equals("Birthday Cake")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNameOnBirthdayCake", true);
                    Intent intent = new Intent(context, NameOnCakeActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (category[position].equals("Photo Collage")) {

                    Intent intent = new Intent(context, StartActivity.class);
                    context.startActivity(intent);
                } else if (category[position].equals("Scratch Card")) {
                    Intent intent = new Intent(context, ScratchCardActivity.class);
                    context.startActivity(intent);
                } else if (category[position].equals("Happy Birthday Wishes")) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.waf.birthdaywishes");
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // A store link is opened only if some app resolves ACTION_VIEW for it;
                    // otherwise the tap only logs. Only this branch also catches a failure to
                    // start the activity and shows a toast.
                    if (playStoreIntent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            context.startActivity(playStoreIntent);
                        } catch (Exception e) {
                            Toast.makeText(context, "No application found to open the app link.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.d("no", "No Intent available to handle action");
                    }
                } else if (category[position].equals("Creato - Birthday Video Maker")) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.tz.happy.birthday.video.maker.song.name");
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
                    if (playStoreIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(playStoreIntent);
                    } else {
                        Log.d("no", "No Intent available to handle action");
                    }
                } else if (category[position].equals("Creato 3D")) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.tz.photo.slideshow.video.story.reels.status.maker.editor");
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
                    if (playStoreIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(playStoreIntent);
                    } else {
                        Log.d("no", "No Intent available to handle action");
                    }
                } else {
                    // Any other title opens SubcatActivity, with the title passed under the key
                    // "category".
                    Bundle bundle = new Bundle();
                    bundle.putString("category", category[position]);
                    Intent intent = new Intent(context, SubcatActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The tile count follows category only.
        return category.length;
    }

    /**
     * Holds the title, the background image and the poem lock overlay of one tile.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView categoryname;
        ImageView catimage;
        public RelativeLayout poemlock;

        public ViewHolder(View view) {
            super(view);

            categoryname = view.findViewById(R.id.text);
            catimage = view.findViewById(R.id.image);
            poemlock = view.findViewById(R.id.poemlock);
        }
    }

    /**
     * Checks only for a connected active network; with no active network, the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Positions 12 to 15 report view type 12 and all other positions report 1. onCreateViewHolder
     * ignores the type, so every tile inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        int span = 1;
        if (position == 14 || position == 13 || position == 12 || position == 15)
            span = 12;
        return span;
    }
}
