package com.cyvonix.birthdaymessages;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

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

    /**
     * Answers every http(s) picture URL with the tiny GIF of the test data, since there is no network, and
     * returns the URLs asked for, in order.
     */
    static List<String> serveImagesFromTestData() {
        return serveImagesFromTestData(new CountDownLatch(0));
    }

    /** The same over a slow network: each answer waits until {@code network} opens, for at most 3 seconds. */
    static List<String> serveImagesFromTestData(CountDownLatch network) {
        List<String> asked = new ArrayList<>();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, InputStream.class,
                new ModelLoaderFactory<String, InputStream>() {
                    @NonNull
                    @Override
                    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                        return new ModelLoader<String, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(@NonNull String url, int w, int h, @NonNull Options options) {
                                asked.add(url);
                                return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                                    @Override
                                    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                                        try {
                                            network.await(3, TimeUnit.SECONDS);
                                        } catch (InterruptedException e) {
                                            Thread.currentThread().interrupt();
                                        }
                                        callback.onDataReady(Flow.class.getResourceAsStream("/tiny.gif"));
                                    }

                                    @Override
                                    public void cleanup() {
                                    }

                                    @Override
                                    public void cancel() {
                                    }

                                    @NonNull
                                    @Override
                                    public Class<InputStream> getDataClass() {
                                        return InputStream.class;
                                    }

                                    @NonNull
                                    @Override
                                    public DataSource getDataSource() {
                                        return DataSource.REMOTE;
                                    }
                                });
                            }

                            @Override
                            public boolean handles(@NonNull String url) {
                                return url.startsWith("http");
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
        return asked;
    }

    /** Idles the main looper until the condition holds; Glide delivers downloads on its own threads. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Flow.idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
