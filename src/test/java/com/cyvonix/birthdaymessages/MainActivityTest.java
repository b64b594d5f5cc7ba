/*
 * Robolectric tests of MainActivity, the older home screen. They cover its tiles, page lists, the
 * rewarded-video poem lock, the drawer's expandable groups and children, the options menu, Back,
 * the daily alarm and the Indonesian category list. Each test starts from startMainActivity, which
 * resets the static exit flag, starts the activity and settles it. The tap helpers click by
 * position and then settle or idle. pageList checks that the pager is showing before returning its
 * list. next takes the next started intent off the shadow's queue and fails when there is none.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tz.photo.collage.filter.editor.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older home screen, started by an intent that names it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so the poem test can hand the same controller to Flow.adShownAndClosed.
     */
    private ActivityController<? extends Activity> controller;
    private MainActivity home;

    @Before
    public void startMainActivity() throws Exception {
        // A fresh process: the exit flag of a previous run's Back is gone.
        MainActivity.exitbool = false;
        controller = Flow.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home = (MainActivity) controller.get();
        settle();
    }

    /** Lets layout passes and the drawer's slide finish: each frame moves the sliding drawer on. */
    private void settle() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Nothing is drawn here, so computeScroll is called by hand, and each call moves the
            // drawer's slide one step. Sixty frames of 16 ms give it 960 ms of clock.
            drawer.computeScroll();
        }
    }

    private Intent next() {
        // The intent is removed from the queue, so two calls return two successive starts.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private ListView pageList() {
        settle();
        // Fails unless the pager is on screen; the page list shown there has the id category.
        assertTrue(home.findViewById(R.id.pager).isShown());
        return home.findViewById(R.id.category);
    }

    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates each row anew, so every item is read, on
            // screen or not.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void tapRow(ListView list, int position) {
        // performItemClick calls the list's item listener directly, with the position also passed
        // as the id; no row view is needed.
        list.performItemClick(null, position, position);
        Flow.idle();
    }

    private void tapGroup(int group) {
        ExpandableListView drawer = home.findViewById(R.id.drawer);
        // The group index becomes a packed position and then its row in the flat list, which
        // performItemClick needs. The group index itself is passed as the id.
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        settle();
    }

    private void tapChild(int group, int child) {
        ExpandableListView drawer = home.findViewById(R.id.drawer);
        // The group is expanded first so the child has a row in the flat list to click.
        drawer.expandGroup(group);
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
        settle();
    }

    private void tapTile(int position) {
        GridView grid = home.findViewById(R.id.gridView2);
        // Tiles are picked by position in gridView2, passed as both position and id.
        grid.performItemClick(null, position, position);
        settle();
    }

    /** The message texts that Second1 shows for the intent. */
    private static List<String> messagesOf(Intent intent) throws Exception {
        Activity messages = Flow.start(intent).get();
        return texts(messages.findViewById(R.id.recycler), R.id.quotestxt);
    }

    @Test
    public void tilesOpenTopHundredGifsCakeAndWarmMessages() throws Exception {
        Flow.click(home, R.id.top100img);
        Intent top = next();
        // The Top 100 tile's intent carries istop100, and the messages screen started with it is
        // not empty.
        assertTrue(top.getBooleanExtra("istop100", false));
        assertFalse(messagesOf(top).isEmpty());

        Flow.click(home, R.id.birthdaygifimg);
        assertEquals(GifSubCategoryActivity.class.getName(), className(next()));
        Flow.click(home, R.id.nameOnBirthdayCakeImage);
        assertEquals(NameOnCakeActivity.class.getName(), className(next()));

        Flow.click(home, R.id.premium);
        // The warm-messages screen lists three categories. Row 1 starts PremiumMessagesActivity
        // with cat_id 660 and its name.
        Activity warm = Flow.start(next()).get();
        ListView categories = warm.findViewById(R.id.category);
        assertEquals(Arrays.asList("Lovely Wishes", "Ultimate Wishes", "Unique Wishes"), texts(categories, R.id.display_text));
        categories.performItemClick(null, 1, 1);
        Intent premium = shadowOf(warm).getNextStartedActivity();
        assertEquals(PremiumMessagesActivity.class.getName(), className(premium));
        assertEquals(660, premium.getIntExtra("cat_id", 0));
        assertEquals("Ultimate Wishes", premium.getStringExtra("cat_name"));
    }

    @Test
    public void happyBirthdayListsItsPagesWithCountsAndARowOpensThatPagesMessages() throws Exception {
        Flow.click(home, R.id.birthday);
        ListView pages = pageList();
        assertEquals(Arrays.asList("Happy Birthday Messages", "Happy Birthday Wishes", "Happy Birthday Images",
                "Birthday Messages For Ex"), texts(pages, R.id.display_text));
        assertEquals(Arrays.asList("3", "3", "3", "3"), texts(pages, R.id.display_count));

        // Row 3 is the fourth page, so its intent carries position 3 and cid 4. Second1 started
        // with it shows as many messages as getMessages(4) returns, all from that list.
        tapRow(pages, 3);
        Intent page = next();
        assertEquals(3, page.getIntExtra("position", -1));
        assertEquals(4, page.getIntExtra("cid", 0));
        DataBaseHelper db = new DataBaseHelper(home, home.getString(R.string.dbname), "en");
        assertEquals(db.getMessages(4).size(), messagesOf(page).size());
        assertTrue(db.getMessages(4).containsAll(messagesOf(page)));

        // The home button brings back the tile screen, with its Top 100 tile shown.
        Flow.click(home, R.id.home);
        assertTrue(home.findViewById(R.id.top100imgrel).isShown());
    }

    @Test
    public void poemIsLockedUntilTheRewardedVideoIsWatched() {
        // While locked, the poem tile starts nothing. After Flow.adShownAndClosed on the test's
        // controller, NamePoemMainActivity starts and the lock icon is hidden, and a later tap
        // passes isnamepoem true.
        Flow.click(home, R.id.birthdaypoem);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The video plays and closes: the poem is unlocked and opens.
        Flow.adShownAndClosed(controller);
        assertEquals(NamePoemMainActivity.class.getName(), className(next()));
        assertFalse(home.findViewById(R.id.poemlock).isShown());

        Flow.click(home, R.id.birthdaypoem);
        assertTrue(next().getBooleanExtra("isnamepoem", false));
    }

    @Test
    public void gridTilesOpenTheirPageListOrTheirDrawerGroup() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ExpandableListView groups = home.findViewById(R.id.drawer);

        // Tile 0 opens the drawer with group 7 expanded; the drawer is closed again before the
        // next tile.
        tapTile(0);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(groups.isGroupExpanded(7));
        drawer.closeDrawers();

        // Family's children stay in the drawer list while another tile is tapped.
        tapTile(3);
        // Tiles 3 and 5 each replace the page list with their own pages; tile 5 shows the same two
        // pages as drawer group 12.
        assertEquals(Arrays.asList("Inspirational Birthday Messages", "Inspirational Birthday Quotes"),
                texts(pageList(), R.id.display_text));

        tapTile(5);
        assertEquals(Arrays.asList("Late Birthday Wishes", "Running Late Birthday Messages"),
                texts(pageList(), R.id.display_text));
    }

    @Test
    public void drawerGroupsAndChildrenOpenTheirScreensAndPageLists() {
        // Child 0 of group 7 opens the two Mom pages, and child 5 of group 11 opens the one 30th
        // page.
        tapChild(7, 0);
        assertEquals(Arrays.asList("Birthday Messages for Mom", "Short Birthday Wishes for Mom"),
                texts(pageList(), R.id.display_text));

        tapChild(11, 5);
        assertEquals(Arrays.asList("30th Birthday Messages"), texts(pageList(), R.id.display_text));

        tapGroup(12);
        assertEquals(Arrays.asList("Late Birthday Wishes", "Running Late Birthday Messages"),
                texts(pageList(), R.id.display_text));

        // Group 0 returns to the tiles. Groups 3, 6, 1 and 4 start Top 100 messages,
        // PremiumCategory, the GIF sub-categories and NameOnCakeActivity.
        tapGroup(0);
        assertTrue(home.findViewById(R.id.top100imgrel).isShown());

        tapGroup(3);
        assertTrue(next().getBooleanExtra("istop100", false));
        tapGroup(6);
        assertEquals(PremiumCategory.class.getName(), className(next()));
        tapGroup(1);
        assertEquals(GifSubCategoryActivity.class.getName(), className(next()));
        tapGroup(4);
        assertEquals(NameOnCakeActivity.class.getName(), className(next()));
    }

    @Test
    public void menuOpensCollageAndFavouritesAndBackOpensThenClosesTheDrawerThenExits() {
        shadowOf(home).clickMenuItem(R.id.collagemenu);
        assertEquals(StartActivity.class.getName(), className(next()));
        // Opening the collage from the menu also stores true under the MainActivity.reddot key in
        // MYPREFERENCE.
        assertTrue(home.getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE).getBoolean(MainActivity.reddot, false));
        shadowOf(home).clickMenuItem(R.id.favmenu);
        assertEquals(FavoriteActivity1.class.getName(), className(next()));

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The first Back opens the drawer, the second closes it and keeps the activity, and the
        // third finishes it.
        home.onBackPressed();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLaunchSchedulesTheDailyNotification() {
        AlarmManager alarmManager = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // Launching leaves a repeating alarm every AlarmManager.INTERVAL_DAY whose PendingIntent
        // targets AlarmReceiverNotification.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiverNotification.class.getName(),
                className(shadowOf(alarm.operation).getSavedIntent()));
    }

    @Test
    @Config(qualifiers = "in")
    public void translatedHomeListsTheCategoriesWithCountsAndARowOpensItsMessages() throws Exception {
        // Indonesian: on this API level its language code is "id", its resource folder "in".
        ListView categories = home.findViewById(R.id.category);
        assertEquals(Arrays.asList("Top 100", "Keluarga", "Teman", "Cinta"), texts(categories, R.id.display_text));
        // The Top 100 row has an empty count; the other three have 3 each.
        assertEquals(Arrays.asList("", "3", "3", "3"), texts(categories, R.id.display_count));

        tapRow(categories, 1);
        Intent family = next();
        // The catname extra keeps the English name Family, while the messages screen shows the
        // translated title Keluarga and three messages.
        assertEquals("Family", family.getStringExtra("catname"));
        Activity messages = Flow.start(family).get();
        assertEquals("Keluarga", ((TextView) messages.findViewById(R.id.name)).getText().toString());
        assertEquals(3, ((ListView) messages.findViewById(R.id.recycler)).getAdapter().getCount());

        tapRow(categories, 0);
        // Row 0, Top 100, opens five messages.
        assertEquals(5, messagesOf(next()).size());
    }
}
