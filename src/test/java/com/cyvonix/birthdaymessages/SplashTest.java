/*
 * Robolectric tests of the splash flow: one checks that the Main screen from Flow.home leaves
 * googleads_consent stored and shows its recyclerView, the other agrees to the splash dialog, then
 * presses back three times to try the exit dialog's no, rate and yes buttons.
 */
package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void agreeAndStartOpensTheEnglishHome() throws Exception {
        Main home = Flow.home();
        // The default of false makes this fail if the key was never written to the MYPREFERENCE
        // file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("googleads_consent", false));
        assertTrue(home.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void backShowsTheExitDialog() throws Exception {
        Activity splash = Flow.launch().get();
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));

        splash.onBackPressed();
        // ShadowDialog.getLatestDialog gives the dialog shown most recently, so after each back
        // press it is the one that press opened.
        Dialog exit = ShadowDialog.getLatestDialog();
        Flow.click(exit.findViewById(R.id.nobtn));
        assertFalse(exit.isShowing());
        // No closes only the dialog and leaves the activity running, so the next back press
        // reaches the same splash.
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.ratebtn));
        // getNextStartedActivity hands back the intent the rate button started, or null if it
        // started none.
        Intent rate = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages", rate.getDataString());

        splash.onBackPressed();
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn));
        assertTrue(splash.isFinishing());
    }
}
