package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server pictures of the older favourites screen (FavoriteActivity). Glide downloads and caches
 * them; the message id its callers pass is not needed for that.
 */
public class ImageLoader {
    // Glide waits for a picture only off the main thread; the callers are on it, so this thread waits.
    private static final ExecutorService waiter = Executors.newSingleThreadExecutor();
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** Shows the picture at url in imageView once it has arrived. */
    public void DisplayImage(String url, ImageView imageView, int id) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The picture at url, waited for; null when it cannot be had. */
    public Bitmap getBitmap(String url, int id) {
        return await(Glide.with(context).asBitmap().load(url));
    }

    /** Whether the picture at url is already held in Glide's disk cache. */
    public boolean getCacheImage(String url) {
        return await(Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true)) != null;
    }

    private static <T> T await(RequestBuilder<T> request) {
        try {
            return waiter.submit(() -> request.submit().get()).get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }
}
