/*
 * Shared setup and helpers for the Robolectric tests. Once per class it starts the stub server if
 * no earlier class did and points the app's address properties at it; before each test it resets
 * the static ad settings and drops the saved EventBus and FullscreenAdManager instances. Tests
 * then start screens with start or follow, run posted work with idle, idleFor or waitFor, and read
 * the screen with texts, byText and dialogTexts, while screen saves pictures for inspection.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.ad.AdConfig;
import calorie.calculator.photo.ad.FullscreenAdManager;
import calorie.calculator.photo.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app in Robolectric against the stub server, with the ad settings as a fresh start has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so one server serves every test class in the JVM.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Runs even when the server is reused, so a class that pointed the properties elsewhere
        // does not leave them changed.
        pointSettingsAt(server.url());
    }

    protected static void pointSettingsAt(String url) {
        System.setProperty("calorie.server", url);
        // Drops the last character, which assumes url ends in '/': the food site then has no
        // trailing slash, like the default, while recognition stays url plus recognition.
        System.setProperty("calorie.foodsite", url.substring(0, url.length() - 1));
        System.setProperty("calorie.recognition", url + "recognition");
    }

    @Before
    public void resetAdState() throws Exception {
        // Values of a fresh start, since tests such as AdsTest change these statics and they would
        // otherwise carry into the next test.
        AdConfig.vipUnlocked = false;
        AdConfig.adMode = 1;
        AdConfig.adEnabled = true;
        AdConfig.setSplashId("SPLASH_CODE_ID_PLACEHOLDER");
        AdConfig.setInterstitialId("INTERSTITIAL_CODE_ID_PLACEHOLDER");
        AdActivity.lastAdClass = null;
        AdActivity.adDialogEnabled = true;
        // One hour, 3 600 000 ms; with lastAdShowTime 0 the interval has already passed when a
        // test begins.
        AdActivity.adIntervalMs = 60 * 60 * 1000;
        AdActivity.lastAdShowTime = 0;
        // Screens of earlier tests stay registered and the ad manager keeps their app: start both afresh.
        for (Class<?> c : new Class<?>[]{FullscreenAdManager.class, EventBus.class}) {
            // The fields are found by name, so renaming them in those classes breaks this setup;
            // with null, EventBus.getDefault() builds a new bus.
            java.lang.reflect.Field f = c.getDeclaredField(c == EventBus.class ? "defaultInstance" : "instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    protected static void idle() {
        // Runs every task already due on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the looper clock ahead by millis and runs the tasks that come due on the way.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until the condition holds, giving background work time to post back. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 15 s limit on the wall clock; each pass runs the looper and sleeps 20 ms so background
        // threads can finish and post back.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Builds, shows and resumes the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        // Built from the same intent, so the new screen sees its extras.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, a parent before its children, children in index order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first view under root that shows exactly this text, or null. */
    protected static View byText(View root, String text) {
        // contentEquals compares against the CharSequence, so styled text matches too; the match
        // is exact, not a substring.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty when no dialog has been shown or the latest is dismissed, so after close() it
        // reads as empty.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Saves a picture of the screen (and of a dialog over it) under target/screens and prints its texts. */
    protected static void screen(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        save(root, name);
        System.out.println("[" + name + "] " + texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), name + "-dialog");
            System.out.println("[" + name + " dialog] " + dialogTexts());
        }
    }

    private static void save(View root, String name) {
        // A view that is not laid out has zero size, which Bitmap.createBitmap rejects, so nothing
        // is saved for it.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
