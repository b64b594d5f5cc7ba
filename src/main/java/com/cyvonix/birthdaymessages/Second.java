package com.cyvonix.birthdaymessages;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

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

public class Second extends AppCompatActivity implements NativeAdsManager.Listener,com.facebook.ads.AdListener {
	ImageLoading asyn;
	public Typeface face;

	ArrayList<String> q;
	ArrayList<String> mid;
	ArrayList<String> f;

	ArrayList<String> i;
	long seed;
	TextView textView;
	listviewadapter adapter;
	int cid;
	String cathead;
	File file;
	String h;
	String catname = "";
	ProgressBar progressBar;
	boolean flag1 = false;
	boolean flag2 = false;
	public String link = "https://play.google.com/store/apps/details?id=com."
			+ "cyvonix.birthdaymessages";
	String msg2;
	public String trans;
	public Typeface face3;
	ColorDrawable colorDrawable;
	DataBaseHelper baseHelper;
	public ImageLoader imageLoader;
	public ListView listView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	public static AdView adView;
	private Tracker mTracker;


	//Facebook Native Ad
	private com.facebook.ads.AdView adViewf;
	private  NativeAdsManager listNativeAdsManager;
	private  int[] AD_INDEX;
	private String PLACEMENT_ID="YOUR_PLACEMENT_ID";
	private String PLACEMENT_ID_NATIVE="YOUR_NATIVE_PLACEMENT_ID";



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);



		if (Build.VERSION.SDK_INT >= 21) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.c_pd));
		}

		// Permits disk and network work on the main thread. saveImage, the share handlers and
		// exists() fetch and write on the calling thread, and the click handlers call them from
		// the UI thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		trans = Locale.getDefault().getLanguage().toString();
		imageLoader = new ImageLoader(this.getApplicationContext());

		if (trans.contains("es")) {
			getSupportActionBar().setIcon(R.drawable.birthday_spanish);

		} else if (trans.contains("pt")) {
			getSupportActionBar().setIcon(R.drawable.birthday_port);

		} else if (trans.contains("ru")) {
			getSupportActionBar().setIcon(R.drawable.birthday_russian);

		} else if (trans.contains("ms")) {
			getSupportActionBar().setIcon(R.drawable.birthday_malay);

		} else {
			getSupportActionBar().setIcon(R.drawable.birthday_logo);
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);


		baseHelper = new DataBaseHelper(getApplicationContext(),getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
		face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		face3 = Typeface.createFromAsset(getAssets(), "fonts/roboto_medium.ttf");

		textView = (TextView) findViewById(R.id.heading);
		listView = (ListView) findViewById(R.id.quotes_listview);
		q = new ArrayList<String>();
		mid = new ArrayList<String>();
		f = new ArrayList<String>();
		i = new ArrayList<String>();
		textView.setTypeface(face3);

		asyn = new ImageLoading();
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		progressBar.setVisibility(View.VISIBLE);
		// Fixed once per activity instance, so every reshuffle below produces the same order for
		// the same data.
		seed = System.nanoTime();



        // Translated languages identify the category by the "catname" string extra, all others by
        // the int "cid" extra; the launching intent must carry the matching one. h, used in image
        // URLs, comes from getCategoryUrl on this path and from getCategory on the other.
        if (trans.contains("es") || trans.contains("pt") || trans.contains("ru") || trans.contains("ms")) {

            catname = getIntent().getExtras().getString("catname");
            h = baseHelper.getCategoryUrl(catname);
            Log.e("", "catcat  " + h);
            cathead = baseHelper.getTransCategory(catname);
            q = baseHelper.getTransMessages(catname);
            mid = baseHelper.getTransMessageId(catname);
            f = baseHelper.getTransFavorite(catname);


			// Both paths end the same way: flag1 set, all four lists reloaded together with the
			// image flags, shuffled and bound. Online this happens in onPostExecute once the task
			// finishes; until then the list shows nothing and the progress bar stays visible.
			if(isNetworkAvailable()) {
				asyn.execute();
			}
			else {
				flag1 = true;

				q = baseHelper.getTransMessages(catname);
				mid = baseHelper.getTransMessageId(catname);
				f = baseHelper.getTransFavorite(catname);


				i = baseHelper.getTransImage(catname);

				// Each list gets a fresh Random built from the same seed, so lists of equal length
				// receive the same permutation and row n of q, mid, f and i still describes one
				// message. All four must come from the same category and be the same size, or
				// texts, ids, favorite flags and image flags drift apart.
				Collections.shuffle(q, new Random(seed));
				Collections.shuffle(mid, new Random(seed));
				Collections.shuffle(f, new Random(seed));
				Collections.shuffle(i, new Random(seed));

				adapter = new listviewadapter(Second.this, q, mid, f, i);
				listView.setAdapter(adapter);
				progressBar.setVisibility(View.INVISIBLE);
			}
            textView.setText(cathead);



        }
        else {
            cid = getIntent().getExtras().getInt("cid");
            h = baseHelper.getCategory(cid);
            Log.e("", "catcat  " + h);

            cathead = baseHelper.getCategoryHead(cid);
            q = baseHelper.getMessages(cid);
            mid = baseHelper.getMessageId(cid);
            f = baseHelper.getFavorite(cid);


            if (isNetworkAvailable()) {
                asyn.execute();
            } else {
                flag1 = true;

                q = baseHelper.getMessages(cid);
                mid = baseHelper.getMessageId(cid);
                f = baseHelper.getFavorite(cid);
                i = baseHelper.getImage(cid);

                Collections.shuffle(q, new Random(seed));
                Collections.shuffle(mid, new Random(seed));
                Collections.shuffle(f, new Random(seed));
                Collections.shuffle(i, new Random(seed));

                adapter = new listviewadapter(Second.this, q, mid, f, i);
                listView.setAdapter(adapter);
                progressBar.setVisibility(View.INVISIBLE);
            }
            textView.setText(cathead);
        }


		// Requests up to 5 native ads; onAdsLoaded hands them to the adapter.
		listNativeAdsManager=new NativeAdsManager(this,PLACEMENT_ID_NATIVE, 5);
		listNativeAdsManager.setListener(this);
		listNativeAdsManager.loadAds(NativeAd.MediaCacheFlag.ALL);
		adViewf = new com.facebook.ads.AdView(this, PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
		final LinearLayout layoutf = (LinearLayout) findViewById(R.id.adslayoutq2);
		layoutf.addView(adViewf);





		adView = new AdView(this);
		adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		final LinearLayout layout = (LinearLayout) findViewById(R.id.adslayoutq);


		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
		);

		// The AdMob banner is attached only when online at startup, though loadAd runs either way.
		// The Facebook banner stays hidden until onAdFailedToLoad.
		if (isNetworkAvailable()) {
			layout.addView(adView, lp);
		}
		layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);


		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		layout.setVisibility(View.VISIBLE);
		layoutf.setVisibility(View.INVISIBLE);

		// fall back to the Facebook banner when the AdMob banner fails
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);


				layout.setVisibility(View.INVISIBLE);
				layoutf.setVisibility(View.VISIBLE);
				adViewf.loadAd();

			}
			@Override
			public void onAdOpened(){
				super.onAdOpened();

				layout.setVisibility(View.VISIBLE);
				layoutf.setVisibility(View.INVISIBLE);

			}

		});

		MainActivity.displayInterstitial();


			// Returning false leaves every touch to the list, so scrolling and taps are unchanged.
			listView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});

		MyApplication application = (MyApplication) getApplication();
		mTracker = application.getTracker();
		mTracker.enableAdvertisingIdCollection(true);
	}


	@Override
	public void onAdClicked(Ad arg0) {
		
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		
	}

	@Override
	public void onAdsLoaded() {
		// Needs the adapter and AD_INDEX from its constructor. Takes one ad per slot, in slot
		// order, so the first ad goes to position 2.
		for(int i = 0; i< AD_INDEX.length; i++){
			NativeAd ad = listNativeAdsManager.nextNativeAd();
			ad.setAdListener(this);
			adapter.addNativeAd(ad, i);
		}
		
	}

	public void onAdError(AdError error) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onBackPressed() {

		// Cancelling keeps onPostExecute from rebuilding the list after the user leaves;
		// cancelling a task that has already finished has no effect.
		asyn.cancel(true);
		super.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("Messages page launched");

	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		// adViewf is always created in onCreate, so it is never null here.
		adViewf.destroy();

		super.onDestroy();
	}

	private class ImageLoading extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			return null;

		}




		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread, which setAdapter needs. flag1 is set before the adapter is
			// built so getView fetches images.
			flag1 = true;

			if (trans.contains("es") || trans.contains("pt") || trans.contains("ru") || trans.contains("ms")) {

				q = baseHelper.getTransMessages(catname);
				mid = baseHelper.getTransMessageId(catname);
				f = baseHelper.getTransFavorite(catname);


				i = baseHelper.getTransImage(catname);

				Collections.shuffle(q, new Random(seed));
				Collections.shuffle(mid, new Random(seed));
				Collections.shuffle(f, new Random(seed));
				Collections.shuffle(i, new Random(seed));

				adapter = new listviewadapter(Second.this, q, mid, f, i);
				listView.setAdapter(adapter);
				progressBar.setVisibility(View.INVISIBLE);


			}
            else {
                q = baseHelper.getMessages(cid);
                mid = baseHelper.getMessageId(cid);
                f = baseHelper.getFavorite(cid);
                i = baseHelper.getImage(cid);

                Collections.shuffle(q, new Random(seed));
                Collections.shuffle(mid, new Random(seed));
                Collections.shuffle(f, new Random(seed));
                Collections.shuffle(i, new Random(seed));
			adapter = new listviewadapter(Second.this, q, mid, f, i);
			listView.setAdapter(adapter);
			progressBar.setVisibility(View.INVISIBLE);

		}
			super.onPostExecute(result);
		}
	}

	public static void inflateAd(NativeAd nativeAd, View adView, Context context) {


		// Create native UI using the ad metadata.
		LinearLayout linearLayout=(LinearLayout) adView.findViewById(R.id.adUnit) ;

         // Always false, so the AdChoices view is always inserted first in adUnit.
         boolean facebookNativePlaceHolderExist=false;
		if(
				facebookNativePlaceHolderExist==false)
		{
			AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
			linearLayout.addView(adChoicesView,0);

		}

		ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.nativeAdIcon);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.nativeAdTitle);
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.nativeAdBody);
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.nativeAdMedia);
		TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.nativeAdSocialContext);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.nativeAdCallToAction);

		// Setting the Text.
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		nativeAdCallToAction.setVisibility(View.VISIBLE);
		nativeAdTitle.setText(nativeAd.getAdTitle());
		nativeAdBody.setText(nativeAd.getAdBody());

		// Downloading and setting the ad icon.
		NativeAd.Image adIcon = nativeAd.getAdIcon();
		NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

		// Size the media view from the cover image, at most a third of the screen height.
		NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
		int bannerWidth = adCoverImage.getWidth();
		int bannerHeight = adCoverImage.getHeight();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// A 1200 by 628 cover on a 1080 by 1920 screen gives 1080 / 1200 * 628 = 565.2, cast to
		// 565, below the cap of 640, so 565 is used. A zero-width cover gives an infinite ratio
		// that casts to Integer.MAX_VALUE, so the cap wins; if the height is also 0 the product is
		// NaN and casts to 0.
		nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Math.min((int)(((double)screenWidth / (double)bannerWidth) * bannerHeight), screenHeight / 3)));
		nativeAdMedia.setNativeAd(nativeAd);

		// Registers the whole row view, so taps anywhere in it go to the ad.
		nativeAd.registerViewForInteraction(adView);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @SuppressWarnings("deprecation")
	public void copyText() {
		// android.content.ClipboardManager with ClipData exists from Honeycomb; older devices only
		// have the text-only android.text.ClipboardManager.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData.newPlainText("label",	Html.fromHtml(msg2));
			clipboard.setPrimaryClip(clip);
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();
		}
		else {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(Html.fromHtml(msg2));
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.copiedtoclipboard), Toast.LENGTH_LONG).show();

		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// True only for a connected active network; it doesn't show that any host is reachable.
		return netInfo != null && netInfo.isConnected();

	}

	public void saveImage(String urls, int qid) {
		try {

			Bitmap bitmap = imageLoader.getBitmap(urls, qid);

			File sdCardDirectory = Environment.getExternalStorageDirectory();
			// Create a new file and name it
			file = new File(sdCardDirectory, qid + ".jpg");
			try {
				// create a new file with an ostream
				FileOutputStream fOut = new FileOutputStream(file);
				// Save 100 quality image in jpg
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

				try {
					// flush and close
					fOut.flush();
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			Toast.makeText(Second.this, getResources().getString(R.string.imagesaved), Toast.LENGTH_LONG).show();
			mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Save Image").build());
			FlurryAgent.logEvent("Image saved");
			// From KitKat on, only the system may send ACTION_MEDIA_MOUNTED, so a scan of the
			// single file is requested instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(file);
				mediaScanIntent.setData(contentUri);
				this.sendBroadcast(mediaScanIntent);
			} else {
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_MOUNTED,
						Uri.parse("file://"
								+ Environment.getExternalStorageDirectory())));
			}


		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.favmenu:
			Intent fav = new Intent(Second.this, FavoriteActivity.class);
			startActivity(fav);
			break;

		case android.R.id.home:

			// onBackPressed cancels again; the second cancel has no effect.
			asyn.cancel(true);
			onBackPressed();
			break;
		}
		return super.onOptionsItemSelected(item);

	}

	private class listviewadapter extends BaseAdapter {

		ViewHolder holder;
		private int f;
		private final Activity context;
		private final ArrayList<String> quotes;
		private final ArrayList<String> quotesid;
		private final ArrayList<String> fav;
		private final ArrayList<String> imgno;
		private LayoutInflater inflater = null;




		private NativeAd ad;

		private static final int VIEW_TYPE_COUNT = 4;
		private List<Object> list = new ArrayList<Object>();



		ImageView im;
		int w;
		File shfile;


		public listviewadapter(Activity context, ArrayList<String> quotelist,
							   ArrayList<String> quotelistid, ArrayList<String> fav1,
							   ArrayList<String> imgno1) {
			super();
			this.context = context;
			this.quotes = quotelist;
			this.quotesid = quotelistid;
			this.fav = fav1;
			this.imgno = imgno1;

			// Counts the multiples of 6 in 1..size; AD_INDEX gets one more slot for the ad at
			// position 2. With 14 messages, 6 and 12 give index 2, so AD_INDEX becomes {2, 6, 12}.
			// With no messages the fill loop never runs and AD_INDEX stays {0}. list holds one
			// placeholder string per message, and ad views are later inserted into it at the same
			// indexes as into the message lists.
			int index=0;
				for (int i=1;i<=quotes.size();i++)
				{
					list.add("ListView Item ***5***#" + i);

					if(i%6==0)
						index++;
				}
			// first native ad goes at position 2, then one at every sixth position
			AD_INDEX = new int[index+1];
			int in=0;
			// in is 0 only on the first pass, which fills slot 0 with 2; every later slot takes
			// the next multiple of 6. AD_INDEX belongs to the activity, so each new adapter
			// replaces it and onAdsLoaded reads the last one built.
			for (int i=1;i<=quotes.size();i++)
			{


				if(in==0){
					AD_INDEX[in]=2;
					Log.e("AAAAA", "value   " + i + "    " + AD_INDEX[in] + "    " + in);
					in++;

				}

				else if(i%6==0) {
				AD_INDEX[in] = i;
					Log.e("AAAAA","value   "+i+"    "+AD_INDEX[in]+"    "+in);

				in++;
				}

			}
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}
		public int getCount() {
			return quotes.size();
		}

		/**
		 * Returns the position itself, not the message.
		 */
		public Object getItem(int p) {
			return p;
		}

		@Override
		public int getViewTypeCount() {
			return VIEW_TYPE_COUNT;
		}

		@Override
		public int getItemViewType(int position) {

			// Type 0 means the message has no image; any value containing the character 0 maps
			// here. The padding rows added for ads use "1".
			if (imgno.get(position).toString().contains("0")) {

				return 0;
			}
			else

				return 1;

		}



		public long getItemId(int p) {
			return p;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {


			 View vi;


			// Ad rows must follow AD_INDEX: position 2, then multiples of 6. Position 2 is a View
			// once ad is set, because the first insertion always targets it. A multiple of 6
			// beyond the last inserted ad still holds a placeholder string, and the contains check
			// sends it to the normal row path instead of the cast.
			if(position==2&&ad!=null)
			{
				Log.e("AAAAA", "*****       " + list.get(position).toString());
				vi = (View) list.get(position);
			}
			 else if(position%6==0&&ad!=null&&position>0&&(! list.get(position).toString().contains("***5***"))) {
				Log.e("AAAAA","*****       "+list.get(position).toString());
				vi =(View)list.get(position);
			}
			else {

				 // Every call inflates a fresh row and a new holder rather than recycling
				 // convertView.
				 vi = inflater.inflate(R.layout.messages_list, null);

				holder = new ViewHolder();

				holder.quotetxt = (TextView) vi.findViewById(R.id.quotestxt);

				holder.fimg = (ImageView) vi.findViewById(R.id.favimg);
				holder.imgmsg = (ImageView) vi.findViewById(R.id.imgmsg);
				holder.sharebtntxt = (Button) vi.findViewById(R.id.sharetxt);
				holder.sharebtnimg = (Button) vi.findViewById(R.id.sharebtnimg);

				vi.setTag(holder);

				if (Integer.parseInt(fav.get(position).toString()) == 0)
					holder.fimg.setImageResource(R.drawable.inactive1);
				else
					holder.fimg.setImageResource(R.drawable.stars);

				holder.imgmsg.getMeasuredHeight();
				holder.imgmsg.getMeasuredWidth();
				im = (ImageView) holder.imgmsg;

				// flag1 is always set before any adapter is created, so this branch runs on every
				// call as written.
				if (flag1) {

					// Type 1 rows load their image; any other type hides the share-image button
					// and shrinks the image view to 0 by 0.
					if (getItemViewType(position) == 1) {

						// With message id 42 and h "Best Friend", the URL ends in
						// "/42-bestfriend.jpg" after the urladd segment. The share and save
						// handlers build the same string and must stay identical, since the save
						// handler passes it to getCacheImage.
						String url =
								MainActivity.image_url+

										getResources().getString(R.string.urladd) + "/"
										+ quotesid.get(position) + "-"
										+ h.toLowerCase().replace(" ", "") + ".jpg";

						Log.e("", "*** " + url);
						imageLoader.DisplayImage(url, im,
								Integer.parseInt(quotesid.get(position)));

						holder.sharebtnimg.setTag(Integer.valueOf(position));

					} else {

						holder.sharebtnimg.setVisibility(View.INVISIBLE);
						holder.imgmsg.setImageDrawable(null);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgmsg.getLayoutParams();
						holder.imgmsg.getLayoutParams().height = 0;
						holder.imgmsg.getLayoutParams().width = 0;

					}
				}



				holder.quotetxt.setText(Html.fromHtml(quotes.get(position)
						.toString()));
				holder.quotetxt.setTag(position);
				holder.fimg.setTag(position);
				holder.sharebtntxt.setTag(position);
				holder.quotetxt.setTypeface(face);
				holder.sharebtntxt.setTypeface(face3);
				holder.imgmsg.setTag(position);
				holder.sharebtnimg.setTypeface(face3);
				holder.sharebtnimg.setText(getResources().getString(R.string.shareimage));
				holder.sharebtntxt.setText(getResources().getString(R.string.sharetext));


				holder.fimg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// when favorite button is clicked and
						// image get update in database accordingly.
						int position = -1;
						Object obj = view.getTag();
						if (obj instanceof Integer) {
							position = (Integer) obj;
						}
						if (position > -1) {
							Log.i("Favorite On Click", Integer.toString(position));
						}
						ImageView fimg = (ImageView) view.findViewById(R.id.favimg);
						fimg.setTag(holder.fimg.getTag());

						// 0 means not favorite
						// 1 means favorite
						f = Integer.parseInt(fav.get(position).toString());
						if (f == 0) {
							fimg.setImageResource(R.drawable.stars);
							baseHelper.updateFavorite(1, Integer.parseInt(quotesid.get(position)));
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.markedfav),
									Toast.LENGTH_LONG).show();
							fimg.invalidate();
							notifyDataSetChanged();
							fav.set(position, "1");

						} else if (f == 1) {
							fimg.setImageResource(R.drawable.inactive1);
							baseHelper.updateFavorite(0, Integer.parseInt(quotesid.get(position)));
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
						Object obj = view.getTag();
						if (obj instanceof Integer) {
							position = (Integer) obj;
						}
						if (position > -1) {
							Log.i("Share On Click", Integer.toString(position));
						}
						FlurryAgent
								.logEvent("Share text Clicked");
						// msg2 is the message as plain text, a line break, two blank lines, the
						// share1 string and the store link. copyText reads this field, so it must
						// be set before that call.
						String msg1 = Html.fromHtml(quotes.get(position).toString()).toString();
						msg1 = msg1 + Html.fromHtml("<br>");
						msg2 = msg1 + "\n"
								+ Html.fromHtml
										("<br><br>"+getResources().getString(R.string.share1)+"<br>"+link);

						Intent sh = new Intent(Intent.ACTION_SEND);
						sh.setType("text/plain");
						sh.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
						sh.putExtra(Intent.EXTRA_TEXT, msg2);
						startActivity(Intent.createChooser(sh, getResources().getString(R.string.share_via)));
						// Runs after the chooser is started, so the text is both shared and copied
						// to the clipboard.
						copyText();

						mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Share Text").build());


					}
				});

				// share an image; the file is named after the message id.
				holder.sharebtnimg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						FlurryAgent
								.logEvent("Share Image Clicked");

						Object obj = v.getTag();
						if (obj instanceof Integer) {

							int position = (Integer) obj;

							// w keeps the position of the last tapped row. The dialogs below read
							// it when their buttons are clicked, so a tap on another row in
							// between changes which message they act on. If the tag is not an
							// Integer, w keeps its previous value.
							w = position;
						}

						if(isNetworkAvailable())
						{
								try {
									String urls = MainActivity.image_url+
											getResources().getString(R.string.urladd) + "/"
											+ quotesid.get(w) + "-"

											+ h.toLowerCase().replace(" ", "") + ".jpg";

									Log.e("", "*** " + urls);
									Bitmap bitmap = imageLoader.getBitmap(urls, Integer.parseInt(quotesid.get(w)));
									File sdCardDirectory = Environment.getExternalStorageDirectory();
									// Named by message id in the storage root, so sharing the same
									// message again overwrites the file.
									shfile = new File(sdCardDirectory, quotesid.get(w) + ".jpg");
									try {

										FileOutputStream fOut = new FileOutputStream(shfile);
										bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

										try {
											// flush and close
											fOut.flush();
											fOut.close();
										} catch (IOException e) {
											e.printStackTrace();
										}
									} catch (FileNotFoundException e) {
										e.printStackTrace();
									}

									Uri pngUri = Uri.fromFile(shfile);
									Intent ishare = new Intent(Intent.ACTION_SEND);
									ishare.setType("image/*");
									ishare.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
									ishare.putExtra(Intent.EXTRA_STREAM, pngUri);
									startActivity(Intent.createChooser(ishare, getResources().getString(R.string.share_via)));

									mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Share Image").build());

								} catch (Exception e) {
									e.printStackTrace();
								}
						}
						else {

							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									Second.this);
							// set title
							alertDialogBuilder.setTitle(getResources().getString(R.string.errortitle));
							// set dialog message
							alertDialogBuilder
									.setMessage(getResources().getString(R.string.errormsg));
							alertDialogBuilder
									.setCancelable(false)
									.setPositiveButton(getResources().getString(R.string.retrybtn),
											new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {
													if (isNetworkAvailable()) {
														try {
															String urls = MainActivity.image_url+
																	getResources().getString(R.string.urladd) + "/"
																	+ quotesid.get(w) + "-"

																	+ h.toLowerCase().replace(" ", "") + ".jpg";

															Log.e("", "*** " + urls);
															Bitmap bitmap = imageLoader.getBitmap(
																	urls, Integer.parseInt(quotesid
																			.get(w)));
															File sdCardDirectory = Environment
																	.getExternalStorageDirectory();
															// Create a new file and name it
															shfile = new File(sdCardDirectory,
																	quotesid.get(w) + ".jpg");
															try {
																// create a new file with an ostream
																FileOutputStream fOut = new FileOutputStream(
																		shfile);
																// Save 100 quality image in jpg
																bitmap.compress(Bitmap.CompressFormat.JPEG,
																		100, fOut);

																try {
																	// flush and close
																	fOut.flush();
																	fOut.close();
																} catch (IOException e) {
																	e.printStackTrace();
																}
															} catch (FileNotFoundException e) {
																e.printStackTrace();
															}

															Uri pngUri = Uri.fromFile(shfile);
															Intent ishare = new Intent(
																	Intent.ACTION_SEND);
															ishare.setType("image/*");
															ishare.putExtra(Intent.EXTRA_SUBJECT,
																	getResources().getString(R.string.app_name));
															ishare.putExtra(Intent.EXTRA_STREAM,
																	pngUri);
															startActivity(Intent.createChooser(
																	ishare, getResources().getString(R.string.share_via)));

															mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Share Image").build());

														} catch (Exception e) {
															e.printStackTrace();
														}

													}
													else {
														Toast.makeText(Second.this, getResources().getString(R.string.errormsg2), Toast.LENGTH_LONG)
																.show();
													}

												}
											})
									.setNegativeButton(getResources().getString(R.string.cancelbtn),
											new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {
													// if this button is clicked, just close
													// the dialog box and do nothing
													dialog.cancel();
												}
											});

							// create alert dialog
							AlertDialog alertDialog = alertDialogBuilder.create();

							// show it
							alertDialog.show();

						}
					}
				});
				// save the image to external storage.
				holder.imgmsg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						int position = -1;
						Object obj = v.getTag();
						if (obj instanceof Integer) {
							position = (Integer) obj;

						}
						if (position > -1) {

							w = position;

						}

						CharSequence[] item = { getResources().getString(R.string.savebtn) };

						AlertDialog.Builder builder = new AlertDialog.Builder(Second.this);
						builder.setItems(item, new DialogInterface.OnClickListener() {
							@SuppressLint("NewApi")
							@Override
							public void onClick(DialogInterface dialog, int item) {

								try {

									String urls = MainActivity.image_url+
											getResources().getString(R.string.urladd) + "/"
											+ quotesid.get(w) + "-"

											+ h.toLowerCase().replace(" ", "") + ".jpg";
									Log.e("", "*** " + urls);

									// A cached image can be saved without a network; otherwise a
									// download is needed, and offline the user gets a retry
									// dialog.
									if (imageLoader.getCacheImage(urls)) {
										saveImage(
												urls,
												Integer.parseInt(quotesid.get(w)
														.toString()));
									} else {
										if(isNetworkAvailable())
										{
											// To save in gallery.
											saveImage(
													urls,
													Integer.parseInt(quotesid
															.get(w).toString()));
										}
										else {
											AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
													Second.this);

											// set title
											alertDialogBuilder.setTitle(getResources().getString(R.string.errortitle));

											// set dialog message
											alertDialogBuilder
													.setMessage(getResources().getString(R.string.errormsg))
													.setCancelable(false)
													.setPositiveButton(getResources().getString(R.string.retrybtn),
															new DialogInterface.OnClickListener() {
																public void onClick(DialogInterface dialog, int id) {


																	if (isNetworkAvailable()) {

																		String urls = MainActivity.image_url+
																				getResources().getString(R.string.urladd) + "/"
																				+ quotesid.get(w) + "-"

																				+ h.toLowerCase().replace(" ", "") + ".jpg";
																		Log.e("", "*** " + urls);
																		saveImage(urls, Integer.parseInt(quotesid.get(w).toString()));

																	}
																	else {
																		Toast.makeText(Second.this, getResources().getString(R.string.errormsg2), Toast.LENGTH_LONG)
																				.show();
																	}


																}
															})
													.setNegativeButton(getResources().getString(R.string.cancelbtn),
															new DialogInterface.OnClickListener() {
																public void onClick(DialogInterface dialog, int id) {
																	// if this button is clicked, just close
																	// the dialog box and do nothing
																	dialog.cancel();
																}
															});

											// create alert dialog
											AlertDialog alertDialog = alertDialogBuilder.create();

											// show it
											alertDialog.show();
										}
									}
								} catch (Exception e1) {
									e1.printStackTrace();
								}
							}
						});

						AlertDialog alert = builder.create();
						alert.show();
						// Applied after show(), once the dialog window exists with its attributes;
						// 500 is in pixels.
						WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
						lp.copyFrom(alert.getWindow().getAttributes());
						lp.width = 500;
						alert.getWindow().setAttributes(lp);

					}
				});

			}

			return vi;
		}
		/**
		 * Called once per ad from onAdsLoaded with r counting up from 0, so the first ad always
		 * lands at position 2 and also sets ad. getView relies on this to treat position 2 as an
		 * ad row once ad is non-null.
		 */
		public synchronized void addNativeAd(NativeAd ad, int r)
		{
			if(ad!=null){  //////////////If we get the nativeAd
				this.ad = ad;   //////////////getView only shows ad views once an ad has been set
				View adView = inflater.inflate(R.layout.ad_unit,null);
				inflateAd(ad,adView,Second.this);
				list.add(AD_INDEX[r], adView);  /////////the list will be: ...,Item3,Item4,Ad,Item5......
				// Pads all four parallel lists at the same index as list, so getCount, ids,
				// favorites and image flags stay aligned with the row views. Inserting in
				// ascending AD_INDEX order leaves each ad at its listed position: after the ad at
				// 2, the ad at 6 goes in front of the item that shifted there, so the final ad
				// rows are 2, 6 and 12.
				quotes.add(AD_INDEX[r], "aaaa");
				quotesid.add(AD_INDEX[r],"1");
				fav.add(AD_INDEX[r],"1");
				imgno.add(AD_INDEX[r], "1");
				Log.e("AAAAA","add  "+AD_INDEX[r]+"      "+r);
				notifyDataSetChanged();
			}
		}

		public class ViewHolder {
			public TextView quotetxt;

			public ImageView fimg;
			public ImageView imgmsg;
			public Button sharebtntxt;
			public Button sharebtnimg;

		}
	}

	public boolean exists(String urls, int id, int pos) {
		boolean result = false;
		int code = 0;
		int msgid = id;

		try {
			URL url = new URL(urls);
			HttpURLConnection huc = (HttpURLConnection) url.openConnection();
			huc.setRequestMethod("HEAD");

			// code stays 0 when the URL is malformed or the connection fails, so any exception
			// counts like a non-200 reply.
			code = huc.getResponseCode();
			huc.disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		catch (IOException e) {
			e.printStackTrace();
		}

		// Only status 200 marks the image present; 1 or 0 is stored for msgid either way.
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
