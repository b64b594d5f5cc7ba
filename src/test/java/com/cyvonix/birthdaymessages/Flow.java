package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Test helper: walks the app as a user does, from the launcher through the screens that each tap starts.
 */
final class Flow {
    private Flow() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as the system would for this intent and returns its controller. */
    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /**
     * The launcher's tap on the app icon. Each test is a fresh start of the app, so FileProvider's static
     * cache of the previous test's folders is dropped.
     */
    static ActivityController<? extends Activity> launch() throws ReflectiveOperationException {
        Field pathCache = FileProvider.class.getDeclaredField("sCache");
        pathCache.setAccessible(true);
        ((Map<?, ?>) pathCache.get(null)).clear();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** The next activity that {@code from} started, started in turn. */
    static ActivityController<? extends Activity> next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Splash → "I agree" → Start: the English home screen. */
    static Main home() throws ReflectiveOperationException {
        Activity splash = launch().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.findViewById(R.id.btn_agree));
        click(splash, R.id.getstarted);
        return (Main) next(splash).get();
    }

    /** A full-screen ad covers the screen and closes again: the activity is paused and resumed. */
    static void adShownAndClosed(ActivityController<? extends Activity> controller) {
        controller.pause().stop().restart().start().resume();
        idle();
    }
}
