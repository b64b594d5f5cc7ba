/*
 * Binds parallel arrays of category labels and image resource ids into tappable rows. A tap on
 * position 0 opens a follow dialog for Instagram while the "insta_unlock" flag is true. A tap on
 * position 1 opens one for TikTok while "tiktok_unlock" and "show_tiktok" are both true. Any other
 * tap logs an analytics event and opens a screen chosen by the row's exact label. The follow
 * dialog opens the app profile or a web fallback, then clears the matching unlock flag in
 * Main.sharedPreferences, so later taps on that row navigate normally.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpperCategoryAdapter extends RecyclerView.Adapter<UpperCategoryAdapter.ViewHolder> {

    Context context;
    Activity activity;
    int screenWidth;
    Intent intent;

    //Upper category and category image name list
    String[] category;
    /**
     * Drawable resource ids, indexed like category; the array must be at least category.length
     * long, since getItemCount uses category.
     */
    Integer[] catimg;

    public UpperCategoryAdapter(Context context, String[] category, Integer[] catimg)
    {
        this.context = context;
        this.category = category;
        this.catimg = catimg;

        // The context must be an Activity, or this cast throws. screenWidth holds the screen width in
        // pixels.
        activity = (Activity) context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.upper_cat_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position)
    {
        //Show image and name through the position
        holder.catimage.setImageResource(catimg[position]);
        // Main.fredokaRegular is a static set elsewhere and must be loaded before rows bind.
        holder.categoryname.setTypeface(Main.fredokaRegular);
        holder.categoryname.setText(category[position]);

        holder.catimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "insta_unlock" defaults to true, so position 0 opens the dialog until the flag
                // is stored as false.
                if (position == 0 && Main.sharedPreferences.getBoolean("insta_unlock", true)) {
                    unlockUsingInsta(false);
                }
                else if (position == 1 && Main.sharedPreferences.getBoolean("tiktok_unlock", true) && Main.sharedPreferences.getBoolean("show_tiktok", false)) {
                    unlockUsingInsta(true);
                }
                else
                {
                    // The event is logged only on the navigation path, not when a dialog opens.
                    MyApplication.eventAnalytics.trackEvent("New_Category", "clicked_en", category[position], false, false);

                    // The target is matched on the exact label text; a label with no branch logs
                    // the event and opens nothing.
                    if (category[position].equals("Top 100")) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("istop100",true);
                        intent=new Intent(context, Second1.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (category[position].equals("Birthday Gifs")) {
                        intent = new Intent(context, GifSubCategoryActivity.class);
                        context.startActivity(intent);
                    } else if (category[position].equals("Happy Birthday")) {
                        intent = new Intent(context, SubcatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("category", "Happy Birthday");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (category[position].equals("Lovely Wishes")) {
                        intent = new Intent(context, PremiumMessagesActivity.class);
                        // Each premium label sends its own fixed id together with the label.
                        intent.putExtra("cat_id", 654);
                        intent.putExtra("cat_name", category[position]);
                        context.startActivity(intent);
                    } else if (category[position].equals("Ultimate Wishes")) {
                        intent = new Intent(context, PremiumMessagesActivity.class);
                        intent.putExtra("cat_id", 660);
                        intent.putExtra("cat_name", category[position]);
                        context.startActivity(intent);
                    } else if (category[position].equals("Unique Wishes")) {
                        intent = new Intent(context, PremiumMessagesActivity.class);
                        intent.putExtra("cat_id", 685);
                        intent.putExtra("cat_name", category[position]);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return category.length;
    }

    private void unlockUsingInsta(boolean isTiktok) {
        Dialog dialog = new Dialog(context);
        // The state check is made on the freshly created dialog.
        if (dialog.isShowing()) return;
        View viewOfLayout = View.inflate(context,R.layout.unlock_using_insta,null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(viewOfLayout);
        dialog.setCancelable(true);
        RelativeLayout followbtn = dialog.findViewById(R.id.followBtn);
        TextView textView = dialog.findViewById(R.id.textView);

        if(isTiktok) {
            textView.setText(context.getString(R.string.tiktok_text_dialog));
        } else {
            textView.setText(context.getString(R.string.insta_text_dialog));
        }

        followbtn.setOnClickListener(v -> {
            if(isTiktok) {
                try {
                    String tiktokUsername = Main.sharedPreferences.getString("tiktok_username","@example_account");
                    try {
                        tiktokUsername = tiktokUsername.replaceFirst("@","");
                    } catch (Exception e) { }

                    String tiktokUrl = "tiktok://user?username=" + tiktokUsername;
                    String tiktokWebUrl = "https://www.tiktok.com/@" + tiktokUsername;
                    Intent tiktokIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tiktokUrl));
                    tiktokIntent.setPackage("com.zhiliaoapp.musically");

                    // resolveActivity returns null when no app can handle the package-bound
                    // intent, so the browser profile is opened instead.
                    if (tiktokIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(tiktokIntent);
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tiktokWebUrl)));
                    }
                    dialog.dismiss();
                    // The flag is cleared only if the activity starts; if startActivity throws,
                    // the catch shows a toast and the row stays locked.
                    Main.sharedPreferences.edit().putBoolean("tiktok_unlock",false).apply();
                } catch (Exception e) {
                    Toast.makeText(context, "Tiktok could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            } else {

                try {
                    String instagramUsername = Main.sharedPreferences.getString("insta_username","example_account");
                    // Pinned to the Instagram package with setPackage, so it opens only if that
                    // app can handle it; otherwise the plain profile URL is used.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + instagramUsername);
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

                    instagramIntent.setPackage("com.instagram.android");

                    if (instagramIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(instagramIntent);
                    }
                    else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + instagramUsername)));
                    }
                    dialog.dismiss();
                    // Clearing the flag makes position 0 take the normal navigation path on later
                    // taps.
                    Main.sharedPreferences.edit().putBoolean("insta_unlock", false).apply();

                } catch (Exception e) {
                    Toast.makeText(context, "Instagram could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });

        ImageView close = dialog.findViewById(R.id.cancel);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling leaves the unlock flag set, so the next tap shows the dialog again.
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Looks up the label and image views once per inflated row so binding can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView categoryname;
        CircleImageView catimage;
        public ViewHolder(View itemView)
        {
            super(itemView);
            categoryname = itemView.findViewById(R.id.catname);
            catimage = itemView.findViewById(R.id.catImage);
        }
    }
}
