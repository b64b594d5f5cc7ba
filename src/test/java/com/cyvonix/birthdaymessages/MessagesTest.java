/*
 * Robolectric tests that drive the app from the home screen through its category, message,
 * favourites and search screens by clicking real views. They then check what each screen shows and
 * what its buttons leave behind: clipboard text, the chooser intent, the favorite column in the
 * app's SQLite message table, or an image in MediaStore. The navigation helpers chain: family
 * opens the Family tile from Main, and momMessages picks the Mom page on the screen that opens.
 * Each step clicks first and then reads the started activity with Flow.next, so the click must
 * come before the matching next call. Rows are found by the exact text they show, through a
 * recursive search of each row's view tree, and every test starts from its own Flow.home() call.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Title shared by the sub-category row that momMessages taps and the header the first test
     * expects on the page that opens.
     */
    private static final String MOM_PAGE = "Birthday Messages for Mom";

    /** The row of a RecyclerView/ListView (a direct child) that shows this text. */
    private static View row(ViewGroup list, String text) {
        // Only direct children count as rows, but each is searched in depth, so a row matches if
        // any nested TextView shows the text. Only attached children are visited, so rows a
        // recycling list has not laid out are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // A missing row fails here as an assertion, rather than as a null view further on.
        throw new AssertionError("no row shows " + text);
    }

    private static boolean hasText(View v, String text) {
        // Depth-first search that stops at the first match. The comparison is exact and
        // case-sensitive, so "Mom" does not match "Birthday Messages for Mom".
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Reads the favorite column for one message straight from the database file, opened read-only,
     * so the value is what the UI wrote: 1 after a heart tap and 0 after unfavouriting.
     */
    private static int favorite(int msgId) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(
                RuntimeEnvironment.getApplication().getString(R.string.dbname));
        // Try-with-resources closes the cursor and then the database, in reverse order of opening.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select favorite from message where msg_id=?", new String[]{String.valueOf(msgId)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the first item of the primary clip. A copy must already have happened, or
        // getPrimaryClip returns null and this call throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of the ACTION_SEND inside the chooser that {@code from} started last. */
    private static Intent sharedThrough(Activity from) {
        // getNextStartedActivity removes the recorded intent, so each share can be read only once.
        // The share buttons wrap their ACTION_SEND in a chooser, which carries it in EXTRA_INTENT.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Home → "Family" tile → SubcatActivity. */
    private static ActivityController<? extends Activity> family(Main home) throws Exception {
        Flow.click(row(home.findViewById(R.id.recyclerView), "Family").findViewById(R.id.image));
        // Reading from home picks up the activity that the tile click just started.
        return Flow.next(home);
    }

    /** SubcatActivity → the Mom page's message list. */
    private static Second1 momMessages(Activity subcat) throws Exception {
        Flow.click(row(subcat.findViewById(R.id.recycler), MOM_PAGE).findViewById(R.id.subcatname));
        // The cast expects the Mom row to open Second1; any other activity fails with
        // ClassCastException.
        return (Second1) Flow.next(subcat).get();
    }

    private static ListView list(Activity second) {
        // Message lists keep their ListView under the id recycler, the same id that other screens
        // give a RecyclerView, so the cast type depends on the screen.
        return second.findViewById(R.id.recycler);
    }

    @Test
    public void tileAndDrawerOpenSubCategoriesWhoseRowsOpenTheirMessages() throws Exception {
        Main home = Flow.home();
        Activity subcat = family(home).get();
        RecyclerView subs = subcat.findViewById(R.id.recycler);
        // "Mom" is a header row whose name view is disabled; the tappable page is the separate
        // MOM_PAGE row.
        assertFalse("header rows are not tappable", row(subs, "Mom").findViewById(R.id.subcatname).isEnabled());

        Second1 messages = momMessages(subcat);
        assertEquals(MOM_PAGE, ((TextView) messages.findViewById(R.id.name)).getText().toString());
        ListView list = list(messages);
        // The adapter count covers all three messages, while the loop below sees only the rows
        // that are laid out as children.
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = ((TextView) list.getChildAt(i).findViewById(R.id.quotestxt)).getText().toString();
            assertTrue(text, text.toLowerCase().contains("mom"));
        }

        // The drawer's "Happy Birthday" entry: its pages without "Happy Birthday Images", each row
        // opening its own page.
        Flow.click(row(home.findViewById(R.id.drawer), "Happy Birthday").findViewById(R.id.subcatname));
        // The drawer belongs to home, so the new activity is read from home and not from subcat.
        Activity happy = Flow.next(home).get();
        RecyclerView pages = happy.findViewById(R.id.recycler);
        assertFalse(hasText(pages, "Happy Birthday Images"));
        // This title uses a capital F, unlike MOM_PAGE, and hasText matches case exactly.
        Flow.click(row(pages, "Birthday Messages For Ex").findViewById(R.id.subcatname));
        Second1 ex = (Second1) Flow.next(happy).get();
        assertEquals("Birthday Messages For Ex", ((TextView) ex.findViewById(R.id.name)).getText().toString());
        assertTrue(hasText(list(ex), "No hard feelings, only good wishes on your birthday."));
    }

    @Test
    public void copyPutsTheMessageOnTheClipboard() throws Exception {
        Second1 messages = momMessages(family(Flow.home()).get());
        View first = list(messages).getChildAt(0);
        String text = ((TextView) first.findViewById(R.id.quotestxt)).getText().toString();
        Flow.click(first.findViewById(R.id.copy));
        // Only the start is the message, because the copied text also carries a details?id= link
        // after it, so an equality check would fail.
        assertTrue(clipboard().startsWith(text));
        assertTrue(clipboard().contains("details?id=com.cyvonix.birthdaymessages"));
    }

    @Test
    public void shareOpensTheChooserWithTheMessageText() throws Exception {
        Second1 messages = momMessages(family(Flow.home()).get());
        View first = list(messages).getChildAt(0);
        String text = ((TextView) first.findViewById(R.id.quotestxt)).getText().toString();
        Flow.click(first.findViewById(R.id.share));
        Intent send = sharedThrough(messages);
        assertEquals("text/plain", send.getType());
        // startsWith rather than equals, since the shared text may carry more after the message,
        // as the copied text does.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(text));
    }

    @Test
    public void favouriteIsListedInFavouritesAndRemovedThere() throws Exception {
        Main home = Flow.home();
        Activity subcat = family(home).get();
        Second1 messages = momMessages(subcat);
        View first = list(messages).getChildAt(0);
        String text = ((TextView) first.findViewById(R.id.quotestxt)).getText().toString();
        Flow.click(first.findViewById(R.id.favimg));
        // The id comes from the first entry that getMessageId returns for the message table,
        // parsed from a string; the test takes it to be the message just favourited.
        int msgId = Integer.parseInt(new DataBaseHelper(messages, messages.getString(R.string.dbname), "en")
                .getMessageId("message").get(0));
        assertEquals(1, favorite(msgId));

        // SubcatActivity's favourites button: the message is listed; its heart unfavourites it.
        Flow.click(subcat, R.id.fav);
        // The favourites screen was opened from subcat, so its activity is read from subcat.
        Activity favs = Flow.next(subcat).get();
        RecyclerView rows = favs.findViewById(R.id.recycler);
        // One row: the single message marked above.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The heart in the favourites row sets the same column back to 0.
        Flow.click(row(rows, text).findViewById(R.id.favimg));
        assertEquals(0, favorite(msgId));

        // Home's favourites button now shows the empty state.
        Flow.click(home, R.id.fav);
        Activity empty = Flow.next(home).get();
        // With no favourites left, nofavtext shows and the list is GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nofavtext).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void searchListsMatchesAndAnEmptyListWhenNothingMatches() throws Exception {
        Main home = Flow.home();
        EditText box = home.findViewById(R.id.searchEditText);
        // The trailing space is part of the query; the assertions below still expect matches
        // containing "cake".
        box.setText("cake ");
        Flow.click(home, R.id.searchBtn);
        ListView hits = list(Flow.next(home).get());
        assertTrue(hits.getAdapter().getCount() > 0);
        // Every laid-out hit must contain the term, ignoring case.
        for (int i = 0; i < hits.getChildCount(); i++) {
            String text = ((TextView) hits.getChildAt(i).findViewById(R.id.quotestxt)).getText().toString();
            assertTrue(text, text.toLowerCase().contains("cake"));
        }

        // The same box is reused. A query with no match still opens a result screen, with an empty
        // adapter and noMsgFoundTv visible.
        box.setText("zebra umbrella");
        Flow.click(home, R.id.searchBtn);
        Activity none = Flow.next(home).get();
        assertEquals(0, list(none).getAdapter().getCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.noMsgFoundTv).getVisibility());
    }

    @Test
    public void lockedTop100MessageIsUnlockedByTheRewardedAdAndStaysUnlocked() throws Exception {
        Main home = Flow.home();
        RecyclerView upper = home.findViewById(R.id.recycler1);
        Flow.click(row(upper, "Top 100").findViewById(R.id.catImage));
        ActivityController<? extends Activity> top = Flow.next(home);
        ListView list = list(top.get());
        // setSelection(10) scrolls adapter position 10 toward the top, and Flow.idle() lets layout
        // run, after which child 0 is expected to be a locked row.
        list.setSelection(10);
        Flow.idle();
        View locked = list.getChildAt(0);
        String text = ((TextView) locked.findViewById(R.id.quotestxt)).getText().toString();
        assertEquals(View.VISIBLE, locked.findViewById(R.id.locklayout).getVisibility());
        // lockedcount is static, so it is read before the unlock and compared after, rather than
        // assumed to start at a fixed value.
        int before = Second1.lockedcount;

        Flow.click(locked.findViewById(R.id.locklayout));
        Flow.adShownAndClosed(top);
        assertEquals(before - 1, Second1.lockedcount);
        // The row is looked up again by its text because the list may rebind its views after the
        // unlock.
        assertEquals(View.GONE, row(list, text).findViewById(R.id.locklayout).getVisibility());

        // Opened again from the drawer, the message is still unlocked.
        Flow.click(row(home.findViewById(R.id.drawer), "Top 100").findViewById(R.id.subcatname));
        // A new Second1 instance opened from the drawer, so the unlock must persist beyond the
        // instance that made it.
        ListView again = list(Flow.next(home).get());
        again.setSelection(10);
        Flow.idle();
        assertEquals(View.GONE, row(again, text).findViewById(R.id.locklayout).getVisibility());
        // The last laid-out row is still locked, so the unlock applied to a single message.
        assertEquals(View.VISIBLE, again.getChildAt(again.getChildCount() - 1).findViewById(R.id.locklayout).getVisibility());
    }

    /** Home's favourites button with message 13 marked as favourite. */
    private static Activity favourites() throws Exception {
        Main home = Flow.home();
        // Marks message 13 straight through DataBaseHelper before the screen opens, so the list is
        // built with it; the tests below expect file names starting with 13 and a message
        // beginning "Happy birthday, Mom!".
        new DataBaseHelper(home, home.getString(R.string.dbname), "en").updateFavorite(1, 13, "message");
        Flow.click(home, R.id.fav);
        return Flow.next(home).get();
    }

    private static View firstFavourite(Activity favs) {
        RecyclerView rows = favs.findViewById(R.id.recycler);
        // Child 0 is the first laid-out row, which is the message 13 favourite.
        return rows.getChildAt(0);
    }

    @Test
    public void favouritesCopyPutsTheMessageOnTheClipboard() throws Exception {
        Activity favs = favourites();
        Flow.click(firstFavourite(favs).findViewById(R.id.copybtn));
        assertTrue(clipboard().startsWith("Happy birthday, Mom! Thank you for every hug"));
    }

    @Test
    public void favouritesSaveAsImageWritesOneJpegToMediaStore() throws Exception {
        Activity favs = favourites();
        Flow.click(firstFavourite(favs).findViewById(R.id.savebtnimg));
        ContentResolver resolver = favs.getContentResolver();
        String saved;
        // Queries every image in MediaStore with no filter and checks the first row; DATA gives
        // the file path that is read below.
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(1).startsWith("13"));
            assertEquals("image/jpeg", c.getString(2));
            saved = c.getString(0);
        }
        byte[] jpeg = Files.readAllBytes(new File(saved).toPath());
        int starts = 0;
        // Counts each FF D8 pair, the JPEG start-of-image marker; stopping at i + 1 < length keeps
        // jpeg[i + 1] in range.
        for (int i = 0; i + 1 < jpeg.length; i++) {
            if (jpeg[i] == (byte) 0xFF && jpeg[i + 1] == (byte) 0xD8) starts++;
        }
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        // The file must begin with the marker and contain it once, so a single image was written.
        assertEquals("one JPEG in the file", 1, starts);
    }

    @Test
    public void favouritesShareAsImageSendsTheFileThroughTheFileProvider() throws Exception {
        Activity favs = favourites();
        Flow.click(firstFavourite(favs).findViewById(R.id.sharebtnimg));
        Intent send = sharedThrough(favs);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        assertEquals("com.cyvonix.birthdaymessages.provider", image.getAuthority());
        // The shared file is 13.jpg in the app's external Pictures directory; length() returns 0
        // for a missing file, so this also checks that it exists.
        File file = new File(favs.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "13.jpg");
        assertTrue(file.length() > 0);
    }
}
