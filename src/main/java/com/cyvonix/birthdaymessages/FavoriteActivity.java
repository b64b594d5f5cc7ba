/*
 * Lists birthday messages read from a local database, each row with a favorite star, an optional
 * picture and buttons to share the text or the picture. onCreate reads parallel lists (messages,
 * ids, favorite flags, image flags, category names) through DataBaseHelper, from translated tables
 * when the device language is in a fixed set. When a network is up, building the list is handed to
 * ImageLoading, whose onPostExecute reads the lists again and sets the adapter; offline, the
 * adapter is built at once. Row taps update the database, share through chooser intents or save
 * pictures via saveImage, and PictureLoading first downloads pictures that are not cached yet.
 * Every list is indexed by the same row position, so all of them must stay aligned.
 */
package com.cyvonix.birthdaymessages;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class FavoriteActivity extends AppCompatActivity {
	/**
	 * Opened in onCreate with the database name resource and the device language; every list and
	 * every favorite update goes through it.
	 */
	DataBaseHelper baseHelper;
	public Typeface robotoRegular, robotoMedium;
	/**
	 * Set by the text share click and then read by copyText, so copyText has nothing meaningful to
	 * copy before a text share has happened.
	 */
	String shareText;
	listviewadapter adapter;
	int cid;
	/**
	 * Set by saveImage to the picture it just wrote, and read again there to build the media-scan
	 * Uri.
	 */
	File file;
	/**
	 * Parallel lists: entry i of each describes the same message. The adapter receives these same
	 * list objects, so star clicks that change its flag list also change favorites.
	 */
	ArrayList<String> msgIds, messages, favorites, images, categories;
	public ListView listView;
	public ImageLoader imageLoader;
	/**
	 * While false, getView skips all picture handling for every row. It is set to true on the
	 * offline path in onCreate and in ImageLoading.onPostExecute.
	 */
	boolean loadPictures = false;
	ArrayList<String> extraList;
	/**
	 * Appended to every shared text after the share1 string.
	 */
	public String link = "https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages";
	public String languageCode;
	ProgressBar progressBar;
	/**
	 * Created once per onCreate and cancelled on home and back, so a pending onPostExecute cannot
	 * rebuild the list after the user leaves.
	 */
	ImageLoading listLoading;
	/**
	 * Category name for each message, used in picture URLs. Translated languages fill it in a
	 * single query; the others fill it with one getFavPageurl lookup per id.
	 */
	ArrayList<String> pgurl;
	TextView textView;
	ColorDrawable colorDrawable;
	private AdView adView;
	String appname = "Birthday Message for you";
	private String PLACEMENT_ID="YOUR_PLACEMENT_ID";
	/**
	 * Set at the end of onCreate. The share and save handlers send events through it, so they rely
	 * on onCreate having finished.
	 */
	private Tracker mTracker;

	/**
	 * Sets up the action bar and fonts, loads the lists for the device language, and either defers
	 * the adapter to ImageLoading or builds it right away. It then adds the banner ad and gets the
	 * tracker.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite);
		// setStatusBarColor exists only from API 21, so older devices keep the default status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
		}

		// getLanguage gives a short code such as "es". The checks below use contains, so a code
		// matches any entry it contains as a substring.
		languageCode = Locale.getDefault().getLanguage().toString();
		if (languageCode.contains("es")) {
			getSupportActionBar().setIcon(R.drawable.birthday_spanish);
		} else if (languageCode.contains("pt")) {
			getSupportActionBar().setIcon(R.drawable.birthday_port);
		} else if (languageCode.contains("ru")) {
			getSupportActionBar().setIcon(R.drawable.birthday_russian);
		} else if (languageCode.contains("ms")) {
			getSupportActionBar().setIcon(R.drawable.birthday_malay);
		} else {
			getSupportActionBar().setIcon(R.drawable.birthday_logo);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// The language passed here lets the helper choose its tables, for example Spanish for
		// "es".
		baseHelper = new DataBaseHelper(getApplicationContext(), getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
		imageLoader = new ImageLoader(getApplicationContext());

		// Both typefaces are loaded once and reused by every row: regular for message text, medium
		// for the heading and both share buttons.
		robotoRegular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		robotoMedium = Typeface.createFromAsset(getAssets(), "fonts/roboto_medium.ttf");
		textView = findViewById(R.id.favheading);
		listView = findViewById(R.id.fav_listview);
		textView.setTypeface(robotoMedium);
		messages = new ArrayList<String>();
		msgIds = new ArrayList<String>();
		favorites = new ArrayList<String>();
		images = new ArrayList<String>();
		categories = new ArrayList<String>();
		pgurl = new ArrayList<String>();
		listLoading = new ImageLoading();

		progressBar = findViewById(R.id.progressBar1);
		// Stays visible until one of the paths below sets the adapter.
		progressBar.setVisibility(View.VISIBLE);

		// The languages with a translated database read the translated tables. For them, the
		// category list comes straight from getTransFavCategory instead of one lookup per message.
		if (languageCode.contains("da") || languageCode.contains("de") || languageCode.contains("it") || languageCode.contains("el")
				|| languageCode.contains(MyApplication.indoCode) || languageCode.contains("sv") || languageCode.contains("es") || languageCode.contains("pt") || languageCode.contains("ru")
				|| languageCode.contains("ms") || languageCode.contains("fr") || languageCode.contains("hi") || languageCode.contains("fi") || languageCode.contains("nb")
				|| languageCode.contains("tr")) {
			// These lists fill the fields only for now: the online path reads them again in
			// onPostExecute, and the offline branch reads them again below.
			messages = baseHelper.getTransMessages();
			msgIds = baseHelper.getTransMessageId();
			favorites = baseHelper.getTransFavorite();
			pgurl = baseHelper.getTransFavCategory();
			images = baseHelper.getImage("message");
			// Online: the adapter is built later on the UI thread in onPostExecute. Offline: the
			// adapter is built immediately with pictures enabled, and getView still lets the image
			// loader fetch them.
			if (isNetworkAvailable()) {
				listLoading.execute();
			} else {
				loadPictures = true;
				messages = baseHelper.getTransMessages();
				msgIds = baseHelper.getTransMessageId();
				favorites = baseHelper.getTransFavorite();
				pgurl = baseHelper.getTransFavCategory();
				images = baseHelper.getImage("message");
				adapter = new listviewadapter(this, messages, msgIds, favorites, images, pgurl);
				listView.setAdapter(adapter);
				progressBar.setVisibility(View.INVISIBLE);
			}

		} else {
			// Non-translated languages read the "message" table directly and then look up each
			// message's category by id.
			messages = baseHelper.getMessages("message");
			msgIds = baseHelper.getMessageId("message");
			favorites = baseHelper.getFavorite("message");
			images = baseHelper.getImage("message");
			categories = baseHelper.getFavCategory("message");
			for (int i = 0; i < msgIds.size(); i++) {
				// Integer.parseInt throws NumberFormatException if an id is not a decimal number,
				// which would end onCreate with that exception.
				String pageUrl = baseHelper.getFavPageurl(Integer.parseInt(msgIds.get(i).toString()));
				// Inserting at index i puts each pass's values at the front, in order. Entry i of
				// pgurl therefore matches entry i of msgIds even when pgurl already holds entries.
				pgurl.add(i, pageUrl.toString());
			}

			if (isNetworkAvailable()) {
				listLoading.execute();
			} else {
				loadPictures = true;
				messages = baseHelper.getMessages("message");
				msgIds = baseHelper.getMessageId("message");
				favorites = baseHelper.getFavorite("message");
				images = baseHelper.getImage("message");

				categories = baseHelper.getFavCategory("message");
				// pgurl already holds one entry per id from the loop above, so this loop puts a
				// second set in front. For ids [5, 9] with categories [a, b], pgurl ends as [a, b,
				// a, b], and positions 0 and 1 still match.
				for (int i = 0; i < msgIds.size(); i++) {
					String pageUrl = baseHelper.getFavPageurl(Integer.parseInt(msgIds.get(i).toString()));
					pgurl.add(i, pageUrl.toString());
				}

				adapter = new listviewadapter(this, messages, msgIds, favorites, images, pgurl);
				listView.setAdapter(adapter);
				progressBar.setVisibility(View.INVISIBLE);
			}
		}

		MainActivity.displayInterstitial1();

		// Returning false leaves the touch unconsumed, so the list still scrolls and its rows
		// still get clicks.
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

// Add the ad view to your activity layout
		adView = new AdView(this, PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
		// The banner is added to the adslayoutf container in code rather than in the layout, and
		// onDestroy releases it.
		LinearLayout layout = findViewById(R.id.adslayoutf);
		layout.addView(adView);

		adView.loadAd();
		// The cast needs the application class to be MyApplication; with any other class it throws
		// ClassCastException.
		MyApplication application = (MyApplication) getApplication();
		mTracker = application.getTracker();
		mTracker.enableAdvertisingIdCollection(true);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * The ad view is destroyed before the activity tears down its views.
	 */
	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Copies shareText, rendered from HTML to styled text, to the clipboard and shows a toast. It
	 * uses the content ClipboardManager from Honeycomb on and the older text ClipboardManager
	 * before that.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copyText() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", Html.fromHtml(shareText));
			clipboard.setPrimaryClip(clip);
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();
		} else {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(Html.fromHtml(shareText));
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * True only when an active network exists and reports connected. With no active network
	 * getActiveNetworkInfo gives null, and the method returns false. It checks local state, not
	 * whether the server can actually be reached.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Binds one row per entry of quotes. The five lists are held by reference, so star clicks
	 * change the activity's lists as well.
	 */
	private class listviewadapter extends BaseAdapter {
		private final Activity context;
		private final ArrayList<String> quotes, quotesid, fav, imageFlags, pageUrls;
		private int favState;
		private LayoutInflater inflater = null;
		/**
		 * A single field shared by all rows, reassigned on every getView. The listeners' closures
		 * read this field at click time, not the row they were made for.
		 */
		ViewHolder holder;
		File shfile;
		/**
		 * Position of the last row whose share-image or picture tap carried a position. The dialog
		 * callbacks and the retry paths read it later.
		 */
		int selectedPos;
		ImageView rowPicture;

		/**
		 * Caches one row's child views. It is stored as the row view's tag, so recycled rows skip
		 * findViewById.
		 */
		public class ViewHolder {
			public TextView quotetxt;
			public ImageView imgmsg, fimg;
			public Button sharebtnimg, sharebtntxt;
		}

		public listviewadapter(Activity context, ArrayList<String> quotes, ArrayList<String> quotesid,
							   ArrayList<String> fav, ArrayList<String> imageFlags, ArrayList<String> pageUrls) {
			this.context = context;
			this.quotes = quotes;
			this.quotesid = quotesid;
			this.fav = fav;
			this.imageFlags = imageFlags;
			this.pageUrls = pageUrls;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Row count comes from quotes alone, so every other list must be at least this long or get
		 * throws IndexOutOfBoundsException.
		 */
		public int getCount() {
			return quotes.size();
		}

		/**
		 * Returns the position itself; rows read their data straight from the lists.
		 */
		public Object getItem(int position) {
			return position;
		}

		/**
		 * getItemViewType only ever returns 0 or 1.
		 */
		public int getViewTypeCount() {
			return 4;
		}

		/**
		 * Image flag "0" gives type 0 (text only), and "1" gives type 1 (with picture). ListView
		 * passes each row a recycled view of the same type, so picture rows get picture-row views.
		 */
		public int getItemViewType(int position) {
			if (imageFlags.get(position).toString().contains("0")) {
				return 0;
			} else {
				return 1;
			}
		}

		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("resource")
		public View getView(final int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			if (convertView == null) {
				vi = inflater.inflate(R.layout.messages_list, null);
				holder = new ViewHolder();
				holder.quotetxt = vi.findViewById(R.id.quotestxt);
				holder.fimg = vi.findViewById(R.id.favimg);
				holder.imgmsg = vi.findViewById(R.id.imgmsg);
				holder.sharebtntxt = vi.findViewById(R.id.sharetxt);
				holder.sharebtntxt.setTypeface(robotoMedium);
				holder.sharebtnimg = vi.findViewById(R.id.sharebtnimg);
				holder.sharebtnimg.setTypeface(robotoMedium);
				holder.quotetxt.setTypeface(robotoRegular);
				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();
			}

			// Button labels are set on every bind, not only on inflate.
			holder.sharebtnimg.setText(getResources().getString(R.string.shareimage));
			holder.sharebtntxt.setText(getResources().getString(R.string.sharetext));

			// The flag is parsed as an integer: 0 shows the inactive star, and any other number
			// shows the filled star.
			if (Integer.parseInt(fav.get(position).toString()) == 0) {
				holder.fimg.setImageResource(R.drawable.inactive1);
			} else {
				holder.fimg.setImageResource(R.drawable.stars);
			}

			rowPicture = holder.imgmsg;
			// Pictures are only requested after loadPictures is set. That happens on the offline path in
			// onCreate and in onPostExecute, both before this adapter is built.
			if (loadPictures) {
				if (getItemViewType(position) == 1) {
					// The image URL is built from the message id and this row's category,
					// lower-cased with spaces removed. For example, id "12" with category "Best
					// Friend" gives image_url + urladd + "/12-bestfriend.jpg". pageUrls is the pgurl
					// list, so it must have an entry at every position.
					String url = MainActivity.image_url + getResources().getString(R.string.urladd) + "/" + quotesid.get(position) + "-" + pageUrls.get(position).toLowerCase().replace(" ", "") + ".jpg";
					Log.e("", "***  " + url);
					imageLoader.DisplayImage(url, rowPicture, Integer.parseInt(quotesid.get(position)));
					// Only picture rows get this tag, which is the position the share-image click
					// reads.
					holder.sharebtnimg.setTag(position);
				} else {
					// Text-only rows hide the share-image button and shrink the picture to 0 by 0
					// so it takes no space.
					holder.sharebtnimg.setVisibility(View.INVISIBLE);
					holder.imgmsg.setImageDrawable(null);
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgmsg.getLayoutParams();
					holder.imgmsg.getLayoutParams().height = 0;
					holder.imgmsg.getLayoutParams().width = 0;
				}
			}

			// Messages are stored as HTML, so they are rendered through Html.fromHtml.
			holder.quotetxt.setText(Html.fromHtml(quotes.get(position).toString()));
			// Each clickable view carries its row position as a tag, so the listeners look up
			// their row at click time.
			holder.quotetxt.setTag(position);
			holder.fimg.setTag(position);
			holder.sharebtntxt.setTag(position);
			holder.imgmsg.setTag(position);


			// Toggles the favorite: flag 0 becomes 1 and 1 becomes 0, in the database and in fav.
			// Any other value leaves the row unchanged.
			holder.fimg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Object tag = view.getTag();
					int which = -1;
					if (tag instanceof Integer) {
						which = (int) tag;
					}
					ImageView img = view.findViewById(R.id.favimg);
					img.setTag(holder.fimg.getTag());
					favState = Integer.parseInt(fav.get(which).toString());
					if (favState == 0) {
						img.setImageResource(R.drawable.stars);
						// Writes the new flag to the database row of this message's id, using the
						// "message" table name on every language path.
						baseHelper.updateFavorite(1, Integer.parseInt(quotesid.get(which)), "message");
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.markedfav), Toast.LENGTH_LONG).show();
						img.invalidate();
						notifyDataSetChanged();
						// fav is updated after notifyDataSetChanged, but the redraw runs later on
						// the UI thread, so the rebind still sees the new value.
						fav.set(which, "1");
					} else if (favState == 1) {
						img.setImageResource(R.drawable.inactive1);
						baseHelper.updateFavorite(0, Integer.parseInt(quotesid.get(which)), "message");
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.unmarkedfav), Toast.LENGTH_LONG).show();
						img.invalidate();
						notifyDataSetChanged();
						fav.set(which, "0");
					}
				}

			});

			// Shares the message as plain text through a chooser, also copies it to the clipboard,
			// and logs the share to Flurry and the tracker.
			holder.sharebtntxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Object tag = view.getTag();
					int which = -1;
					if (tag instanceof Integer) {
						which = (int) tag;
					}
					FlurryAgent.logEvent("favorite-Share Clicked");
					// The HTML message is turned into plain text, so the shared text has no
					// markup.
					String plainMessage = Html.fromHtml(quotes.get(which)).toString();
					// shareText is kept in a field because copyText reads it. It has to be assigned
					// before copyText is called below.
					shareText = (plainMessage + "\n" + Html.fromHtml("<br><br>" + getResources().getString(R.string.share1) + "<br>" + link));

					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
					intent.putExtra(Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_via)));
					// The copy happens right after the chooser is started, so the clipboard holds
					// the text whatever the user picks in the chooser.
					copyText();
					mTracker.send(new HitBuilders.EventBuilder()
							.setCategory("Action")
							.setAction("Share Text")
							.build());
				}

			});

			holder.sharebtnimg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					FlurryAgent.logEvent("Favorite-Share Image Clicked");
					Object tag = view.getTag();
					// selectedPos keeps its previous value when the tag is not an Integer. The tag
					// is set only on image rows while loadPictures is true.
					if (tag instanceof Integer) {
						int which = (int) tag;
						selectedPos = which;
					}

					// Online, the cached picture is written to a file and shared. Offline, a
					// dialog offers a retry that repeats the same steps.
					if (isNetworkAvailable()) {
						try {
							// Same URL form as getView, so this finds the picture the row already
							// asked the image loader for.
							String url = MainActivity.image_url + getResources().getString(R.string.urladd) + "/" + quotesid.get(selectedPos) + "-" + pageUrls.get(selectedPos).toLowerCase().replace(" ", "") + ".jpg";
							// A picture not in the cache yet is downloaded off the UI thread first.
							if (!imageLoader.getCacheImage(url)) {
								// performClick runs this listener again on the same button once
								// the picture is cached, and the second pass finds it in the
								// cache.
								new PictureLoading(() -> view.performClick()).execute(url);
								return;
							}
							Bitmap bitmap = imageLoader.getBitmap(url, Integer.parseInt(quotesid.get(selectedPos)));
							File sdCardDirectory = Environment.getExternalStorageDirectory();
							// The file is named after the message id, for example "12.jpg" in the
							// external storage root, and it replaces any file of that name.
							shfile = new File(sdCardDirectory, quotesid.get(selectedPos) + ".jpg");
							OutputStream fOut = null;
							try {
								fOut = new FileOutputStream(shfile);
								// JPEG at quality 100, the highest setting for the compressor.
								bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
								try {
									fOut.flush();
									fOut.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (FileNotFoundException e1) {
								e1.printStackTrace();
								// If the file cannot be opened, nothing is shared.
								return;
							}

							Uri imageUri = Uri.fromFile(shfile);
							Intent intent = new Intent(Intent.ACTION_SEND);
							intent.setType("image/*");
							intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
							intent.putExtra(Intent.EXTRA_STREAM, imageUri);
							startActivity((Intent.createChooser(intent, getResources().getString(R.string.share_via))));
							mTracker.send(new HitBuilders.EventBuilder()
									.setCategory("Action")
									.setAction("Share Image")
									.build());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// The dialog cannot be cancelled by back or an outside tap, so one of its
						// two buttons must be pressed.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FavoriteActivity.this);

// set title
						alertDialogBuilder.setTitle(getResources().getString(R.string.errortitle));

// set dialog message
						alertDialogBuilder.setMessage(getResources().getString(R.string.errormsg)).setCancelable(false)
								.setPositiveButton(getResources().getString(R.string.retrybtn), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// The retry checks the network again. If it is still down,
										// it only shows a toast and the dialog closes.
										if (isNetworkAvailable()) {
											try {
												String url = MainActivity.image_url + getResources().getString(R.string.urladd) + "/" + quotesid.get(selectedPos) + "-" + pageUrls.get(selectedPos).toLowerCase().replace(" ", "") + ".jpg";
												if (!imageLoader.getCacheImage(url)) {
													// Clicking the share button again sends it through
													// its normal online path, which now finds the
													// picture in the cache.
													new PictureLoading(() -> view.performClick()).execute(url);
													return;
												}
												Bitmap bitmap = imageLoader.getBitmap(url, Integer.parseInt(quotesid.get(selectedPos)));
												File sdCardDirectory = Environment.getExternalStorageDirectory();
												shfile = new File(sdCardDirectory, quotesid.get(selectedPos) + ".jpg");
												OutputStream fOut = null;
												try {
													fOut = new FileOutputStream(shfile);
													bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
													try {
														fOut.flush();
														fOut.close();
													} catch (IOException e) {
														e.printStackTrace();
													}
												} catch (FileNotFoundException e1) {
													e1.printStackTrace();
													return;
												}

												Uri imageUri = Uri.fromFile(shfile);
												Intent intent = new Intent(Intent.ACTION_SEND);
												intent.setType("image/*");
												intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
												intent.putExtra(Intent.EXTRA_STREAM, imageUri);
												startActivity((Intent.createChooser(intent, getResources().getString(R.string.share_via))));
												mTracker.send(new HitBuilders.EventBuilder()
														.setCategory("Action")
														.setAction("Share Image")
														.build());

											} catch (Exception e) {
												e.printStackTrace();
											}
										} else {
											Toast.makeText(FavoriteActivity.this, getResources().getString(R.string.errormsg2), Toast.LENGTH_LONG).show();
										}
									}
								})
								.setNegativeButton(getResources().getString(R.string.cancelbtn), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
						AlertDialog alertDialog = alertDialogBuilder.create();
						alertDialog.show();
					}
				}
			});

			// A picture tap opens a one-item menu whose only action is saving the picture to
			// storage.
			holder.imgmsg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Object tag = view.getTag();
					int which = -1;
					if (tag instanceof Integer) {
						which = (int) tag;
					}
					// A missing or non-Integer tag leaves selectedPos at the row that was chosen
					// before.
					if (which > -1) {
						selectedPos = which;
					}
					final CharSequence[] items = {getResources().getString(R.string.savebtn)};
					AlertDialog.Builder builder = new AlertDialog.Builder(FavoriteActivity.this);
					builder.setItems(items, new DialogInterface.OnClickListener() {
						@SuppressLint("NewApi")
						@Override
						public void onClick(DialogInterface dialog, int item) {
							if (item == 0) {   // Save Image to storage
								try {
									String url = MainActivity.image_url + getResources().getString(R.string.urladd) + "/" + quotesid.get(selectedPos) + "-" + pageUrls.get(selectedPos).toLowerCase().replace(" ", "") + ".jpg";
									// A cached picture is saved at once. Otherwise it is
									// downloaded first, and saveImage runs when the download
									// returns a bitmap.
									if (imageLoader.getCacheImage(url)) {
										saveImage(url, Integer.parseInt(quotesid.get(selectedPos).toString()));
									} else {
										if (isNetworkAvailable()) {
											// Copied into a final local so the lambda can run
											// later even if selectedPos changes by then.
											final int msgId = Integer.parseInt(quotesid.get(selectedPos).toString());
											new PictureLoading(() -> saveImage(url, msgId)).execute(url);
										} else {
											AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FavoriteActivity.this);

// set title
											alertDialogBuilder.setTitle(getResources().getString(R.string.errortitle));

// set dialog message
											alertDialogBuilder.setMessage(getResources().getString(R.string.errormsg)).setCancelable(false)
													.setPositiveButton(getResources().getString(R.string.retrybtn), new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int id) {
															// Rebuilds the URL from selectedPos at retry time,
															// as the outer url is local to the enclosing
															// callback.
															if (isNetworkAvailable()) {
																String url = MainActivity.image_url + getResources().getString(R.string.urladd) + "/" + quotesid.get(selectedPos) + "-" + pageUrls.get(selectedPos).toLowerCase().replace(" ", "") + ".jpg";
																final int msgId = Integer.parseInt(quotesid.get(selectedPos).toString());
																new PictureLoading(() -> saveImage(url, msgId)).execute(url);
															} else {
																Toast.makeText(FavoriteActivity.this, getResources().getString(R.string.errormsg2), Toast.LENGTH_LONG).show();
															}
														}
													})
													.setNegativeButton(getResources().getString(R.string.cancelbtn), new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int id) {
															dialog.cancel();
														}
													});
											AlertDialog alertDialog = alertDialogBuilder.create();
											alertDialog.show();
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
					AlertDialog alert = builder.create();
					alert.show();
					// Copies the shown dialog's window attributes and changes only the width,
					// forcing it to 500 pixels.
					WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
					lp.copyFrom(alert.getWindow().getAttributes());
					lp.width = 500;
					alert.getWindow().setAttributes(lp);
				}
			});
			return vi;
		}
	}

	/**
	 * Gets the picture through the image loader and writes it as msgId + ".jpg" in external
	 * storage. It then shows a toast, logs the save and asks the media scanner to index it. Both
	 * callers make sure the picture is cached or was just downloaded.
	 */
	public void saveImage(String imgurl, int msgId) {
		try {
			Bitmap bitmap = imageLoader.getBitmap(imgurl, msgId);
			File sdCardDirectory = Environment.getExternalStorageDirectory();
			file = new File(sdCardDirectory, msgId + ".jpg");
			OutputStream fOut = null;
			try {
				fOut = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				try {
					fOut.flush();
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				// If the file cannot be opened, the method returns before the toast and the
				// analytics, so the user sees no confirmation.
				return;
			}

			Toast.makeText(this, getResources().getString(R.string.imagesaved), Toast.LENGTH_LONG).show();
			mTracker.send(new HitBuilders.EventBuilder()
					.setCategory("Action")
					.setAction("Save Image")
					.build());
			FlurryAgent.logEvent("Favorite - Image saved");
// Tell the media scanner about the new file so that it is immediately available to the user.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// Create intent with action as scan
				Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(file);
				mediaScanIntent.setData(contentUri);
				this.sendBroadcast(mediaScanIntent);
			} else {
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
						Uri.parse("file://" + Environment.getExternalStorageDirectory())));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Home cancels the pending list load before going back. A cancelled AsyncTask calls
	 * onCancelled instead of onPostExecute, so the list is not rebuilt on a finishing activity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			case android.R.id.home:
				listLoading.cancel(true);
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inflates the favorite menu; only the home item is handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.favorite, menu);
		return true;
	}

	/**
	 * This task does no background work. It only moves the list loading into onPostExecute, which
	 * runs on the UI thread after onCreate has returned. An AsyncTask can be executed only once,
	 * so listLoading is created fresh in each onCreate.
	 */
	private class ImageLoading extends AsyncTask<Void, Void, Void> {

		/**
		 * Nothing happens off the UI thread; the task only delays the list load until after
		 * onCreate.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		/**
		 * Repeats onCreate's list queries for the same language groups and sets the adapter.
		 */
		@Override
		protected void onPostExecute(Void result) {
			// loadPictures must be true before the adapter is built, or image rows render without their
			// pictures.
			loadPictures = true;
			if (languageCode.contains("da") || languageCode.contains("de") || languageCode.contains("it") || languageCode.contains("el")
				|| languageCode.contains(MyApplication.indoCode) || languageCode.contains("sv") || languageCode.contains("es") || languageCode.contains("pt") || languageCode.contains("ru")
				|| languageCode.contains("ms") || languageCode.contains("fr") || languageCode.contains("hi") || languageCode.contains("fi") || languageCode.contains("nb")
				|| languageCode.contains("tr")) {
				messages = baseHelper.getTransMessages();
				msgIds = baseHelper.getTransMessageId();
				favorites = baseHelper.getTransFavorite();
				pgurl = baseHelper.getTransFavCategory();
				images = baseHelper.getImage("message");
				adapter = new listviewadapter(FavoriteActivity.this, messages, msgIds, favorites, images, pgurl);
				listView.setAdapter(adapter);
				progressBar.setVisibility(View.INVISIBLE);
			} else {
				messages = baseHelper.getMessages("message");
				msgIds = baseHelper.getMessageId("message");
				favorites = baseHelper.getFavorite("message");
				images = baseHelper.getImage("message");
				categories = baseHelper.getFavCategory("message");
				// pgurl still holds the entries from onCreate, and this loop puts a new set in
				// front. For 3 ids it ends with 6 entries, and the first 3 match the ids.
				for (int i = 0; i < msgIds.size(); i++) {
					String pageUrl = baseHelper.getFavPageurl(Integer.parseInt(msgIds.get(i).toString()));
					pgurl.add(i, pageUrl.toString());
				}
				adapter = new listviewadapter(FavoriteActivity.this, messages, msgIds, favorites, images, pgurl);
				listView.setAdapter(adapter);
				progressBar.setVisibility(View.INVISIBLE);
			}
			super.onPostExecute(result);
		}

	}

	/**
	 * Downloads a server picture off the UI thread into the loader's cache, then runs the tap that
	 * needs it, which now finds it there. When the download fails nothing runs.
	 */
	private class PictureLoading extends AsyncTask<String, Void, Bitmap> {
		/**
		 * Runs on the UI thread after a successful download, either replaying a click or saving
		 * the picture.
		 */
		private final Runnable tap;

		PictureLoading(Runnable tap) {
			this.tap = tap;
		}

		@Override
		protected Bitmap doInBackground(String... url) {
			// The id argument is 0 here, and the bitmap is only checked for null. The download's
			// purpose is to fill the loader's cache for the retried action.
			return imageLoader.getBitmap(url[0], 0);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// When the download gives null, the retried action never runs and the user gets no
			// message.
			if (bitmap != null) {
				tap.run();
			}
		}
	}

	/**
	 * Starts a Flurry session each time the screen becomes visible, and onStop ends it, so start
	 * and end come in pairs.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("Favorite page launched");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	/**
	 * Cancels the pending list load so onPostExecute does not run after the activity is gone, then
	 * goes back as usual.
	 */
	@Override
	public void onBackPressed() {
		listLoading.cancel(true);
		super.onBackPressed();
	}

}
