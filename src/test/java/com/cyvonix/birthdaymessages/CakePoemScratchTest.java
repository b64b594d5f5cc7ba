/*
 * Robolectric tests that walk the app through Flow as a user would. They put a name on a cake and
 * save it, first to a failing MediaStore stream and then to a working one. They unlock a locked
 * cake and the Name Poem tile through the rewarded ad's pause and resume, then build a poem from a
 * name's letters. They make a scratch card, scratch it, copy and share its link, and tap its
 * controls again after its card list is cleared. The helpers find RecyclerView rows by position
 * and home tiles by name, and save polls the toast count because saving finishes in the
 * background.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * NATIVE graphics mode makes drawing onto a Bitmap produce real pixels, which the scratch-card
 * test reads back by alpha.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CakePoemScratchTest {

    /** Flow.home(), keeping Main's controller for the rewarded ad's pause and resume. */
    private static ActivityController<? extends Activity> homeController() throws Exception {
        Activity splash = Flow.launch().get();
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        Flow.click(splash, R.id.getstarted);
        // The controller is returned rather than the activity, so the poem test can pause and
        // resume Main itself.
        return Flow.next(splash);
    }

    /** The item view at this position of a RecyclerView on screen. */
    private static View item(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Scrolling and then idling lets the list lay out the row. Without the layout, a position
        // off screen has no view holder and the lookup returns null.
        list.scrollToPosition(position);
        Flow.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tile(Main home, String name) {
        // A name missing from catname2 gives index -1, for which no view holder exists and the
        // lookup fails.
        return item(home, R.id.recyclerView, Arrays.asList(home.catname2).indexOf(name));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps save on the cake editor and waits for the toast of the save that runs in the background. */
    private static String save(Activity editor) throws InterruptedException {
        // The count is read before the tap, so only a toast shown after it ends the wait.
        int toasts = ShadowToast.shownToastCount();
        Flow.click(editor, R.id.save);
        // The loop polls at most 100 times at 50 ms, about 5 seconds, idling the main looper each
        // round so the background save can post its toast. On timeout the latest older toast is
        // returned, and the caller's assertion fails.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            Flow.idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aNamePutOnACakeIsSaved() throws Exception {
        Main home = Flow.home();
        Flow.click(tile(home, "Birthday Cake").findViewById(R.id.image));
        Activity grid = Flow.next(home).get();
        View cake1 = item(grid, R.id.recycler_view, 0);
        assertNotNull("the cake tile shows its picture", ((android.widget.ImageView) cake1.findViewById(R.id.gridicon1)).getDrawable());
        Flow.click(cake1.findViewById(R.id.gridicon1));
        Activity editor = Flow.next(grid).get();

        type(editor, R.id.caption, "Anna");
        Flow.click(editor, R.id.processing);
        ShadowContentResolver media = shadowOf(editor.getContentResolver());
        // The first insert gets a URI ending in /1. Its stream throws on the first byte, as a full
        // device would, so the save must report failure.
        media.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        assertEquals("a picture that could not be written", "Failed to save Image", save(editor));

        // A one-element array lets the anonymous class record the close call.
        // ByteArrayOutputStream's own close does nothing, so overriding it keeps the bytes
        // readable.
        boolean[] closed = {false};
        ByteArrayOutputStream picture = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The second save inserts a new row, /2, whose stream writes into the buffer.
        media.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), picture);
        assertEquals("Image saved successfully", save(editor));
        assertTrue("the picture's stream is closed", closed[0]);
        // The first recorded insert must carry the folder Pictures/Birthday Messages as its
        // RELATIVE_PATH.
        assertEquals("Pictures/Birthday Messages", media.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        byte[] jpeg = picture.toByteArray();
        // A JPEG begins with FF D8. Masking with 0xff compares the signed bytes as unsigned
        // values.
        assertTrue("a JPEG was written", jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    @Test
    public void aLockedCakeIsUnlockedByTheRewardedAd() throws Exception {
        Main home = Flow.home();
        Flow.click(tile(home, "Birthday Cake").findViewById(R.id.image));
        ActivityController<? extends Activity> grid = Flow.next(home);
        // On a fresh start the cake at position 2 is locked, so its lock layer is visible.
        View lock = item(grid.get(), R.id.recycler_view, 2).findViewById(R.id.locklayout);
        assertEquals(View.VISIBLE, lock.getVisibility());

        Flow.click(lock);
        // The ad covering the grid is modelled as the grid being paused, stopped and resumed. The
        // unlock must happen within that cycle.
        Flow.adShownAndClosed(grid);

        // The default true means the check passes only if locked2 was written as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("locked2", true));
        // The row is looked up again after the resume, because the adapter may have rebound it.
        assertEquals(View.INVISIBLE, item(grid.get(), R.id.recycler_view, 2).findViewById(R.id.locklayout).getVisibility());

        Flow.click(tile(home, "Birthday Cake").findViewById(R.id.image));
        Flow.next(home);
        // Opening the screen again recounts the locks from preferences, leaving 10 still locked
        // after this one unlock.
        assertEquals("locked cakes when the screen opens again", 10, NameOnCakeActivity.lockedcount);
    }

    @Test
    public void theUnlockedPoemIsMadeOfTheLinesForTheNamesLetters() throws Exception {
        ActivityController<? extends Activity> homeController = homeController();
        Main home = (Main) homeController.get();
        assertEquals(View.VISIBLE, tile(home, "Name Poem").findViewById(R.id.poemlock).getVisibility());
        Flow.click(tile(home, "Name Poem").findViewById(R.id.image));
        // The poem tile's ad pauses and resumes Main itself, which must store bdaynamepoem as true
        // before the poem screen opens.
        Flow.adShownAndClosed(homeController);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("bdaymsg", Context.MODE_PRIVATE)
                .getBoolean("bdaynamepoem", false));
        Activity poem = Flow.next(home).get();

        // With no name typed, the button only shows a toast and starts nothing.
        Flow.click(poem, R.id.resultbtn);
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(poem).getNextStartedActivity());

        type(poem, R.id.editname, "Ann");
        GridView backgrounds = poem.findViewById(R.id.bggrid);
        // Clicking background 1 once the name is typed opens the result screen, as the next line
        // expects.
        backgrounds.performItemClick(backgrounds.getChildAt(1), 1, backgrounds.getItemIdAtPosition(1));
        Activity result = Flow.next(poem).get();

        TextView text = result.findViewById(R.id.lblLetterText);
        // For "Ann" there is one line per letter: A gives the first line, and each N gives the
        // same second line twice.
        assertEquals("Always smiling, you brighten every day\nNew adventures waiting for you\nNew adventures waiting for you",
                text.getText().toString());
        // Background 1 is expected to give white text.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
    }

    @Test
    public void aScratchCardIsMadeForTwoNamesScratchedAndItsLinkShared() throws Exception {
        Main home = Flow.home();
        Flow.click(tile(home, "Scratch Card").findViewById(R.id.image));
        Activity names = Flow.next(home).get();

        // Only the sender is filled in, so the empty receiver stops the card from being made.
        type(names, R.id.fromEditText, "Tom & Jo");
        Flow.click(names, R.id.createButton);
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());

        type(names, R.id.toEditText, "Ann Lee");
        Flow.click(names, R.id.createButton);
        Activity cards = Flow.next(names).get();
        Flow.click(item(cards, R.id.scratchCardRecyclerView, 0).findViewById(R.id.previewImageView));
        Activity card = Flow.next(cards).get();

        View overlay = card.findViewById(R.id.svOverlay);
        // The swipe runs from (10,10) to (60,10), with every event at one timestamp.
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 10, 0));
        // Drawing the overlay into a bitmap exposes its alpha. The point (30,10) lies on the swipe
        // and must be cleared, while the far corner must stay opaque.
        Bitmap drawn = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(drawn));
        assertEquals("scratched off", 0, Color.alpha(drawn.getPixel(30, 10)));
        assertEquals("still covered", 255, Color.alpha(drawn.getPixel(overlay.getWidth() - 1, overlay.getHeight() - 1)));

        // The names are encoded in the link and shown as typed on the card.
        String link = "https://m.cards.example/scratch-birthday.php?r=Ann%20Lee&s=Tom%20%26%20Jo&mid=1";
        assertEquals("Dear Ann Lee,", ((TextView) card.findViewById(R.id.tvCardReceiver)).getText().toString());
        Flow.click(card, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each space becomes %20 and the ampersand %26, so "Tom & Jo" is sent as s=Tom%20%26%20Jo
        // and "Ann Lee" as r=Ann%20Lee.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Flow.click(card, R.id.btnShare);
        Intent chooser = shadowOf(card).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the link and a newline, and a picture is attached as the
        // stream.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(link + "\n"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The app's process was recreated while the card was shown: the card list is gone.
        ScratchCardSecondActivity.scratchCards = null;
        // With scratchCards null, the link, copy and share taps must return without throwing. The
        // test asserts nothing further.
        Flow.click(card, R.id.tvLink);
        Flow.click(card, R.id.btnCopy);
        Flow.click(card, R.id.btnShare);
    }
}
