/*
 * Lists category names and opens Second1 for the tapped one, except that the first two rows may
 * first show a follow dialog. The static lists set by the constructor feed the row text, the
 * extras and the analytics label. unlockUsingInsta builds that dialog. Its follow button opens the
 * account in the social app when an activity resolves for it, otherwise in the browser. It then
 * clears the matching unlock flag in Main.sharedPreferences so later taps go straight through,
 * which means Main.sharedPreferences must be set before any row is tapped.
 */
package com.cyvonix.birthdaymessages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the category names in translatedCategories. categories supplies the "catname" extra and the analytics label. The
 * lists are static, so constructing a new adapter replaces them for every instance.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    Context context;
    /**
     * Overwritten on every bind, so it holds the last position bound, not the tapped one; the
     * click handler uses its own captured i.
     */
    public static Integer pos;
    public static ArrayList<String> translatedCategories;
    public static ArrayList<String> categories;

    /**
     * The given lists are stored without copying and shared by every instance through the static
     * fields.
     */
    public LanguageAdapter(Context context, ArrayList<String> translated, ArrayList<String> untranslated) {
        this.context = context;
        translatedCategories = translated;
        categories = untranslated;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the stored context rather than the parent's, attaching to viewGroup only
        // for layout parameters.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.gifsubcategory_view, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        pos = i;

        viewHolder.categoryname.setText(translatedCategories.get(i));
        viewHolder.categoryname.setTextSize(20);

        // With the preference defaults, row 0 is locked until "insta_unlock" is stored as false,
        // and row 1 is locked only while "show_tiktok" is true and "tiktok_unlock" has not been
        // cleared; a locked tap shows the dialog and returns without opening Second1.
        viewHolder.categoryname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the first two categories are locked until the user follows the social account
                if (i == 0 && Main.sharedPreferences.getBoolean("insta_unlock", true)) {
                    unlockUsingInsta(false);
                    return;
                } else if (i == 1 && Main.sharedPreferences.getBoolean("tiktok_unlock", true) &&
                        Main.sharedPreferences.getBoolean("show_tiktok", false)) {
                    unlockUsingInsta(true);
                    return;
                }
                // "catname" carries the untranslated name and "catname1" the name shown on the
                // row.
                Bundle bundle = new Bundle();
                bundle.putString("catname", categories.get(i));
                bundle.putString("catname1", translatedCategories.get(i));
                Intent intent = new Intent(context, Second1.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

                // The label joins categories and the default language code, e.g. "abc" with French gives
                // "abc_fr".
                MyApplication.eventAnalytics.trackEvent("New_Category", "clicked_other_lang", categories.get(i) + "_" + Locale.getDefault().getLanguage(), true, true);
            }
        });
    }

    /**
     * The flag picks both the dialog text and which account the follow button opens.
     */
    private void unlockUsingInsta(boolean istiktok) {
        final Dialog dialog = new Dialog(context);
        if (dialog.isShowing())
            return;

        View view = View.inflate(context, R.layout.unlock_using_insta, null);
        dialog.getWindow();
        // requestWindowFeature must come before setContentView, and the transparent window
        // background lets the inflated layout's own shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.setCancelable(true);

        RelativeLayout followBtn = dialog.findViewById(R.id.followBtn);
        TextView textView = dialog.findViewById(R.id.textView);

        if (istiktok) {
            textView.setText(context.getString(R.string.tiktok_text_dialog));
        } else {
            textView.setText(context.getString(R.string.insta_text_dialog));
        }

        followBtn.setOnClickListener(click -> {

            if (istiktok) {
                try {
                    String tiktokUsername = Main.sharedPreferences.getString("tiktok_username", "@sample_handle");
                    try {
                        // replaceFirst removes only the first "@", so a stored "@name" gives the
                        // app link username=name and a web link ending in "/@name".
                        tiktokUsername = tiktokUsername.replaceFirst("@", "");
                    } catch (Exception e) {
                    }
                    String tikTokLink = "tiktok://user?username=" + tiktokUsername;
                    String tikTokWebLink = "https://www.tiktok.com/@" + tiktokUsername;
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(tikTokLink));
                    // setPackage limits the intent to that one app; resolveActivity returns null
                    // when no activity in it matches, and the web link is opened instead.
                    intent.setPackage("com.zhiliaoapp.musically");
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(tikTokWebLink)));
                    }
                    // The unlock flag is cleared only after startActivity returns without
                    // throwing; on an exception the dialog closes with a toast and the row stays
                    // locked.
                    dialog.dismiss();
                    Main.sharedPreferences.edit().putBoolean("tiktok_unlock", false
                    ).apply();
                } catch (Exception e) {
                    Toast.makeText(context, "Tiktok could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            } else {
                try {
                    // Same pattern: the "_u/" profile URL is sent to the app's package first, and
                    // the plain profile URL is the browser fallback.
                    String instaUsername = Main.sharedPreferences.getString("insta_username", "sample_account");
                    Uri uri = Uri.parse("http://instagram.com/_u/" + instaUsername);
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                    instagramIntent.setPackage("com.instagram.android");
                    if (instagramIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(instagramIntent);
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + instaUsername)));
                    }
                    dialog.dismiss();
                    Main.sharedPreferences.edit().putBoolean("insta_unlock", false
                    ).apply();
                } catch (Exception e) {
                    Toast.makeText(context, "Instagram could not be opened due to some error", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });

        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling closes the dialog and leaves the unlock flag unchanged, so the row
                // stays locked.
                dialog.cancel();
            }
        });

        dialog.show();
    }


    @Override
    public int getItemCount() {
        // The count comes from translatedCategories, so categories must be at least as long.
        return translatedCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryname;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryname = itemView.findViewById(R.id.subcatname);
            view = itemView.findViewById(R.id.line_1);
        }
    }
}
