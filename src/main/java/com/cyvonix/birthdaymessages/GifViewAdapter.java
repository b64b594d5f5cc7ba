/*
 * Binds GifViewActivity's mixed list to three row layouts. getItemViewType picks a constant from
 * the item's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder either
 * hands ad and more-apps rows to their populate methods or fills a GIF card. A GIF card reads its
 * caption, URL, id and favourite flag at its own position and its unlock state from
 * GifViewActivity.sharedPreferencesgif. Download and share go through downloadAndSave, which
 * fetches the file with Glide and passes it to GifFavoriteViewAdapter's helpers. A tap on the lock
 * starts a rewarded ad, and the favourite button writes the flag both to GifDataBaseHelper and to
 * the favorite list.
 */
package com.cyvonix.birthdaymessages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the GIFs of GifViewActivity. items decides the row type by position: a String is a GIF
 * card, a NativeAd a native ad row and a HashMap a more-apps row; messages, url, mid and favorite
 * are parallel to items.
 */
public class GifViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These are the values getItemViewType returns and onCreateViewHolder checks. GIF_VIEW_TYPE is
	 * the fallback for any item that is neither a NativeAd nor a HashMap.
	 */
	private static final int GIF_VIEW_TYPE = 0;
	private static final int NATIVE_AD_VIEW_TYPE = 1;
	private static final int MORE_APPS_VIEW_TYPE = 2;

	/**
	 * These lists are read with the adapter position itself. If an ad or more-apps row is inserted
	 * into items, these lists need an entry at that index too, or every GIF row after it reads the
	 * wrong index.
	 */
	ArrayList<String> giftext, gifurl;
	ArrayList<Integer> gifid, favorite;
	/**
	 * The value 1 sends favourite changes through updatenewFavorite and any other value through
	 * updateFavorite; both end in the same update of table gif.
	 */
	Integer gifnew;
	List<Object> items;
	Typeface typeface;
	Context mContext;
	/**
	 * Each favourite toggle opens and closes the database through this helper.
	 */
	GifDataBaseHelper db;
	/**
	 * Holds the card of the most recent download only. The Glide callbacks read this field when
	 * they fire, not the holder they were started from.
	 */
	CoordinatorLayout giflayout;


	public class GifViewHolder extends RecyclerView.ViewHolder {

		public TextView gif_text_favorite, gif_text_download, gif_text_share;
		public ImageView gif_imageView, share_imageView, download_imageView, favorite_imageView;
		public RelativeLayout gif_lock,shareButton,downloadButton,favoriteButton;
		public CoordinatorLayout gifactionlayout;

		public GifViewHolder(View itemView) {
			super(itemView);
			gif_imageView = itemView.findViewById(R.id.gif_imageview);
			gif_lock = itemView.findViewById(R.id.gif_lock);
			download_imageView = itemView.findViewById(R.id.gif_download);
			share_imageView = itemView.findViewById(R.id.gif_share);
			gif_text_favorite = itemView.findViewById(R.id.gif_text_favorite);
			favorite_imageView = itemView.findViewById(R.id.gif_favorite);
			// The layout in which the download and share messages appear.
			gifactionlayout = itemView.findViewById(R.id.snackbar_messageview);
			gif_text_download = itemView.findViewById(R.id.gif_text_download);
			gif_text_share = itemView.findViewById(R.id.gif_text_share);
			shareButton = itemView.findViewById(R.id.rel1);
			downloadButton = itemView.findViewById(R.id.rel2);
			favoriteButton = itemView.findViewById(R.id.rel3);

		}
	}

	public class NativeAdViewHolder extends RecyclerView.ViewHolder {

		public NativeAdView adView;

		public NativeAdViewHolder(View itemView) {
			super(itemView);
			adView = itemView.findViewById(R.id.ad_view);
			// Registers each asset view with the NativeAdView so that populateNativeAdView can
			// reach it through the matching getter.
			adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
			adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
			adView.setIconView(adView.findViewById(R.id.ad_icon));
			adView.setPriceView(adView.findViewById(R.id.ad_price));
			adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		}
	}

	public class MoreAppsViewHolder extends RecyclerView.ViewHolder {

		public ImageView moreAppsAdImg, moreAppsIcon;
		public TextView moreAppsName, moreAppsShortDesc;
		public Button moreappsBtn;

		public MoreAppsViewHolder(View itemView) {
			super(itemView);
			moreAppsAdImg = itemView.findViewById(R.id.moreAppsAdImg);
			moreAppsIcon = itemView.findViewById(R.id.moreAppsIcon);
			moreAppsName = itemView.findViewById(R.id.moreAppsName);
			moreAppsShortDesc = itemView.findViewById(R.id.moreAppsShortDesc);
			moreappsBtn = itemView.findViewById(R.id.moreappsBtn);
		}
	}


	/**
	 * The lists are stored as given, not copied, so rows GifViewActivity inserts later show up
	 * after notifyDataSetChanged.
	 */
	public GifViewAdapter(Context mContext, ArrayList<String> giftext, ArrayList<String> gifurl, ArrayList<Integer> gifid, ArrayList<Integer> favorite, Integer gifnew, List<Object> items, int screenWidth) {
		this.mContext = mContext;
		this.giftext = giftext;
		this.gifurl = gifurl;
		this.gifid = gifid;
		this.favorite = favorite;
		this.gifnew = gifnew;
		this.items = items;
		// Loaded once per adapter and applied to the three labels on every bind.
		typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/FredokaOne-Regular.ttf");
		db = new GifDataBaseHelper(this.mContext);
	}

	@Override
	public int getItemViewType(int position) {
		// NativeAd is tested first, then HashMap; anything else, Strings included, is treated as a
		// GIF card.
		if (items.get(position) instanceof NativeAd) {
			return NATIVE_AD_VIEW_TYPE;
		} else if (items.get(position) instanceof HashMap) {
			return MORE_APPS_VIEW_TYPE;
		}
		return GIF_VIEW_TYPE;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

		if (viewType == NATIVE_AD_VIEW_TYPE) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.ad_unified, parent, false);
			return new NativeAdViewHolder(itemView);
		} else if (viewType == MORE_APPS_VIEW_TYPE) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.moreapps_unit, parent, false);
			return new MoreAppsViewHolder(itemView);
		}

		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.gifcard_view, parent, false);


		return new GifViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

		// Ad and more-apps rows return here, so the GIF lists are never read for them.
		if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE) {
			populateNativeAdView((NativeAd) items.get(position), ((NativeAdViewHolder) viewHolder).adView);
			return;
		} else if (getItemViewType(position) == MORE_APPS_VIEW_TYPE) {
			// Unchecked cast: every HashMap item is assumed to map String keys to String values.
			populateMoreAppsView((HashMap<String, String>) items.get(position), (MoreAppsViewHolder) viewHolder);
			return;
		}

		final GifViewHolder holder = (GifViewHolder) viewHolder;

		holder.gif_text_share.setTypeface(typeface);
		holder.gif_text_download.setTypeface(typeface);
		holder.gif_text_favorite.setTypeface(typeface);

		// Loading into the recycled ImageView replaces whatever Glide request was bound to it
		// before.
		Glide.with(mContext)
				.asGif()
				.load(gifurl.get(position))
				.placeholder(R.drawable.loading)
				.into(holder.gif_imageView);
		// The GIF's text is its caption.
		holder.gif_imageView.setContentDescription(giftext.get(position));

		// The unlock flag is keyed "gif_" plus the id; a missing key means locked.
		if (GifViewActivity.sharedPreferencesgif.getBoolean("gif_" + String.valueOf(gifid.get(position)), false)) {
			// Unlocked. Each branch sets all seven views because a recycled holder still carries
			// the previous row's visibility.
			holder.gif_lock.setVisibility(View.INVISIBLE);
			holder.download_imageView.setVisibility(View.VISIBLE);
			holder.shareButton.setVisibility(View.VISIBLE);
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.share_imageView.setVisibility(View.VISIBLE);
			holder.gif_text_download.setVisibility(View.VISIBLE);
			holder.gif_text_share.setVisibility(View.VISIBLE);

		} else {
			// Locked: the share and download controls are hidden, so the lock overlay and the
			// favourite button remain the row's actions.
			holder.gif_lock.setVisibility(View.VISIBLE);
			holder.shareButton.setVisibility(View.INVISIBLE);
			holder.downloadButton.setVisibility(View.INVISIBLE);
			holder.download_imageView.setVisibility(View.INVISIBLE);
			holder.share_imageView.setVisibility(View.INVISIBLE);
			holder.gif_text_download.setVisibility(View.INVISIBLE);
			holder.gif_text_share.setVisibility(View.INVISIBLE);
		}


		// Any stored value other than 1 shows the empty star.
		if (favorite.get(position) == 1)
			holder.favorite_imageView.setImageResource(R.drawable.stargif_filled);
		else
			holder.favorite_imageView.setImageResource(R.drawable.favgif);

		Log.e("URL", "" + gifurl.get(position));


		// These listeners capture the position from bind time and read the lists at that index
		// when tapped.
		holder.downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadAndSave(holder, position, "save", "");
			}
		});
		holder.shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadAndSave(holder, position, "share", giftext.get(position));
			}
		});
		holder.gif_lock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is set before the ad is shown, since the reward may arrive during show.
				GifViewActivity.rewardads_gif = true;
				// This cast requires the adapter to be built with an Activity as its context.
				GifViewActivity.showRewardedVideoAd(gifid.get(position), (Activity) mContext);

			}
		});
		holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: a stored 1 becomes 0, and 0 or any other value becomes 1.
				int fav = favorite.get(position) == 1 ? 0 : 1;
				if (gifnew == 1) {
					db.updatenewFavorite(fav, gifid.get(position));
				} else {
					db.updateFavorite(fav, gifid.get(position));
				}
				// The list is updated as well as the database, so the rebind from
				// notifyItemChanged shows the new star without querying again.
				favorite.set(position, fav);
				notifyItemChanged(position);
			}
		});

	}

	@Override
	public int getItemCount() {
		// The count comes from items alone; the parallel lists are not checked against it.
		return items.size();
	}

	/**
	 * Downloads the row's GIF and saves it ("save") or shares it with its text ("share") through
	 * GifFavoriteViewAdapter.saveGifImage.
	 */
	private void downloadAndSave(final GifViewHolder holder, final int position, final String action, final String text) {
		// When checkPermission returns false, nothing happens, not even the analytics event.
		if (GifFavoriteViewAdapter.checkPermission(mContext)) {

			// Example: subcategory "Cakes" and id 12 give the label "Cakes_12".
			MyApplication.eventAnalytics.trackEvent("New_Gifs", action, GifViewActivity.subcategory + "_" + gifid.get(position).toString(), false, false);
			giflayout = holder.gifactionlayout;
			// download() fetches the file into Glide's cache. submit() runs it without a target
			// view, so the result arrives only through this listener.
			Glide.with(mContext)
					.download(gifurl.get(position))
					.listener(new RequestListener<File>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
							GifFavoriteViewAdapter.ShowSnackBar(giflayout, mContext.getResources().getString(R.string.errortitle));
							// Returning false lets Glide continue its normal failure handling
							// after the snackbar.
							return false;
						}

						@Override
						public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

							try {
								// createName derives the file name from the URL. The action string
								// then makes saveGifImage either save the bytes or share them with
								// the text.
								byte[] imagearray = GifFavoriteViewAdapter.getBytesFromFile(resource);
								GifFavoriteViewAdapter.saveGifImage(mContext, giflayout, imagearray, GifFavoriteViewAdapter.createName(gifurl.get(position)), text, action);
							} catch (IOException e) {
								// A read failure is only printed; no snackbar is shown.
								e.printStackTrace();
							}
							// Returning true marks the file as handled, so no target is notified.
							return true;
						}
					}).submit();

			// Counted when the download starts, whether or not it later succeeds.
			GifViewActivity.AddRateClicks();
		}
	}


	private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		// A missing call to action, price or rating is made INVISIBLE and keeps its space; a
		// missing icon is made GONE.
		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if (nativeAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		// Called only after every asset view has been filled.
		adView.setNativeAd(nativeAd);
	}

	/**
	 * The banner and icon are files in getFilesDir() that GifViewActivity has checked before it
	 * added the row; a tap opens the app's Play link.
	 */
	private void populateMoreAppsView(final HashMap<String, String> map, MoreAppsViewHolder holder) {
		holder.moreAppsName.setText(map.get("AppName"));
		holder.moreAppsShortDesc.setText(map.get("AppShortDesc"));
		// decodeFile returns null for a missing or undecodable file, which leaves the ImageView
		// empty.
		holder.moreAppsAdImg.setImageBitmap(BitmapFactory.decodeFile(new File(mContext.getFilesDir(), map.get("AppBigBanName")).getAbsolutePath()));
		holder.moreAppsIcon.setImageBitmap(BitmapFactory.decodeFile(new File(mContext.getFilesDir(), map.get("AppIconNames")).getAbsolutePath()));
		// Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name, and throws
		// IllegalArgumentException for anything else.
		holder.moreappsBtn.setBackgroundColor(Color.parseColor(map.get("AppBtnColor")));
		holder.moreappsBtn.setTextColor(Color.parseColor(map.get("AppBtnTextColor")));

		View.OnClickListener open = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(map.get("AppLink"))));
			}
		};
		// The whole row and the button share one listener, so a tap on either opens the link.
		holder.itemView.setOnClickListener(open);
		holder.moreappsBtn.setOnClickListener(open);
	}




}
