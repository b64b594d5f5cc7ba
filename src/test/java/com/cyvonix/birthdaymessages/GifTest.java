/*
 * Robolectric tests follow the first home tile into the GIF screens and check the follow prompt,
 * the sub-category and GIF lists, GIF favourites, the rewarded-ad lock, saving and sharing. The
 * helpers build on each other. row lays a list out and returns a view from a bound row.
 * subCategories uses row to get past the follow dialog, and gifList opens one screen deeper. The
 * insta_unlock preference decides whether a tap on the tile shows the dialog or opens the next
 * screen.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GifTest {

    /**
     * Glide keeps one process-wide instance, so tearing it down after every test makes the next
     * test build a fresh one and keeps one test's image loading out of the next.
     */
    @After
    public void forgetTheTestGifLoader() {
        Glide.tearDown();
    }

    /**
     * The app's private preferences file MYPREFERENCE, where these tests read the insta_unlock
     * flag.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
    }

    private static View row(Activity activity, int recyclerId, int position, int viewId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Measuring and laying the list out at 1080 by 100000 pixels makes it bind a holder for
        // each row that fits in that height. With no layout pass, findViewHolderForAdapterPosition
        // finds no holder and the assertion below fails. A viewId of 0 returns the whole row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
    }

    private static View birthdayGifsTile(Main home) {
        return row(home, R.id.recycler1, 0, R.id.catImage);
    }

    /** Home → "Birthday Gifs" → follow → "Birthday Gifs" again: the GIF sub-categories. */
    private static Activity subCategories() throws Exception {
        Main home = Flow.home();
        Flow.click(birthdayGifsTile(home));
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.followBtn));
        // getNextStartedActivity takes the profile intent off the shadow's queue, so the queue
        // next holds the screen started by the second tap.
        shadowOf(home).getNextStartedActivity(); // the Instagram profile
        // The follow tap has cleared insta_unlock, so this tap opens the sub-categories instead of
        // the dialog.
        Flow.click(birthdayGifsTile(home));
        return Flow.next(home).get();
    }

    /** ... → the sub-category at position → its GIF list. */
    private static ActivityController<? extends Activity> gifList(int position) throws Exception {
        Activity subcats = subCategories();
        Flow.click(row(subcats, R.id.subcategory_recyclerview, position, R.id.rel));
        // The controller is returned, not the activity, so a test can hand it to
        // Flow.adShownAndClosed as the lock test does.
        return Flow.next(subcats);
    }

    @Test
    public void birthdayGifsAsksToFollowOnInstagramFirst() throws Exception {
        Main home = Flow.home();

        Flow.click(birthdayGifsTile(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and starts nothing. The flag still reads true because it is
        // either true or unset, and the read defaults to true.
        Flow.click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("insta_unlock", true));
        assertNull(shadowOf(home).getNextStartedActivity());

        Flow.click(birthdayGifsTile(home));
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.followBtn));
        // Follow starts a VIEW intent for an instagram.com link and writes false to insta_unlock,
        // which is what lets the third tap through.
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertTrue(profile.getDataString().startsWith("http://instagram.com/"));
        assertFalse(prefs().getBoolean("insta_unlock", true));

        Flow.click(birthdayGifsTile(home));
        assertEquals(GifSubCategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerBirthdayGifsIsBehindTheSameDialog() throws Exception {
        Main home = Flow.home();
        // The drawer row's position is the label's index in home.drawercat. Robolectric gives each
        // test fresh preferences, so the flag is unset here and the dialog shows.
        int position = home.drawercat.indexOf("Birthday Gifs");
        Flow.click(row(home, R.id.drawer, position, R.id.subcatname));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void subCategoryOpensItsGifList() throws Exception {
        Activity subcats = subCategories();
        RecyclerView list = subcats.findViewById(R.id.subcategory_recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(subcats, R.id.subcategory_recyclerview, i, R.id.subcatname)).getText().toString());
        }
        assertEquals(Arrays.asList("Birthday Wishes", "Birthday Cake", "Birthday Love", "Birthday Party", "Cute Birthday"), names);

        Flow.click(row(subcats, R.id.subcategory_recyclerview, 1, R.id.rel));
        Activity gifs = Flow.next(subcats).get();
        assertEquals("Birthday Cake", ((TextView) gifs.findViewById(R.id.name)).getText().toString());
        RecyclerView gifList = gifs.findViewById(R.id.gifview_recyclerview);
        assertEquals(6, gifList.getAdapter().getItemCount());
        assertEquals("A sweet cake for a sweet person.", row(gifs, R.id.gifview_recyclerview, 0, R.id.gif_imageview).getContentDescription());
    }

    @Test
    public void favouriteGifIsListedInGifFavouritesAndCanBeRemoved() throws Exception {
        Activity subcats = subCategories();
        Flow.click(row(subcats, R.id.subcategory_recyclerview, 2, R.id.rel)); // Birthday Love (love GIFs)
        Activity gifs = Flow.next(subcats).get();
        // Tapping rel3 on row 1 marks that GIF a favourite. The database then holds love-GIF ID
        // 302, and the favourites screen shows one row with its empty view hidden.
        Flow.click(row(gifs, R.id.gifview_recyclerview, 1, R.id.rel3));
        Flow.click(gifs, R.id.fav);
        Activity favourites = Flow.next(gifs).get();
        assertEquals(1, ((RecyclerView) favourites.findViewById(R.id.gifview_recyclerview)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, favourites.findViewById(R.id.empty_view).getVisibility());
        assertEquals(Arrays.asList(302), new GifDataBaseHelper(favourites).GetFavoriteLoveGifIDs());

        // The next visit copies the GIF database again; the favourite stays.
        Activity subcatsAgain = Flow.start(subcats.getIntent()).get();
        Flow.click(subcatsAgain, R.id.fav);
        favourites = Flow.next(subcatsAgain).get();
        RecyclerView list = favourites.findViewById(R.id.gifview_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping rel3 again in the favourites list removes the GIF: the adapter empties at once,
        // the empty view appears and the database has no love favourites left.
        Flow.click(row(favourites, R.id.gifview_recyclerview, 0, R.id.rel3));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty_view).getVisibility());
        assertTrue(new GifDataBaseHelper(favourites).GetFavoriteLoveGifIDs().isEmpty());
    }

    @Test
    public void everyFourthGifIsLockedUntilARewardedAd() throws Exception {
        ActivityController<? extends Activity> controller = gifList(0); // Birthday Wishes
        Activity gifs = controller.get();
        // With positions counted from 0, row 2 is open and row 3, the fourth row, carries the
        // lock.
        assertEquals(View.INVISIBLE, row(gifs, R.id.gifview_recyclerview, 2, R.id.gif_lock).getVisibility());
        assertEquals(View.VISIBLE, row(gifs, R.id.gifview_recyclerview, 3, R.id.gif_lock).getVisibility());

        // Tapping row 3's lock asks for the ad. After Flow.adShownAndClosed runs on the same
        // controller, row 3 is open and row 7 keeps its lock.
        Flow.click(row(gifs, R.id.gifview_recyclerview, 3, R.id.gif_lock));
        Flow.adShownAndClosed(controller);

        assertEquals(View.INVISIBLE, row(gifs, R.id.gifview_recyclerview, 3, R.id.gif_lock).getVisibility());
        assertEquals(View.VISIBLE, row(gifs, R.id.gifview_recyclerview, 7, R.id.gif_lock).getVisibility());
        // Starting the screen again with the same intent still shows row 3 unlocked, so the unlock
        // outlives the activity.
        Activity again = Flow.start(gifs.getIntent()).get();
        assertEquals(View.INVISIBLE, row(again, R.id.gifview_recyclerview, 3, R.id.gif_lock).getVisibility());
    }

    private static byte[] tinyGif() throws IOException {
        return read(GifTest.class.getResourceAsStream("/tiny.gif"));
    }

    private static byte[] read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int n;
            // With a 256-byte buffer, read blocks until it gets at least one byte or returns -1,
            // so the loop ends only at end of stream. The try block closes the stream the caller
            // passed in.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The bytes of the GIF saved in MediaStore under Pictures/BirthdayGifs_TZ, once there are any. */
    private static byte[] savedGif(ContentResolver resolver, String name) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Matches the display name and a RELATIVE_PATH that starts with Pictures/BirthdayGifs_TZ.
        // The trailing % lets a closing slash or deeper path match.
        try (Cursor saved = resolver.query(images, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?",
                new String[]{name, "Pictures/BirthdayGifs_TZ%"}, null)) {
            // Null stands for "no row yet", "empty file" and "file not written yet" alike, giving
            // a caller one value to wait on until the save finishes.
            if (!saved.moveToFirst()) {
                return null;
            }
            byte[] bytes = read(resolver.openInputStream(ContentUris.withAppendedId(images, saved.getLong(0))));
            return bytes.length > 0 ? bytes : null;
        } catch (FileNotFoundException e) {
            return null; // the row is inserted before its file is written
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void saveWritesTheGifToMediaStoreAndShareSendsItThroughTheFileProvider() throws Exception {
        Flow.serveImagesFromTestData();
        Activity gifs = gifList(0).get(); // Birthday Wishes
        ContentResolver resolver = gifs.getContentResolver();

        // rel2 on row 0 saves that GIF as 101-birthday-wishes.gif. The save completes later, so
        // the check waits until savedGif returns the same bytes as tiny.gif.
        Flow.click(row(gifs, R.id.gifview_recyclerview, 0, R.id.rel2));
        assertArrayEquals(tinyGif(), Flow.await(() -> savedGif(resolver, "101-birthday-wishes.gif")));

        Flow.click(row(gifs, R.id.gifview_recyclerview, 1, R.id.rel1));
        // rel1 on row 1 shares. The started activity is a chooser whose EXTRA_INTENT is an
        // ACTION_SEND with the wish text and a FileProvider stream URI, and that URI reads back as
        // tiny.gif.
        Intent chooser = Flow.await(() -> shadowOf(gifs).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Many happy returns of the day!"));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.cyvonix.birthdaymessages.provider", stream.getAuthority());
        assertArrayEquals(tinyGif(), read(resolver.openInputStream(stream)));
    }
}
