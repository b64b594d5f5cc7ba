/*
 * Robolectric tests of switching the app's language. From the English home, the drawer's first row
 * opens the language list, and a tap restarts through the splash into Main. The tests then check
 * the languagetoload preference, the localized categories and the dbname string. Here row creates
 * and binds a holder straight from the adapter, so rows below the screen can be read and clicked
 * with no layout. homeIn chains these steps so each test starts from the home in one language.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Row {@code position} of a RecyclerView as its adapter binds it (rows below the screen included). */
    private static View row(Activity activity, int recyclerId, int position, int viewId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // Each call inflates a fresh, detached row and binds it, so clicks reach whatever
        // listeners the adapter sets while binding. The row is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(viewId);
    }

    private static List<String> texts(Activity activity, int recyclerId, int viewId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        List<String> texts = new ArrayList<>();
        // Reads every adapter position, not just the attached rows.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(activity, recyclerId, i, viewId)).getText().toString());
        }
        return texts;
    }

    /** In LanguageActivity, taps the language named {@code label}; the app restarts at the splash: Start → home. */
    private static Main pick(Activity languages, String label) throws Exception {
        // The label's index in the text list is also its adapter position.
        int i = texts(languages, R.id.subcategory_recyclerview, R.id.languagetxt).indexOf(label);
        Flow.click(row(languages, R.id.subcategory_recyclerview, i, R.id.languagetxt));
        Activity splash = Flow.next(languages).get();
        // "I agree" was given on the first start, so the splash asks no more.
        Flow.click(splash, R.id.getstarted);
        return (Main) Flow.next(splash).get();
    }

    /** English home → drawer → "Change Language" → the language named {@code label}. */
    private static Main homeIn(String label) throws Exception {
        Main home = Flow.home();
        // The back button opens the drawer, whose row 0 is Change Language.
        Flow.click(home, R.id.back);
        Flow.click(row(home, R.id.drawer, 0, R.id.subcatname));
        return pick(Flow.next(home).get(), label);
    }

    private static String pref() {
        // Null until a language has been picked.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getString("languagetoload", null);
    }

    @Test
    public void pickingALanguageRestartsIntoItsHomeWithThatDatabasesCategories() throws Exception {
        Main home = homeIn("French - Français");

        assertEquals("fr", pref());
        // Picking French stores fr, shows the four French categories and makes the dbname string
        // resolve to the French database name, so the home's resources are now French.
        assertEquals(Arrays.asList("Top 100", "Famille", "Amis", "Amour"), texts(home, R.id.langrecycler, R.id.subcatname));
        assertEquals("birthdaymessages-fr", home.getString(R.string.dbname));
    }

    @Test
    public void aCategoryOpensItsMessagesAndAFavouriteMadeThereShowsInFavourites() throws Exception {
        // Indonesian: its resource folder (values-in) and database name must meet on this API level.
        Main home = homeIn("Indonesian - Bahasa Indonesia");
        List<String> categories = texts(home, R.id.langrecycler, R.id.subcatname);

        Flow.click(row(home, R.id.langrecycler, 2, R.id.subcatname));
        Activity messages = Flow.next(home).get();
        // The messages screen is titled with the label the home showed at position 2 and lists
        // three messages.
        assertEquals(categories.get(2), ((TextView) messages.findViewById(R.id.name)).getText().toString());
        ListView list = messages.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getCount());
        // getView with a null convertView inflates row 0 afresh. Tapping its favimg marks that
        // message a favourite, and the favourites screen opened from home then lists exactly that
        // text.
        View first = list.getAdapter().getView(0, null, list);
        String text = ((TextView) first.findViewById(R.id.quotestxt)).getText().toString();
        Flow.click(first.findViewById(R.id.favimg));

        Flow.click(home, R.id.fav);
        Activity favourites = Flow.next(home).get();
        assertEquals(Arrays.asList(text), texts(favourites, R.id.recycler, R.id.quotestxt));
    }

    @Test
    public void theFirstCategoryAsksToFollowOnInstagramInsteadOfOpening() throws Exception {
        Main home = homeIn("German - Deutsche");

        Flow.click(row(home, R.id.langrecycler, 0, R.id.subcatname));

        // Row 0 starts nothing; it shows the follow dialog with the insta_text_dialog text
        // instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.insta_text_dialog),
                ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void goingBackToEnglishShowsTheEnglishHome() throws Exception {
        Main home = homeIn("Spanish - Español");

        Flow.click(home, R.id.lang);
        // The lang button opens the language list directly. Choosing English stores en and brings
        // back the home's recyclerView grid and the English database name.
        home = pick(Flow.next(home).get(), "English");

        assertEquals("en", pref());
        assertTrue(home.findViewById(R.id.recyclerView).isShown());
        assertEquals("Birthday", home.getString(R.string.dbname));
    }
}
