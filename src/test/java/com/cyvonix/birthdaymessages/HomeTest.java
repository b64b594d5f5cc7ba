/*
 * Robolectric tests of the Main home screen on a 2000dp-tall screen. They cover its two grids and
 * the drawer, search, tiles that open the collage screen or store pages, the exit ad on Back, the
 * top-messages screen and the settings rows. labels and item read only the rows a RecyclerView has
 * attached, so what they see depends on how much fits on the screen. settle advances the main
 * looper frame by frame while drawing, so the drawer's slide reaches its end before a test checks
 * it.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tz.photo.collage.filter.editor.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// A tall screen shows the whole drawer list.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest {

    /** Lets the drawer slide to its end: frames pass and the screen is drawn. */
    private static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Sixty 16 ms frames advance the clock by 960 ms. Drawing each frame matters because
        // DrawerLayout moves its slide on in computeScroll, which runs during drawing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** The labels shown by a grid or list, in order. */
    private static List<String> labels(RecyclerView list, int textId) {
        List<String> labels = new ArrayList<>();
        // getChildCount counts attached rows only, not adapter items.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return labels;
    }

    /** The row or tile of a grid or list that shows {@code label}. */
    private static View item(RecyclerView list, int textId, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(textId)).getText().toString().equals(label)) {
                return item;
            }
        }
        // The error lists every label that is shown, so a renamed or hidden tile is easy to spot.
        throw new AssertionError(label + " not shown in " + labels(list, textId));
    }

    /** A browser that opens https links, as on a phone. */
    static void browserInstalled() throws Exception {
        // Registers a browser activity with a VIEW, DEFAULT, https filter in the shadow package
        // manager, so an https VIEW intent resolves to an activity during the test.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private static void tapTile(Main home, String label) {
        // Finds the tile by its text in the recyclerView grid and taps its image, not the label.
        Flow.click(item(home.findViewById(R.id.recyclerView), R.id.text, label).findViewById(R.id.image));
    }

    @Test
    public void homeShowsBothGridsAndTheDrawer() throws Exception {
        Main home = Flow.home();
        assertEquals(6, labels(home.findViewById(R.id.recycler1), R.id.catname).size());
        // Because labels reads attached children only, this needs at least 16 tiles laid out.
        assertEquals("Scratch Card", labels(home.findViewById(R.id.recyclerView), R.id.text).get(15));

        // The back button opens the drawer. Main.mDrawerLayout is static, so the check reads it
        // straight from the class.
        Flow.click(home, R.id.back);
        settle(home);
        assertTrue(Main.mDrawerLayout.isDrawerOpen(Gravity.LEFT));
        List<String> drawer = labels(home.findViewById(R.id.drawer), R.id.subcatname);
        assertEquals("Change Language", drawer.get(0));
        // Twenty rows with Change Language first. One store tile of the grid has no drawer row.
        assertEquals(20, drawer.size());
        assertFalse(drawer.contains("Creato 3D"));

        // Back with the drawer open closes it and stays on the home screen.
        home.onBackPressed();
        settle(home);
        assertFalse(Main.mDrawerLayout.isDrawerOpen(Gravity.LEFT));
        assertFalse(home.isFinishing());
    }

    @Test
    public void searchOpensTheMessageListWithTheSearchText() throws Exception {
        Main home = Flow.home();
        EditText search = home.findViewById(R.id.searchEditText);
        // An empty search shows a toast and starts nothing. The text "love " later arrives in the
        // search extra trimmed to "love".
        Flow.click(home, R.id.searchBtn);
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        search.setText("love ");
        Flow.click(home, R.id.searchBtn);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Second1.class.getName(), started.getComponent().getClassName());
        assertEquals("love", started.getStringExtra("search"));
    }

    @Test
    public void photoCollageTileAndDrawerEntryOpenTheCollageScreen() throws Exception {
        Main home = Flow.home();
        tapTile(home, "Photo Collage");
        assertTrue(Flow.next(home).get() instanceof StartActivity);

        // The drawer entry is found by its label and tapped on that label view.
        Flow.click(item(home.findViewById(R.id.drawer), R.id.subcatname, "Photo Collage").findViewById(R.id.subcatname));
        assertTrue(Flow.next(home).get() instanceof StartActivity);
    }

    @Test
    public void playTilesOpenTheirStoreLinks() throws Exception {
        browserInstalled();
        Main home = Flow.home();
        String[][] tiles = {
                {"Happy Birthday Wishes", "com.waf.birthdaywishes"},
                {"Creato 3D", "com.tz.photo.slideshow.video.story.reels.status.maker.editor"},
                {"Creato - Birthday Video Maker", "com.tz.happy.birthday.video.maker.song.name"}};
        // Each tile must start a VIEW intent whose data is the store's details URL for that
        // package; browserInstalled lets the https intent resolve.
        for (String[] tile : tiles) {
            tapTile(home, tile[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + tile[1], started.getDataString());
        }
    }

    @Test
    public void backOnHomeShowsTheExitAdAndLeaves() throws Exception {
        Main home = Flow.home();
        // Main.exitbool is static. Back on the home screen sets it as the exit interstitial shows,
        // and finishes the activity.
        assertFalse(Main.exitbool);
        home.onBackPressed();
        assertTrue("exit interstitial shown", Main.exitbool);
        assertTrue(home.isFinishing());
    }

    @Test
    public void topMessagesScreenListsMessagesOnCards() throws Exception {
        Flow.home();
        NewMsg newMsg = Robolectric.buildActivity(NewMsg.class).setup().get();
        // After Flow.idle the list holds at least one card, and the first card's message text is
        // not empty.
        Flow.idle();
        RecyclerView list = newMsg.findViewById(R.id.recyclerView);
        assertTrue(list.getChildCount() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.msg_textView);
        assertFalse(first.getText().toString().isEmpty());
    }

    @Test
    public void topMessagesInFullScreenStayOnThePagerWhenTheScreenIsTurned() throws Exception {
        Flow.home();
        ActivityController<NewMsg> controller = Robolectric.buildActivity(NewMsg.class).setup();
        // fav switches to the full-screen pager. recreate() destroys and rebuilds the activity as
        // turning the device does, and the rebuilt pager must still have messages in its adapter.
        Flow.click(controller.get(), R.id.fav);
        NewMsg turned = controller.recreate().get();
        Flow.idle();
        ViewPager2 pager = turned.findViewById(R.id.viewPager);
        turned.onBackPressed();
        assertNotNull("the pager shows the messages", pager.getAdapter());
        assertTrue(pager.getAdapter().getItemCount() > 0);
    }

    @Test
    public void settingsOpenThePrivacyLinkAndTheConsentDialog() throws Exception {
        browserInstalled();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Flow.idle();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // Row 0 starts a VIEW intent for the privacy page, and row 1 opens the consent dialog,
        // whose btn_p button is shown.
        Flow.click(rows.getChildAt(0));
        assertEquals("https://www.appmaker.example/privacy/", shadowOf(settings).getNextStartedActivity().getDataString());
        Flow.click(rows.getChildAt(1));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).isShown());
    }
}
