/*
 * Binds a list of favorited GIFs to RecyclerView cards and handles the save, share, unlock and
 * unfavorite actions on each card. The adapter reads five parallel lists given by the caller, all
 * indexed by adapter position, and takes its item count from the id list, so all five must stay
 * the same length. Save and share download the GIF through Glide into a File, read it into a byte
 * array with getBytesFromFile, and pass it to saveGifImage. That method either writes the GIF to
 * the public Pictures area or writes a private copy and opens a share chooser. Unfavoriting
 * updates the database helper, removes the row from every list and shows the empty-state view once
 * no rows remain.
 */
package com.cyvonix.birthdaymessages;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class GifFavoriteViewAdapter extends RecyclerView.Adapter<GifFavoriteViewAdapter.GifViewHolder> {

	/**
	 * Parallel lists: entry i of each list describes the same GIF. giftext is the text sent with a
	 * share, and gifurl is both the display source and the download source.
	 */
	ArrayList<String> giftext, gifurl;
	/**
	 * gifnew decides which database update runs on unfavorite (1 selects updatenewFavorite).
	 * favorite decides the star icon (1 gives the filled star).
	 */
	ArrayList<Integer> gifnew, gifid, favorite;
	Typeface typeface;
	Context mContext;
	/**
	 * Made visible when the last item is removed and hidden while any remain.
	 */
	TextView Favorite_Empty;
	GifDataBaseHelper db;
	/**
	 * Set to the tapped card's layout just before each download, so the Glide callbacks anchor
	 * their snackbar there. There is one field for all cards, so it holds whichever card was
	 * tapped last.
	 */
	CoordinatorLayout giflayout;


	/**
	 * Holds the views of one gifcard_view row. gifactionlayout is the anchor passed to
	 * ShowSnackBar.
	 */
	public class GifViewHolder extends RecyclerView.ViewHolder {

		public TextView gif_textView, gif_text_favorite, gif_text_download, gif_text_share;
		public ImageView gif_imageView, gif_copy, share_imageView, download_imageView, favorite_imageView;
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
			gifactionlayout = itemView.findViewById(R.id.snackbar_messageview);
			gif_text_download = itemView.findViewById(R.id.gif_text_download);
			gif_text_share = itemView.findViewById(R.id.gif_text_share);
			shareButton = itemView.findViewById(R.id.rel1);
			downloadButton = itemView.findViewById(R.id.rel2);
			favoriteButton = itemView.findViewById(R.id.rel3);

		}
	}


	/**
	 * The lists are stored by reference, so the removals in the favorite handler also change the
	 * caller's lists. The typeface is loaded from assets once per adapter rather than once per
	 * bind.
	 */
	public GifFavoriteViewAdapter(Context mContext, ArrayList<String> giftext, ArrayList<String> gifurl, ArrayList<Integer> gifid, ArrayList<Integer> gifnew, ArrayList<Integer> favorite, TextView Favorite_Empty) {
		this.mContext = mContext;
		this.giftext = giftext;
		this.gifurl = gifurl;
		this.gifid = gifid;
		this.favorite = favorite;
		this.gifnew = gifnew;
		this.Favorite_Empty = Favorite_Empty;
		typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/FredokaOne-Regular.ttf");
		db = new GifDataBaseHelper(this.mContext);
	}

	@Override
	public GifViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

		// attachToRoot is false because RecyclerView attaches the row itself.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.gifcard_view, parent, false);


		return new GifViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final GifViewHolder holder, final int position) {

		holder.gif_text_share.setTypeface(typeface);
		holder.gif_text_download.setTypeface(typeface);
		holder.gif_text_favorite.setTypeface(typeface);

		// asGif makes Glide decode an animated GIF, and the placeholder shows until the first
		// frame is ready.
		Glide.with(mContext)
				.asGif()
				.load(gifurl.get(position))
				.placeholder(R.drawable.loading)
				.into(holder.gif_imageView);

		// The unlock flag is keyed "gif_" plus the id, so id 42 reads "gif_42". The default false
		// makes an id with no entry show as locked. Both branches set every view, because recycled
		// holders keep the visibility from their previous row.
		if (GifFavoriteActivity.sharedPreferencesgif.getBoolean("gif_" + String.valueOf(gifid.get(position)), false)) {
			holder.gif_lock.setVisibility(View.INVISIBLE);
			holder.download_imageView.setVisibility(View.VISIBLE);
			holder.shareButton.setVisibility(View.VISIBLE);
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.share_imageView.setVisibility(View.VISIBLE);
			holder.gif_text_download.setVisibility(View.VISIBLE);
			holder.gif_text_share.setVisibility(View.VISIBLE);

		} else {
			holder.gif_lock.setVisibility(View.VISIBLE);
			holder.shareButton.setVisibility(View.INVISIBLE);
			holder.downloadButton.setVisibility(View.INVISIBLE);
			holder.download_imageView.setVisibility(View.INVISIBLE);
			holder.share_imageView.setVisibility(View.INVISIBLE);
			holder.gif_text_download.setVisibility(View.INVISIBLE);
			holder.gif_text_share.setVisibility(View.INVISIBLE);
		}


		// Both branches set the icon, because a recycled holder would otherwise keep the previous
		// row's star.
		if (favorite.get(position) == 1)
			holder.favorite_imageView.setImageResource(R.drawable.stargif_filled);
		else
			holder.favorite_imageView.setImageResource(R.drawable.favgif);

		Log.e("URL", "" + gifurl.get(position));


		// The download runs only when checkPermission returns true. When permission is missing,
		// the tap only shows the permission dialog, and the user must tap again after granting.
		holder.downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkPermission(mContext)) {

					// The analytics label is the subcategory at this position, an underscore and
					// the id, for example "x_42".
					MyApplication.eventAnalytics.trackEvent("New_Gifs", "save", GifFavoriteActivity.subcat.get(position).toString() + "_" + gifid.get(position).toString(), false, false);
					giflayout = holder.gifactionlayout;
					// download() fetches the GIF into a File rather than a view. submit() starts
					// the request without a view target, so the result arrives only through this
					// listener.
					Glide.with(mContext)
							.download(gifurl.get(position))
							.listener(new RequestListener<File>() {
								@Override
								public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
									ShowSnackBar(giflayout, mContext.getResources().getString(R.string.errortitle));
									// Returning false leaves Glide's normal failure handling in
									// place. onResourceReady returns true because the listener has
									// already consumed the file.
									return false;
								}

								@Override
								public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

									try {
										byte[] imagearray = getBytesFromFile(resource);
										// The file name is the last URL segment. The empty text
										// and "save" select the gallery branch of saveGifImage.
										saveGifImage(mContext, giflayout, imagearray, createName(gifurl.get(position)), "", "save");
									} catch (IOException e) {
										e.printStackTrace();
									}
									return true;
								}
							}).submit();

					// Runs as soon as the request is submitted, before the download finishes or
					// fails.
					GifFavoriteActivity.AddRateClicks();

				}

			}
		});
		holder.shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkPermission(mContext)) {

					MyApplication.eventAnalytics.trackEvent("New_Gifs", "share", GifFavoriteActivity.subcat.get(position).toString() + "_" + gifid.get(position).toString(), false, false);
					giflayout = holder.gifactionlayout;

					Glide.with(mContext)
							.download(gifurl.get(position))
							.listener(new RequestListener<File>() {
								@Override
								public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
									ShowSnackBar(giflayout, mContext.getResources().getString(R.string.errortitle));
									return false;
								}

								@Override
								public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

									try {
										byte[] imagearray = getBytesFromFile(resource);
										// Share passes the row's text, and the "share" action
										// selects the private-copy-and-chooser branch.
										saveGifImage(mContext, giflayout, imagearray, createName(gifurl.get(position)), giftext.get(position), "share");
									} catch (IOException e) {
										e.printStackTrace();
									}
									return true;
								}
							}).submit();

					GifFavoriteActivity.AddRateClicks();

				}

			}
		});
		// A tap on the lock asks GifFavoriteActivity to show a rewarded video for this id. The
		// context is cast to Activity here, so the adapter must be built with an Activity context.
		holder.gif_lock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String,String> eventValue = new HashMap<String,String>();
				eventValue.put("MessageId",gifid.get(position).toString());
				GifFavoriteActivity.showRewardedVideoAd(gifid.get(position), (Activity) mContext);
				GifFavoriteActivity.rewardads_gifF = true;
				eventValue.put("Ads","Displayed");

			}
		});
		// Unfavorite writes 0 for this id in whichever table gifnew points to, and then drops the
		// row from the list shown.
		holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String,String> eventValue = new HashMap<String,String>();
				eventValue.put("MessageId",gifid.get(position).toString());
				giflayout = holder.gifactionlayout;
				if (gifnew.get(position) == 1) {
					db.updatenewFavorite(0, gifid.get(position));
				} else {
					db.updateFavorite(0, gifid.get(position));
				}
				holder.favorite_imageView.invalidate();
				// The same index is removed from all five lists so that they stay aligned.
				// Removing from only some lists would shift later rows onto the wrong URLs and
				// ids.
				giftext.remove(position);
				gifurl.remove(position);
				gifid.remove(position);
				favorite.remove(position);
				gifnew.remove(position);

				// notifyItemRemoved animates the removal. notifyItemRangeChanged rebinds the rows
				// after it, so their click listeners capture their new positions.
				notifyItemRemoved(position);
				notifyItemRangeChanged(position, gifid.size());

				if (gifid.size() == 0) {
					Favorite_Empty.setVisibility(View.VISIBLE);
				} else {
					Favorite_Empty.setVisibility(View.INVISIBLE);
				}

				notifyDataSetChanged();

			}
		});



	}

	@Override
	public int getItemCount() {
		// The id list sets the count, and the other four lists are read at every position below
		// it.
		return gifid.size();
	}

	/** For Permisson check **/
	public static boolean checkPermission(Context context) {
		boolean granted = true;
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				AlertDialog.Builder permissionDialog = new AlertDialog.Builder(context);
				permissionDialog.setTitle(R.string.request_for_permission);
				permissionDialog.setMessage(context.getString(R.string.permission_msg));
				permissionDialog.setCancelable(false)
						.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SplashActivity.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
							}
						})
						.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				permissionDialog.create().show();
			}
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				granted = false;
		}
		return granted;
	}


	/**
	 * An actioncheck of "save" stores the GIF where the gallery can see it, and any other value
	 * writes a private copy and shares it. On Q and above the file is inserted through MediaStore
	 * with a relative path under Pictures. Older versions write the file directly and then
	 * register it.
	 */
	public static void saveGifImage(Context context, View giflayout, byte[] bytes, String fileName, String GifText, String actioncheck) {
		if (actioncheck.equals("save")) {

			String root = "";
			OutputStream outStream = null;

			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

				final String relativeLocation = Environment.DIRECTORY_PICTURES + "/BirthdayGifs_TZ";

				final ContentValues contentValues = new ContentValues();
				contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
				contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif");
				contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

				final ContentResolver resolver = context.getContentResolver();

				Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

				try {
					// No stream is opened on a null uri; the check below reports the failed insert.
					if (uri != null) {
						outStream = resolver.openOutputStream(uri);
						outStream.write(bytes);
						outStream.close();
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
					// The write failed: the stream is closed and no "saved" is shown below.
					try {
						outStream.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					outStream = null;
				}


				// The outcome is judged from uri and outStream. A null uri, or a stream nulled by
				// a failed write, is only logged. A successful write leaves outStream closed but
				// still non-null, and that selects the "saved" snackbar.
				if (uri == null) {
					try {
						throw new IOException("Failed .............");
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {

					if (outStream != null) {

						ShowSnackBar(giflayout, context.getResources().getString(R.string.imagesaved));

					} else {
						Log.e("Stream", "Stream is null");
						try {
							throw new IOException("Failed .............");
						} catch (IOException e) {
							e.printStackTrace();
						}

					}
				}

			} else {

				// Pre-Q path: the folder under the public Pictures directory is created when
				// missing, and a file with the same name is overwritten.
				root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

				File myDir = new File(root + "/BirthdayGifs_TZ");
				if (!myDir.exists()) {
					myDir.mkdirs();
				}
				File file = new File(myDir, fileName);

				try {
					outStream = new FileOutputStream(file);
					outStream.write(bytes);
					outStream.flush();
					outStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				} catch (IOException e) {
					e.printStackTrace();
					// Nothing is registered or reported as saved for a failed write.
					try {
						outStream.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					return;
				}

				Log.e("GIf", "file path = " + file.getAbsolutePath());

				// Registers the written file in MediaStore so that gallery apps list it. The DATA
				// column points at the absolute path, and the dates are in milliseconds since the
				// epoch.
				ContentValues values = new ContentValues();

				values.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
				values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
				values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "");
				values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/gif");
				values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis());
				values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
				values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());

				context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

				ShowSnackBar(giflayout, context.getResources().getString(R.string.imagesaved));
			}
		} else {
			// The share copy goes to this app's own external Pictures folder, where a copy with
			// the same name is overwritten on each share.
			File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			File imagepath = new File(directory, fileName);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(imagepath);
				fos.write(bytes);
				try {

					fos.flush();
					fos.close();

				} catch (IOException e) {
					e.printStackTrace();
				}

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				// A copy that could not be written is not shared.
				try {
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				return;
			}
			// FileProvider turns the private file into a content URI, and
			// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it. The authority string
			// must match a provider declared for this app.
			Uri originalUri = FileProvider.getUriForFile(context, "com.cyvonix.birthdaymessages.provider", imagepath);
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			ContentResolver contentResolver = context.getContentResolver();
			String mime = contentResolver.getType(originalUri);
			share.setDataAndType(originalUri, mime);
			share.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
			share.putExtra(Intent.EXTRA_STREAM, originalUri);
			// The extra text is the GIF's text followed by two line breaks and the app's share
			// message, converted from HTML to styled text.
			share.putExtra(Intent.EXTRA_TEXT, GifText + Html.fromHtml("<br><br>" + context.getResources().getString(R.string.sharemsg) + "<br>https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages"));
			share.setType("image/gif");
			context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_via)));

		}
	}


	/**
	 * Reads the whole file into one array. Files longer than Integer.MAX_VALUE bytes are rejected
	 * before any allocation. The loop is needed because read may return fewer bytes than asked,
	 * and it stops at end of stream (-1). For example, a 1000-byte file read as 600 and then 400
	 * bytes reaches offset 1000 and exits.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
		long length = file.length();
		if (length > Integer.MAX_VALUE) {
			throw new IOException("File is too large!");
		}

		byte[] bytes = new byte[(int) length];


		int offset = 0;
		int numRead = 0;
		InputStream is = new FileInputStream(file);
		try {
			while (offset < bytes.length
					&&
					(numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}
		} finally {
			// The stream is closed in finally, so it is released even when read throws.
			is.close();
		}


		// A stream that ends early leaves offset short of the length, which is reported as an
		// error instead of returning a partly zero-filled array.
		if (offset < bytes.length) {
			throw new IOException("Could not completely read file " + file.getName());
		}
		return bytes;
	}

	public static String createName(String Url) {

		// Takes everything after the last slash, so ".../gifs/cake.gif" gives "cake.gif". A URL
		// with no slash gives the whole string, because lastIndexOf returns -1 and the start
		// becomes 0. A trailing slash gives an empty name.
		return Url.substring(Url.lastIndexOf("/") + 1, Url.length());
	}

	public static void ShowSnackBar(View view, String text) {

		// Snackbar.make searches upward from the given view for a suitable parent, so the card's
		// layout decides where the bar appears.
		Snackbar action_snackBar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
		View snackbarView = action_snackBar.getView();
		// Replaces the bar's layout params with full-width FrameLayout params.
		snackbarView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		TextView snackbarText = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);

		// Text size follows the screen size class: 24 on xlarge, 20 on large and 14 on all others,
		// in setTextSize's default unit, sp.
		if ((view.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			snackbarText.setTextSize(24);
		} else if ((view.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			snackbarText.setTextSize(20);
		} else {
			snackbarText.setTextSize(14);
		}
		action_snackBar.show();
	}


}
