/*
 * Robolectric tests of FavoriteActivity. Each test copies the device language's database, marks
 * the given message ids as favourites, sets the picture host and serves pictures from test data
 * through Glide. It then starts the screen and waits until a row is laid out. The tests cover the
 * listed texts and requested picture URLs, the heart toggle, text and picture sharing, saving, and
 * pictures held back by a closed latch. They also cover a save blocked by a directory and the up
 * button. Glide is torn down after each test, so every test registers its own loader.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/** The older favourites screen, started by an intent naming it. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    /**
     * The English text of message 13, the first row in the English tests.
     */
    private static final String MOM = "Happy birthday, Mom! Thank you for every hug, every meal and every word of advice.";
    /**
     * Picture URLs in the order Glide asked for them, recorded by Flow's loader.
     */
    private List<String> asked;
    /** The picture server's network; a test closes it to hold the pictures back. */
    private CountDownLatch network = new CountDownLatch(0);

    @After
    public void forgetTheTestPictureLoader() {
        // Tearing down the Glide singleton drops the loader prepended by serveImagesFromTestData,
        // so the next test starts from a fresh registry.
        Glide.tearDown();
    }

    /**
     * The device language's database as Main copies it, the given messages marked favourite, then FavoriteActivity.
     * The shipped data marks which messages have a server picture; the test data answers the picture URLs.
     */
    private FavoriteActivity favourites(int... msgIds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The language comes from the default locale, so a qualifier such as "de" selects the
        // German data.
        DataBaseHelper db = new DataBaseHelper(app, app.getString(R.string.dbname), Locale.getDefault().getLanguage());
        db.createDataBase();
        for (int msgId : msgIds) {
            // Marks each id as a favourite message. The heart test later reads these ids back
            // through getMessageId("message").
            db.updateFavorite(1, msgId, "message");
        }
        // The fallback that MainActivity's own image-URL fetch sets; MainActivity does not run first here.
        MainActivity.image_url = "http://graphics.example/birthday";
        // Registered before the activity starts, so its first picture loads go through the test
        // loader and are recorded.
        asked = Flow.serveImagesFromTestData(network);
        FavoriteActivity favs = (FavoriteActivity) Flow.start(new Intent(app, FavoriteActivity.class)).get();
        // Flow.await idles the looper and retries while the supplier returns null, so true ends
        // the wait once a row exists.
        Flow.await(() -> favs.listView.getChildCount() > 0 ? true : null);
        return favs;
    }

    private static View row(FavoriteActivity favs, int id) {
        // Only the first visible row is searched.
        return favs.listView.getChildAt(0).findViewById(id);
    }

    private static Intent sent(FavoriteActivity favs) throws InterruptedException {
        // Sharing goes through a chooser that wraps an ACTION_SEND. Waiting is needed because a
        // picture share may start only after the download finishes.
        Intent chooser = Flow.await(() -> shadowOf(favs).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void listsTheFavouritesWithThePicturesThatTheDataMarks() throws Exception {
        FavoriteActivity favs = favourites(13, 14);
        assertEquals(2, favs.listView.getAdapter().getCount());
        assertEquals(MOM, ((TextView) row(favs, R.id.quotestxt)).getText().toString());
        // The second favourite has no picture: its row shows the text only. Row 0's picture may already fill
        // the screen, so row 1 is bound here as the list would bind it on scrolling.
        View textOnly = favs.listView.getAdapter().getView(1, null, favs.listView);
        // Height 0 hides the picture area of a message that has no server picture, and its
        // picture-share button is hidden as well.
        assertEquals(0, textOnly.findViewById(R.id.imgmsg).getLayoutParams().height);
        assertEquals(View.INVISIBLE, textOnly.findViewById(R.id.sharebtnimg).getVisibility());
        Flow.await(() -> ((ImageView) row(favs, R.id.imgmsg)).getDrawable());
        // The URL is image_url, then /images/, then the id and the file name from the shipped
        // data, here 13-birthday-messages-for-mom.jpg.
        assertEquals("http://graphics.example/birthday/images/13-birthday-messages-for-mom.jpg", asked.get(0));
    }

    @Test
    @Config(qualifiers = "de")
    public void germanDeviceListsTheGermanDatabasesFavourites() throws Exception {
        FavoriteActivity favs = favourites(6, 7);
        assertEquals(2, favs.listView.getAdapter().getCount());
        assertEquals("Alles Gute zum Geburtstag, liebe Mama! Danke für alles.", ((TextView) row(favs, R.id.quotestxt)).getText().toString());
        // The messages list keeps the listed texts in order, so index 1 is favourite 7.
        assertEquals("Lieber Papa, ich wünsche dir einen tollen Geburtstag.", favs.messages.get(1));
        Flow.await(() -> ((ImageView) row(favs, R.id.imgmsg)).getDrawable());
        // The German row 6 asks for its own file under the same host.
        assertEquals("http://graphics.example/birthday/images/6-family-birthday-messages.jpg", asked.get(0));
    }

    @Test
    public void heartUnfavouritesAndFavouritesAgain() throws Exception {
        FavoriteActivity favs = favourites(13);
        // The first tap removes the only favourite, leaving no ids. The second tap adds 13 back,
        // which is read as a string.
        Flow.click(row(favs, R.id.favimg));
        assertTrue(favs.baseHelper.getMessageId("message").isEmpty());
        Flow.click(row(favs, R.id.favimg));
        assertEquals("13", favs.baseHelper.getMessageId("message").get(0));
    }

    @Test
    public void shareTextSendsTheMessageWithTheStoreLinkAndCopiesIt() throws Exception {
        FavoriteActivity favs = favourites(13);
        Flow.click(row(favs, R.id.sharetxt));
        String text = sent(favs).getStringExtra(Intent.EXTRA_TEXT);
        // Both the shared text and the clipboard start with the message and include the store
        // details link for this package.
        assertTrue(text.startsWith(MOM));
        assertTrue(text.contains("details?id=com.cyvonix.birthdaymessages"));
        ClipboardManager clipboard = (ClipboardManager) favs.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith(MOM));
        assertTrue(copied.contains("details?id=com.cyvonix.birthdaymessages"));
    }

    @Test
    public void sharePictureSendsItAsAJpeg() throws Exception {
        FavoriteActivity favs = favourites(13);
        Flow.click(row(favs, R.id.sharebtnimg));
        Intent send = sent(favs);
        // The stream is a file path named after the message id plus .jpg, and the file must not be
        // empty.
        assertEquals("image/*", send.getType());
        File jpeg = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("13.jpg", jpeg.getName());
        assertTrue(jpeg.length() > 0);
    }

    @Test
    public void tappingThePictureSavesIt() throws Exception {
        FavoriteActivity favs = favourites(13);
        Flow.click(row(favs, R.id.imgmsg));
        // Item 0 of the picture dialog is the choice that saves, which the imagesaved toast
        // confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Flow.idle();
        assertEquals(favs.getString(R.string.imagesaved), ShadowToast.getTextOfLatestToast());
        // A nonzero length of favs.file shows that bytes were written.
        assertTrue(favs.file.length() > 0);
    }

    /** A picture not downloaded yet comes while the screen stays free; it is shared and saved once it has come. */
    @Test
    public void sharePictureNotYetDownloadedWaitsOffTheScreen() throws Exception {
        // A latch of 1 holds every picture answer until countDown, for at most 3 seconds in Flow's
        // loader.
        network = new CountDownLatch(1);
        FavoriteActivity favs = favourites(13);
        Flow.click(row(favs, R.id.sharebtnimg));
        // peek leaves any started intent in place, so sent() can take it after the picture
        // arrives.
        assertNull(shadowOf(favs).peekNextStartedActivity());
        network.countDown();
        assertEquals("13.jpg", new File(((Uri) sent(favs).getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getName());
    }

    @Test
    public void savePictureNotYetDownloadedWaitsOffTheScreen() throws Exception {
        network = new CountDownLatch(1);
        FavoriteActivity favs = favourites(13);
        Flow.click(row(favs, R.id.imgmsg));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Flow.idle();
        // No toast yet: the save waits for the held picture while the main looper keeps running.
        assertNull(ShadowToast.getTextOfLatestToast());
        network.countDown();
        assertEquals(favs.getString(R.string.imagesaved), Flow.await(ShadowToast::getTextOfLatestToast));
    }

    /** Storage that cannot take the file: no "saved" message. */
    @Test
    public void saveThatCannotWriteTheFileSaysNotSaved() throws Exception {
        FavoriteActivity favs = favourites(13);
        // A directory named 13.jpg in external storage takes the place of the file, so writing it
        // fails.
        new File(Environment.getExternalStorageDirectory(), "13.jpg").mkdirs();
        Flow.click(row(favs, R.id.imgmsg));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Flow.idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeGoesBack() throws Exception {
        FavoriteActivity favs = favourites(13);
        // The action bar's home item must finish the screen.
        shadowOf(favs).clickMenuItem(android.R.id.home);
        assertTrue(favs.isFinishing());
    }
}
