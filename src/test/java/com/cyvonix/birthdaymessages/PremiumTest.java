/*
 * Robolectric tests of the premium message screens. They open premium categories from the home
 * grid and the drawer, unlock a locked message through the rewarded ad and favourite it in the
 * premiummsgs table, and check that a rewarded ad which fails to show is replaced. They also copy
 * and share a free message, and carry a favourite into the personalise screen, where a font and
 * bold style are applied. RecyclerViews are laid out by hand on a 1080 by 20000 pixel area so that
 * every row gets a view holder. Unlock state is read from the MYPREFERENCE preferences, favourites
 * from the database file, and fonts from Robolectric's typeface shadow.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /** Lays a list out tall enough for all its rows and returns the row at {@code position}. */
    private static View row(RecyclerView list, int position) {
        // EXACTLY specs force this size whatever a parent would give. The 20000 px height is meant
        // to fit every row, so the lookup below finds holders for positions a screen-sized list
        // would not bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowNamed(RecyclerView list, int nameId, String name) {
        // Called only for its layout side effect; the returned row is discarded.
        row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Each row must have a TextView under nameId, and the match is exact and
            // case-sensitive.
            if (name.equals(((TextView) child.findViewById(nameId)).getText().toString())) return child;
        }
        throw new AssertionError("no row " + name);
    }

    /** The asset file a typeface was made from (Robolectric's typeface keeps it). */
    private static String fontFile(Typeface typeface) {
        // The shadow keeps the family name the typeface was created with, which for asset fonts is
        // the asset path, such as fonts/Lobster-Regular.ttf.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    private static int premiumFavorite(int msgId) {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(app.getString(R.string.dbname)).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        // The cursor closes through try-with-resources and the database in finally, so both close
        // even if the read throws.
        try (Cursor c = db.rawQuery("select favorite from premiummsgs where msg_id = ?", new String[]{String.valueOf(msgId)})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void lockedPremiumMessageUnlocksThroughRewardedAdThenIsFavourited() throws Exception {
        Main home = Flow.home();
        RecyclerView grid = home.findViewById(R.id.recycler1);
        Flow.click(rowNamed(grid, R.id.catname, "Lovely Wishes").findViewById(R.id.catImage));
        ActivityController<? extends Activity> controller = Flow.next(home);
        PremiumMessagesActivity premium = (PremiumMessagesActivity) controller.get();
        assertEquals("Lovely Wishes", ((TextView) premium.findViewById(R.id.name)).getText().toString());

        RecyclerView list = premium.findViewById(R.id.recycler);
        // Lovely Wishes has five messages; position 3 is the locked one checked below.
        assertEquals(5, list.getAdapter().getItemCount());
        View locked = row(list, 3);
        assertTrue(((TextView) locked.findViewById(R.id.quotestxt)).getText().toString().startsWith("On your birthday I wish you"));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.myImage_lock).getVisibility());

        Flow.click(locked.findViewById(R.id.myImage_lock));
        Flow.adShownAndClosed(controller);
        // The unlock is stored as a boolean whose key is premiumKey followed by the message id,
        // here 1004 for position 3.
        assertTrue(premium.getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE)
                .getBoolean(PremiumMessagesActivity.premiumKey + "1004", false));
        // Laying the list out again rebinds the row, so it now reflects the unlock.
        View unlocked = row(list, 3);
        assertEquals(View.GONE, unlocked.findViewById(R.id.myImage_lock).getVisibility());

        Flow.click(unlocked.findViewById(R.id.favimg));
        // Favouriting after the unlock sets message 1004's favorite to 1 in premiummsgs.
        assertEquals(1, premiumFavorite(1004));
    }

    @Test
    public void rewardedAdThatFailsToShowIsReplacedByAFreshOne() throws Exception {
        Main home = Flow.home();
        Flow.click(rowNamed((RecyclerView) home.findViewById(R.id.recycler1), R.id.catname, "Lovely Wishes")
                .findViewById(R.id.catImage));
        PremiumMessagesActivity premium = (PremiumMessagesActivity) Flow.next(home).get();
        // The ad the RewardLockAds singleton holds before the tap; its callback is then called by
        // hand.
        RewardedAd held = RewardLockAds.INSTANCE.getRewardedAd();
        row((RecyclerView) premium.findViewById(R.id.recycler), 3).findViewById(R.id.myImage_lock).performClick();
        // The SDK reports that the ad can't show (expired) instead of showing it.
        held.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "expired"));
        assertNotNull(RewardLockAds.INSTANCE.getRewardedAd());
        // After the failure the singleton holds a different, non-null ad, not the one that failed.
        assertNotSame(held, RewardLockAds.INSTANCE.getRewardedAd());
    }

    @Test
    public void drawerPremiumCategoryCopiesAndSharesAFreeMessage() throws Exception {
        Main home = Flow.home();
        Flow.click(home, R.id.back);
        RecyclerView drawer = home.findViewById(R.id.drawer);
        Flow.click(rowNamed(drawer, R.id.subcatname, "Unique Wishes").findViewById(R.id.subcatname));
        PremiumMessagesActivity premium = (PremiumMessagesActivity) Flow.next(home).get();
        assertEquals("Unique Wishes", ((TextView) premium.findViewById(R.id.name)).getText().toString());

        // Position 0 is free, so its buttons work without an unlock.
        View free = row((RecyclerView) premium.findViewById(R.id.recycler), 0);
        Flow.click(free.findViewById(R.id.copybtn));
        ClipboardManager clipboard = (ClipboardManager) premium.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith("There is only one of you, and the world is better for it."));

        Flow.click(free.findViewById(R.id.sharebtnimg));
        Intent chooser = shadowOf(premium).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text equals the copied text exactly, so copy and share produce the same
        // string.
        assertEquals(copied, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void personaliseShowsTheFavouriteAndAppliesAPickedFontAndStyle() throws Exception {
        Main home = Flow.home();
        // Favourite the first Top 100 message (a free one) through its list.
        RecyclerView grid = home.findViewById(R.id.recycler1);
        Flow.click(rowNamed(grid, R.id.catname, "Top 100").findViewById(R.id.catImage));
        Second1 top100 = (Second1) Flow.next(home).get();
        ListView messages = top100.findViewById(R.id.recycler);
        // getView with a null convertView builds a fresh row from the adapter, so no layout pass
        // is needed.
        View first = messages.getAdapter().getView(0, null, messages);
        String message = ((TextView) first.findViewById(R.id.quotestxt)).getText().toString();
        Flow.click(first.findViewById(R.id.favimg));

        Flow.click(home, R.id.fav);
        // Home's favourites list then holds that message at position 0, opened through
        // personalize.
        FavoriteActivity1 favourites = (FavoriteActivity1) Flow.next(home).get();
        View favourite = row((RecyclerView) favourites.findViewById(R.id.recycler), 0);
        Flow.click(favourite.findViewById(R.id.personalize));
        cm_CustomActivity custom = (cm_CustomActivity) Flow.next(favourites).get();
        TextView shown = custom.findViewById(R.id.finalText);
        assertEquals(message, shown.getText().toString());
        // Lobster-Regular is the font the personalise screen starts with.
        assertEquals("fonts/Lobster-Regular.ttf", fontFile(shown.getTypeface()));

        Flow.click(custom, R.id.bold_text);
        RecyclerView fonts = custom.findViewById(R.id.fontStyleReycler);
        Flow.click(row(fonts, 1));
        assertEquals("fonts/ArchitectsDaughter.ttf", fontFile(shown.getTypeface()));
        // Bold was applied before the font at position 1 was picked, and the style survives the
        // font change.
        assertEquals(Typeface.BOLD, shown.getTypeface().getStyle());
    }
}
