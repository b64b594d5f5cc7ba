/*
 * Shows a settings screen as a vertical RecyclerView list of two labels, where the row's position,
 * not its text, decides what a tap does. Tapping row 0 logs an analytics event and opens a web
 * page through an ACTION_VIEW intent. Tapping row 1 builds a dialog with two buttons and
 * highlights one of them from a stored boolean flag. onCreate fills the activity's fields (font,
 * screen width, preferences, activity reference) that the adapter reads later at bind and click
 * time, so the adapter relies on onCreate having run first. attachBaseContext runs before onCreate
 * and swaps in a context built for a saved language.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {

    ImageView back;
    private RecyclerView recyclerView;
    TextView name;
    /**
     * Filled in onCreate from the display metrics, in pixels; the dialog uses screenWidth for its
     * button padding.
     */
    int screenWidth, screenHeight;
    private SettingsAdapter mAdapter;
    /**
     * The order of items is meaningful: the adapter maps index 0 to the privacy page and index 1
     * to the dialog, so inserting or reordering entries changes what each row does.
     */
    public ArrayList<String> settingsItems;
    /**
     * Preference file that the row-1 dialog reads the "googleads_consent_np" flag from.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Shared by the title and every adapter row and dialog button; it stays null until onCreate
     * assigns it.
     */
    Typeface typeface;
    String language;
    String[] publisherIds;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Kept so the adapter's click listeners can start intents and build dialogs on this
        // activity.
        activity = this;

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        settingsItems = new ArrayList<>();
        settingsItems.add("Privacy Policy");
        // Resolved through the context set up in attachBaseContext, so this label follows the
        // saved language rather than the device locale.
        settingsItems.add(getString(R.string.update_status));

        Log.e("AAAAAAAAAAAA", "" + settingsItems);

        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        language = Locale.getDefault().getLanguage().toString();

        if (language.contains("da") || language.contains("de") || language.contains("it") || language.contains("el") || language.contains(MyApplication.indoCode) || language.contains("sv") || language.contains("es") || language.contains("pt") || language.contains("ru") || language.contains("ms") || language.contains("fr") || language.contains("hi") || language.contains("fi") || language.contains("nb") || language.contains("tr")) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/Fredoka-Regular.ttf");
        }

        // getMetrics fills the object with the display size in pixels, e.g. 1080 by 1920 on a
        // typical phone.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        back = findViewById(R.id.back);
        name = findViewById(R.id.name);
        name.setTypeface(typeface);
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter keeps the same list object as settingsItems, so later changes to settingsItems appear only after the
        // adapter is notified.
        mAdapter = new SettingsAdapter(settingsItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        // The on-screen back arrow behaves like the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the toolbar's up arrow; the item is still passed to super afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so the language read here, or "en" when the
        // "languagetoload" key is absent, applies to every resource lookup the activity makes.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String lang = sharedPreferences.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(context, lang));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }

    public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.MyViewHolder> {

        /**
         * The same list object that the activity passed in, so no copy is made.
         */
        private ArrayList<String> items;

        public SettingsAdapter(ArrayList<String> items) {

            this.items = items;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view to itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_items, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.label.setText(items.get(position));
            // Masking screenLayout gives the screen size class: xlarge screens get 34sp text,
            // large get 26sp, and every other size gets 18sp.
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                holder.label.setTypeface(typeface);
                holder.label.setTextSize(34);
            } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                holder.label.setTypeface(typeface);
                holder.label.setTextSize(26);
            } else {
                holder.label.setTypeface(typeface);
                holder.label.setTextSize(18);
            }
            // The listener keeps the position passed in at bind time, and that value picks the
            // action.
            holder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        Uri uri = Uri.parse("https://www.appmaker.example/privacy/");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        MyApplication.eventAnalytics.trackEvent("New_Setting", "clicked", "Privacy_Policy", true, false);
                        // Starting the intent only when some activity can handle it avoids an
                        // ActivityNotFoundException; otherwise the tap only writes a log line.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        } else {
                            Log.d("no", "No Intent available to handle action");
                        }
                    } else if (position == 1) {
                        // A new dialog is built on each tap of row 1; none is reused.
                        final View dialogView = View.inflate(activity, R.layout.consent_dialog, null);
                        final Dialog dialog = new Dialog(activity);
                        dialog.getWindow();
                        // Must come before setContentView, because requesting a window feature
                        // after the content is set throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(dialogView);
                        dialog.setCancelable(true);
                        TextView displayads_text;
                        Button btn_np, btn_p;

                        displayads_text = dialog.findViewById(R.id.displayads_text);
                        displayads_text.setTextColor(Color.BLACK);
                        // The message text is hidden, so the dialog shows only the two buttons.
                        displayads_text.setVisibility(View.GONE);

                        btn_np = dialog.findViewById(R.id.btn_np);
                        btn_np.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        btn_p = dialog.findViewById(R.id.btn_p);
                        btn_p.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        // Uses the same size classes as the row labels: 32sp, 24sp or 18sp.
                        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            btn_np.setTypeface(typeface);
                            btn_np.setTextSize(32);
                            btn_p.setTypeface(typeface);
                            btn_p.setTextSize(32);
                        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            btn_np.setTypeface(typeface);
                            btn_np.setTextSize(24);
                            btn_p.setTypeface(typeface);
                            btn_p.setTextSize(24);
                        } else {
                            btn_np.setTypeface(typeface);
                            btn_np.setTextSize(18);
                            btn_p.setTypeface(typeface);
                            btn_p.setTextSize(18);
                        }
                        // Each side gets 7% of the screen width, truncated to an int: a 1080 px
                        // wide screen gives (int) 75.6 = 75 px.
                        btn_p.setPadding((int) (screenWidth * 0.07), (int) (screenWidth * 0.07), (int) (screenWidth * 0.07), (int) (screenWidth * 0.07));
                        btn_np.setPadding((int) (screenWidth * 0.07), (int) (screenWidth * 0.07), (int) (screenWidth * 0.07), (int) (screenWidth * 0.07));
                        // The flag defaults to false, so when it has never been stored btn_p gets
                        // the highlight background; when it is true btn_np gets it.
                        if (!sharedPreferences.getBoolean("googleads_consent_np", false))
                            btn_p.setBackgroundResource(R.drawable.bgsettingsconsentads);
                        else
                            btn_np.setBackgroundResource(R.drawable.bgsettingsconsentads);

                        // Showing a dialog while its activity is finishing can fail with a bad
                        // window token, so the dialog is shown only if the activity is still
                        // active.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            Log.e("AAAAAAAAAAAA", "" + items.size());
            // The list size sets the number of rows, which is two here.
            return items.size();
        }

        /**
         * Holds the row's label view so each bind does not look it up again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView label;

            public MyViewHolder(View view) {
                super(view);
                label = view.findViewById(R.id.textsettings);

            }
        }
    }
}
