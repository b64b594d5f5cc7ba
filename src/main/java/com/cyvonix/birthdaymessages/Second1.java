/*
 * Shows one list of messages, chosen by the intent's extras, and lets the user favorite, share,
 * copy and, in Top 100 mode, unlock each one. onCreate loads three parallel lists from
 * DataBaseHelper: texts, ids and favorite flags. In category modes it shuffles them in step and
 * hands the same list objects to the inner adapter. The adapter's click handlers write favorite
 * changes to the database and to the fav list. They also build the shared shareText field, which
 * copyText then puts on the clipboard. Lock state for Top 100 rows lives in SharedPreferences, is
 * counted into lockedcount and is re-read on each onResume.
 */
package com.cyvonix.birthdaymessages;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Second1 extends AppCompatActivity {
	public Typeface robotoRegular;

	/**
	 * Parallel to msgIds and favorites: index n of all three lists describes one message, so any
	 * reordering must be applied to all three alike.
	 */
	ArrayList<String> messages;
	ArrayList<String> msgIds;
	/**
	 * Flags stored as the strings "0" and "1"; the adapter's fav is this same list, so a toggle
	 * also updates it here.
	 */
	ArrayList<String> favorites;

	/**
	 * Set once per onCreate, so every shuffle in that call uses the same seed.
	 */
	long seed;
	TextView titleView;
	listviewadapter adapter;
	int cid;
	String cathead;
	String catname = "";
	ProgressBar progressBar;
	public String link = "https://play.google.com/store/apps/details?id=com."
			+ "cyvonix.birthdaymessages";
	/**
	 * Last text built by the share or copy button; copyText reads only this field.
	 */
	String shareText;
	public String languageCode;
	public static Typeface robotoMedium;
	DataBaseHelper baseHelper;
	public ListView listView;
	Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

	// Top 100 locks: "top100Key + msg_id" in MYPREFERENCE; false = unlocked (RewardLockAds'
	// "Second1" branch writes false and decrements lockedcount). Rows from the 11th on start locked.
	public static String top100Key = "top100_";
	public static int lockedcount;
	SharedPreferences sharedPreferences;
	boolean istop100;
	String search;
	TextView noMsgFoundTv;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second1);



		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.c_pd));
		}

		// Read after attachBaseContext has run Utils.changeLang, which calls Locale.setDefault, so
		// this is the "languagetoload" language.
		languageCode = Locale.getDefault().getLanguage().toString();
		sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);

		// The layout's toolbar serves as the action bar.
		setSupportActionBar(findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);


		// The database helper receives the same default-locale language.
		baseHelper = new DataBaseHelper(getApplicationContext(),getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
		robotoRegular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		robotoMedium = Typeface.createFromAsset(getAssets(), "fonts/roboto_medium.ttf");

		titleView = findViewById(R.id.name);
		listView = findViewById(R.id.recycler);
		noMsgFoundTv = findViewById(R.id.noMsgFoundTv);
		messages = new ArrayList<String>();
		msgIds = new ArrayList<String>();
		favorites = new ArrayList<String>();
		titleView.setTypeface(robotoMedium);

		progressBar = findViewById(R.id.progressBar);
		progressBar.setVisibility(View.VISIBLE);
		seed = System.nanoTime();

		search = getIntent().getStringExtra("search");
		istop100 = getIntent().getBooleanExtra("istop100", false);


		// Modes by extra: "search" (home search box), "istop100" (Top 100, in msg_id order),
		// "catname" without "cid" (translated home: the message.cat key; "catname1", if sent, is
		// its display name), otherwise the int "cid" (English sub-category page).
		if (search != null) {

			// Search results are not shuffled, so they keep the order the database returns.
			messages = baseHelper.getSearchMessages(search);
			msgIds = baseHelper.getSearchMessagesId(search);
			favorites = baseHelper.getSearchFavorite(search);
			cathead = search;

		}
		else if (istop100) {

			messages = baseHelper.getTopTransMsg();
			msgIds = baseHelper.getTopTransMsg_id();
			favorites = baseHelper.getTopTransFav();
			cathead = getResources().getString(R.string.top100title);

			// Reset on each opening, then raised once for every row isLocked reports. With 100 ids
			// and no stored keys, positions 10 to 99 are locked, giving 90.
			lockedcount = 0;
			for (int n = 0; n < msgIds.size(); n++) {
				if (isLocked(n, msgIds.get(n))) lockedcount++;
			}
			// Loaded here so that a tap on a lock overlay can show the ad.
			RewardLockAds.INSTANCE.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS_Top100, "MYPREFERENCE");

		}
        else if (!getIntent().hasExtra("cid")) {

            catname = getIntent().getExtras().getString("catname");
            cathead = getIntent().getExtras().getString("catname1");
            if (cathead == null) {
                // With no "catname1" extra, the title comes from the database translation of the
                // catname key.
                cathead = baseHelper.getTransCategory(catname);
            }

				messages = baseHelper.getTransMessages(catname);
				msgIds = baseHelper.getTransMessageId(catname);
				favorites = baseHelper.getTransFavorite(catname);

				// Each list gets a fresh Random built from the same seed, so lists of equal length
				// receive the same permutation and row n of messages, msgIds and favorites still describes one
				// message. All three must come from the same category and be the same size, or
				// texts, ids and favorite flags drift apart.
				Collections.shuffle(messages, new Random(seed));
				Collections.shuffle(msgIds, new Random(seed));
				Collections.shuffle(favorites, new Random(seed));

        }
        else {
            cid = getIntent().getExtras().getInt("cid");

            cathead = baseHelper.getCategoryHead(cid);

                messages = baseHelper.getMessages(cid);
                msgIds = baseHelper.getMessageId(cid);
                favorites = baseHelper.getFavorite(cid);

                Collections.shuffle(messages, new Random(seed));
                Collections.shuffle(msgIds, new Random(seed));
                Collections.shuffle(favorites, new Random(seed));

        }
		// The adapter keeps references to these lists, not copies made here.
		adapter = new listviewadapter(Second1.this, messages, msgIds, favorites);
		listView.setAdapter(adapter);
		progressBar.setVisibility(View.INVISIBLE);
		// An empty result, such as a search with no matches, shows noMsgFoundTv in place of the
		// list.
		noMsgFoundTv.setVisibility(messages.size() == 0 ? View.VISIBLE : View.GONE);
		titleView.setText(cathead);


		FrameLayout bannerLayout = findViewById(R.id.adslayout2);
		FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);
		ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
		ads_bannerAndNativeBanner.loadNativeAndBannerAds(this, bannerLayout, nativeLayout);

		InterstitialAds.INSTANCE.displayInterstitial(this);


			// Returning false consumes nothing, so the list still scrolls and its rows still get
			// clicks.
			listView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});

	}

	// A Top 100 row is locked until a rewarded ad stores false under top100Key + its msg_id; the
	// first ten rows are free.
	boolean isLocked(int position, String msgid) {
		// Outside Top 100 this is always false. Otherwise a stored value wins; with none, the
		// default is position >= 10. For example, position 9 gives false, position 10 gives true,
		// and a stored false gives false at any position.
		return istop100 && sharedPreferences.getBoolean(top100Key + msgid, position >= 10);
	}


	@Override
	protected void onStart() {
		super.onStart();
		MyApplication.eventAnalytics.trackEvent("New_Messages", "page", "launched", false, false);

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
		// The language comes from the "MyPref" file, not MYPREFERENCE, and is "en" when none is
		// stored; it must be applied before resources are first used.
		super.attachBaseContext(Utils.changeLang(newBase, myPref.getString("languagetoload", "en")));
	}

	@Override
	public void onDestroy() {
		ads_bannerAndNativeBanner.adsOnDestroy();

		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @SuppressWarnings("deprecation")
	public void copyText() {
		// On API 11 and up the content clipboard is used, and below it the older text clipboard;
		// both store shareText with its HTML rendered to plain text.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData.newPlainText("label",	Html.fromHtml(shareText));
			clipboard.setPrimaryClip(clip);
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();
		}
		else {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(Html.fromHtml(shareText));
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();

		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
		// True only when there is an active network and it reports connected.
		return netInfo != null && netInfo.isConnected();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.second, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// favmenu opens FavoriteActivity1 and home behaves like Back; both cases still fall
		// through to the superclass call.
		switch (item.getItemId()) {

		case R.id.favmenu:
			Intent favoritesIntent = new Intent(Second1.this, FavoriteActivity1.class);
			startActivity(favoritesIntent);
			break;

		case android.R.id.home:

			onBackPressed();
			break;
		}
		return super.onOptionsItemSelected(item);

	}

	private class listviewadapter extends BaseAdapter {

		ViewHolder holder;
		private int favState;
		private final Activity context;
		private final ArrayList<String> quotes;
		private final ArrayList<String> quotesid;
		private final ArrayList<String> fav;
		private LayoutInflater inflater = null;


		public listviewadapter(Activity context, ArrayList<String> quotelist,
							   ArrayList<String> quotelistid, ArrayList<String> fav1) {
			super();
			this.context = context;
			this.quotes = quotelist;
			this.quotesid = quotelistid;
			this.fav = fav1;

			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}
		public int getCount() {
			return quotes.size();
		}

		public Object getItem(int position) {
			// Returns the position itself rather than the message; rows look data up by position
			// in the parallel lists.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {


			 View vi;

				 vi = inflater.inflate(R.layout.messages_list, null);

				holder = new ViewHolder();

				holder.quotetxt = vi.findViewById(R.id.quotestxt);

				holder.fimg = vi.findViewById(R.id.favimg);
				holder.sharebtntxt = vi.findViewById(R.id.share);
				holder.copybtn = vi.findViewById(R.id.copy);
				holder.locklayout = vi.findViewById(R.id.locklayout);

				vi.setTag(holder);

				// The flag is parsed as an int: 0 shows the empty heart, and any other value the
				// filled one.
				if (Integer.parseInt(fav.get(position).toString()) == 0)
					holder.fimg.setImageResource(R.drawable.newfav);
				else
					holder.fimg.setImageResource(R.drawable.newfavfill1);

				holder.quotetxt.setText(Html.fromHtml(quotes.get(position)
						.toString()));
				// Each clickable view carries its row position as its tag, so the listeners know
				// which index of the lists to use.
				holder.quotetxt.setTag(position);
				holder.fimg.setTag(position);
				holder.sharebtntxt.setTag(position);
				holder.copybtn.setTag(position);
				holder.quotetxt.setTypeface(robotoRegular);
				holder.sharebtntxt.setTypeface(robotoMedium);
				holder.copybtn.setTypeface(robotoMedium);
				holder.sharebtntxt.setText(getResources().getString(R.string.sharetext));

				// A locked Top 100 row is covered by locklayout; a tap plays a rewarded ad that
				// unlocks its msg_id.
				final String itemID = quotesid.get(position);
				// A lock is decided per position and msg_id, so the same message can be locked or
				// free depending on where the shuffle-free Top 100 order places it.
				holder.locklayout.setVisibility(isLocked(position, itemID) ? View.VISIBLE : View.GONE);
				holder.locklayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						RewardLockAds.INSTANCE.showRewardedAd(Second1.this, "MYPREFERENCE", "Second1", itemID, top100Key, MyApplication.AD_UNIT_ID_REWARDS_Top100);
					}
				});


				holder.fimg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// when favorite button is clicked and
						// image get update in database accordingly.
						int position = -1;
						Object tag = view.getTag();
						if (tag instanceof Integer) {
							position = (Integer) tag;
						}
						if (position > -1) {
							Log.i("Favorite On Click", Integer.toString(position));
						}
						ImageView fimg = view.findViewById(R.id.favimg);
						fimg.setTag(holder.fimg.getTag());

						// 0 means not favorite
						// 1 means favorite
						favState = Integer.parseInt(fav.get(position).toString());
						if (favState == 0) {
							fimg.setImageResource(R.drawable.newfavfill1);
							// The third argument names the table being updated; the id is the
							// row's msg_id parsed from its string.
							baseHelper.updateFavorite(1, Integer.parseInt(quotesid.get(position)), "message");
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.markedfav),
									Toast.LENGTH_LONG).show();
							fimg.invalidate();
							notifyDataSetChanged();
							// The list is updated in the same click, so rows rebuilt by the layout
							// pass requested above show the new state.
							fav.set(position, "1");

						} else if (favState == 1) {
							fimg.setImageResource(R.drawable.newfav);
							baseHelper.updateFavorite(0, Integer.parseInt(quotesid.get(position)), "message");
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.unmarkedfav),
									Toast.LENGTH_LONG).show();
							fimg.invalidate();
							notifyDataSetChanged();
							fav.set(position, "0");

						}


					}
				});
				// sharing the quote through intent with available options in
				// devices
				holder.sharebtntxt.setOnClickListener(new View.OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(View view) {

						int position = -1;
						Object tag = view.getTag();
						if (tag instanceof Integer) {
							position = (Integer) tag;
						}
						if (position > -1) {
							Log.i("Share On Click", Integer.toString(position));
						}
						MyApplication.eventAnalytics.trackEvent("New_Messages", "action", "share_text", false, false);
						// shareText is the message as plain text, a line break, two blank lines, the
						// share1 string and the store link. copyText reads this field, so it must
						// be set before that call.
						String plainMessage = Html.fromHtml(quotes.get(position).toString()).toString();
						// Html.fromHtml of "<br>" yields a line break, so the plain message ends
						// with one before the "\n" below.
						plainMessage = plainMessage + Html.fromHtml("<br>");
						shareText = plainMessage + "\n"
								+ Html.fromHtml
										("<br><br>"+getResources().getString(R.string.share1)+"<br>"+link);

						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
						shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
						startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_via)));
						// Copying right after opening the chooser also leaves the shared text on
						// the clipboard.
						copyText();


					}
				});

				// copies the same text as share to the clipboard.
				holder.copybtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Builds the same text as share but without the extra line break after the
						// message.
						int position = (Integer) view.getTag();
						shareText = Html.fromHtml(quotes.get(position).toString()).toString() + "\n"
								+ Html.fromHtml("<br><br>"+getResources().getString(R.string.share1)+"<br>"+link);
						copyText();
						MyApplication.eventAnalytics.trackEvent("New_Messages", "action", "copy_text", false, false);
					}
				});

			return vi;
		}

		public class ViewHolder {
			public TextView quotetxt;

			public ImageView fimg;
			public Button sharebtntxt;
			public Button copybtn;
			public RelativeLayout locklayout;

		}
	}

	/**
	 * Sends a HEAD request for imageUrl and records in the database, through updateImage, whether
	 * the image is there. The pos argument is not read.
	 */
	public boolean exists(String imageUrl, int msgid, int pos) {
		boolean result = false;
		int code = 0;

		try {
			URL url = new URL(imageUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("HEAD");

			// code stays 0 when the URL is malformed or the connection throws, and that counts as
			// missing below.
			code = connection.getResponseCode();
			connection.disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		catch (IOException e) {
			e.printStackTrace();
		}

		// Only status 200 counts as present. A redirect such as 301, or a 404, stores 0 just like
		// a failed request.
		if (code == 200) {
			result = true;
			baseHelper.updateImage(1, msgid);

		} else {
			result = false;
			baseHelper.updateImage(0, msgid);
		}

		return result;
	}


}
