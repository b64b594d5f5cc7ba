/*
 * Renders a list of drawer menu titles as rows and, when a title is tapped, picks an action by
 * matching the exact title text: open a screen, request a rewarded ad, or show a follow-to-unlock
 * dialog. onBindViewHolder sets each row's text, lock icon and font, then attaches a click
 * listener that compares the title against fixed strings. Any title that matches none of them
 * opens SubcatActivity with the title as its category. Unlock flags are read from and written to
 * preferences held statically on Main, so when unlockUsingInsta clears a flag, later taps on that
 * row take a different branch.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.photo.collage.filter.editor.StartActivity;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {
    /**
     * Used for inflation, assets, resources, system services and starting activities; it must be
     * an Activity when the Name Poem ad path runs, because that branch casts it.
     */
    Context context;
    /**
     * Row titles in display order; the same list drives both rendering and click routing, so its
     * strings must equal the literals compared below character for character.
     */
    ArrayList<String> catitems;

    public DrawerAdapter(Context context, ArrayList<String> catitems){
        this.context = context;
        this.catitems = catitems;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but passes false, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.gifsubcategory_view,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.catitemsname.setText(catitems.get(position));

        // Only the Name Poem row can show a lock, and it is hidden once bdaynamepoem is true;
        // every other row hides the icon explicitly because recycled holders may still show a lock
        // from an earlier bind.
        if(catitems.get(position).equals("Name Poem"))
        {
            if(Main.prefs.getBoolean("bdaynamepoem",false)){

                Log.e("####","false   "+Main.prefs.getBoolean("bdaynamepoem",false));
                holder.lock.setVisibility(View.INVISIBLE);
            }
            else{
                holder.lock.setVisibility(View.VISIBLE);
            }
        }
        else {
            holder.lock.setVisibility(View.INVISIBLE);
        }
        // Change Language gets 22sp bold in the default font, and all other rows get 20sp in the
        // asset font; both branches set size and typeface so a recycled row never keeps the other
        // style.
        if(catitems.get(position).equals("Change Language")){
            holder.catitemsname.setTextSize(22);
            holder.catitemsname.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else{
            holder.catitemsname.setTextSize(20);
            holder.catitemsname.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Fredoka-Regular.ttf"));
        }
        holder.dividerLine.setBackgroundColor(context.getResources().getColor(R.color.drawer));

        // The listener captures the position at bind time and reads the title from catitems again
        // on each click to choose the action.
        holder.catitemsname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(catitems.get(position).equals("Top 100")){
                    // The TikTok dialog appears only when tiktok_unlock (default true) and
                    // show_tiktok (default false) are both true; for example, with show_tiktok
                    // unset, a tap goes straight to Second1 with istop100. After the follow button
                    // succeeds, tiktok_unlock becomes false, so later taps also open Second1.
                    if(Main.sharedPreferences.getBoolean("tiktok_unlock",true) && Main.sharedPreferences.getBoolean("show_tiktok",false)){
                        unlockUsingInsta(true);
                    }
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("istop100", true);
                        Intent intent = new Intent(context, Second1.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
                else if(catitems.get(position).equals("Change Language")){
                        Intent intent = new Intent(context,LanguageActivity.class);
                        context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Birthday Gifs")){
                    // insta_unlock defaults to true, so the first tap shows the Instagram dialog;
                    // once a follow launch succeeds and clears the flag, taps open
                    // GifSubCategoryActivity directly.
                    if(Main.sharedPreferences.getBoolean("insta_unlock",true)) {
                        unlockUsingInsta(false);
                    }
                    else
                    {
                        Intent intent = new Intent(context, GifSubCategoryActivity.class);
                        context.startActivity(intent);
                    }
                }
                else if(catitems.get(position).equals("Happy Birthday")){
                    // Same target and extra as the fallback branch, with the category given as a
                    // literal instead of read from the list.
                    Intent intent = new Intent(context,SubcatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("category",  "Happy Birthday");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Lovely Wishes")){
                    // The three premium branches differ only in the cat_id passed; the row title
                    // itself is sent as cat_name.
                    Intent intent = new Intent(context,PremiumMessagesActivity.class);
                    intent.putExtra("cat_id",654);
                    intent.putExtra("cat_name",catitems.get(position));
                    context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Ultimate Wishes")){
                    Intent intent = new Intent(context,PremiumMessagesActivity.class);
                    intent.putExtra("cat_id",660);
                    intent.putExtra("cat_name",catitems.get(position));
                    context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Unique Wishes")){
                    Intent intent = new Intent(context,PremiumMessagesActivity.class);
                    intent.putExtra("cat_id",685);
                    intent.putExtra("cat_name",catitems.get(position));
                    context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Name Poem")){
                    // Checks the preference again at click time instead of relying on the lock
                    // icon, so an unlock stored after the row was bound already applies on this
                    // tap.
                    if(Main.prefs.getBoolean("bdaynamepoem",false)){

                        Log.e("####","false   "+Main.prefs.getBoolean("bdaynamepoem",false));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isnamepoem", true);
                        Intent intent = new Intent(context, NamePoemMainActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    else{
                        if (isNetworkAvailable()){
                            // Set before the ad is requested, so the flag is already true when
                            // anything triggered by showRewardedAd reads it.
                            Main.rewardads_poem=true;
                            RewardLockAds.INSTANCE.showRewardedAd((Activity) context,"bdaymsg","Poem","","bdaymsg",MyApplication.AD_UNIT_ID_REWARDS_POEM);
                        }
                        else {
                            // Without a connection no ad is requested and the row stays locked.
                            Toast.makeText(context, "Check Network Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else if(catitems.get(position).equals("Birthday Cake")){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNameOnBirthdayCake", true);
                    Intent intent = new Intent(context, NameOnCakeActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Photo Collage")){
                    Intent intent = new Intent(context, StartActivity.class);
                    context.startActivity(intent);
                }
                else if(catitems.get(position).equals("Scratch Card")){
                    Intent intent = new Intent(context, ScratchCardActivity.class);
                    context.startActivity(intent);
                }
                else{
                    // Fallback for any unmatched title, including titles not listed above: the
                    // title itself becomes the category passed to SubcatActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("category", catitems.get(position));
                    Intent intent = new Intent(context,SubcatActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });
    }

    private boolean isNetworkAvailable() {
        // Returns true only if an active network exists and reports itself connected; a null
        // active network gives false.
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so an empty list shows no rows.
        return catitems.size();
    }

    /**
     * Caches row views; dividerLine is the divider line whose colour is reset on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView catitemsname;
        RelativeLayout rowLayout;
        ImageView lock;
        View dividerLine;

        /**
         * Looks up the four child views once per holder, so each bind reuses them instead of
         * searching the layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            catitemsname = itemView.findViewById(R.id.subcatname);
            rowLayout = itemView.findViewById(R.id.rel);
            lock=itemView.findViewById(R.id.lock);
            dividerLine = itemView.findViewById(R.id.line_1);

        }
    }


    // Shows a dialog asking the user to follow the TikTok or Instagram account to unlock content
    private void unlockUsingInsta(boolean isTiktok) {
        // A new Dialog is built on every call, so each tap on a locked row creates its own dialog.
        Dialog dialog = new Dialog(context);
        if (dialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.unlock_using_insta, null);
        Window window = dialog.getWindow();
        // Requested before setContentView, because window features must be set before content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        RelativeLayout followbtn = dialog.findViewById(R.id.followBtn);
        TextView text = dialog.findViewById(R.id.textView);
        if (isTiktok) {
            text.setText(context.getString(R.string.tiktok_text_dialog));
        } else {
            text.setText(context.getString(R.string.insta_text_dialog));
        }

        followbtn.setOnClickListener(view -> {
            if (isTiktok) {
                try {
                    String tiktokUsername = Main.sharedPreferences.getString("tiktok_username", "@demo_creator");
                    try {
                        // Removes only the first '@'; for example, "@demo_creator" becomes
                        // "demo_creator", so the web URL below ends up with a single '@' before
                        // the name.
                        tiktokUsername = tiktokUsername.replaceFirst("@", "");
                    } catch (Exception e) {
                    }
                    String tiktokUrl = "tiktok://user?username=" + tiktokUsername;
                    String tiktokWebUrl = "https://www.tiktok.com/@" + tiktokUsername;

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tiktokUrl));
                    // Restricting the intent to the app's package means resolveActivity finds a
                    // match only when that app is installed; otherwise the web URL opens instead.
                    intent.setPackage("com.zhiliaoapp.musically");

                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tiktokWebUrl)));
                    }
                    // The flag is cleared only after startActivity returns; if a launch throws,
                    // the catch dismisses the dialog but leaves the flag set, so the dialog is
                    // offered again on the next tap.
                    dialog.dismiss();
                    Main.sharedPreferences.edit().putBoolean("tiktok_unlock", false).apply();
                } catch (Exception e) {
                    Toast.makeText(context, "Tiktok could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            } else {
                try {
                    String instagramUsername = Main.sharedPreferences.getString("insta_username", "demo_creator_page");
                    // The "_u/" path targets the Instagram app; when the app cannot resolve it,
                    // the plain profile URL is opened by whatever handles http links.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + instagramUsername);
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                    instagramIntent.setPackage("com.instagram.android");
                    if (instagramIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(instagramIntent);
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/" + instagramUsername)));
                    }
                    dialog.dismiss();
                    // After this flag is false, the Birthday Gifs branch skips the dialog and
                    // opens the gif screen.
                    Main.sharedPreferences.edit().putBoolean("insta_unlock", false).apply();
                } catch (Exception e) {
                    Toast.makeText(context, "Instagram could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        });

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without touching either unlock flag, so the next tap shows it
                // again.
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
