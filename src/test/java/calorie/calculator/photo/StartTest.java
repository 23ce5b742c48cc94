/*
 * Drives a first start in Robolectric from StartActivity through LauncherActivity to MainActivity,
 * with each hand-off checked through the AppTestBase helpers start, follow, idle, idleFor and
 * waitFor. Accepting the prompt must finish StartActivity before the launcher is followed. The
 * launcher is polled until its splash container gets a child and is then given 2000 ms before
 * MainActivity is expected. On the main screen each tab is clicked, and the test checks the pager
 * index, which page's marker view is shown and which tab icon is the selected one.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import calorie.calculator.photo.activty.LauncherActivity;
import calorie.calculator.photo.activty.StartActivity;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ueoxni.fibiam.oijaa.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start as a new user sees it: the privacy prompt, the launcher with its config and splash ad,
 * then the main screen's four tabs. It saves a picture of each screen under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void startReachesMainAndSwitchesTabs() {
        StartActivity start = start(StartActivity.class, null);
        screen(start, "1-start");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the prompt is what should finish StartActivity; the assertion confirms this
        // before the next activity is followed.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(start.isFinishing());

        LauncherActivity launcher = follow(start, LauncherActivity.class);
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // Advances the scheduler in 100 ms steps until the splash ad view has been added to the
        // container.
        waitFor(() -> {
            idleFor(100);
            return splash.getChildCount() > 0;
        });
        screen(launcher, "2-launcher-splash");
        // Gives the launcher 2000 ms of scheduler time before MainActivity is expected as its next
        // activity.
        idleFor(2000);
        MainActivity main = follow(launcher, MainActivity.class);
        screen(main, "3-main");

        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Home's meal buttons share the tab buttons' ids, so the tabs are taken from the screen's fields.
        ImageView[] tabs = {main.qib1, main.qib2, main.qib3, main.qib4};
        // One view id per page, index-matched to tabs, so that page j's view is the only one
        // expected to be shown while tab j is current.
        int[] pages = {R.id.tvnum, R.id.rv1, R.id.qibksju, R.id.qib_user_notice};
        int[] selected = {R.mipmap.tab1_sel, R.mipmap.tab2_sel, R.mipmap.tab3_sel, R.mipmap.tab4_sel};
        // Clicks from the fourth tab down to the first, so the final click comes back to the first
        // page after the other pages have been created.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < pages.length; j++) {
                View page = main.findViewById(pages[j]);
                // A page that has not been shown yet may not exist, since the pager creates a page
                // only on first display. A null lookup therefore counts as not shown.
                assertEquals(j == i, page != null && page.isShown());
            }
            for (int j = 0; j < tabs.length; j++) {
                // Robolectric's shadow records the resource a drawable came from. Selected icons
                // are compared with their R constants and unselected ones are looked up by name,
                // for example j = 1 gives "tab2_nor".
                int icon = shadowOf(tabs[j].getDrawable()).getCreatedFromResId();
                assertEquals(j == i ? selected[j] : resId("tab" + (j + 1) + "_nor"), icon);
            }
            screen(main, "4-tab" + (i + 1));
        }
    }

    private static int resId(String name) {
        // getIdentifier returns 0 for a missing name, which then fails the icon comparison instead
        // of throwing.
        return main().getResources().getIdentifier(name, "mipmap", "com.ueoxni.fibiam.oijaa");
    }

    /**
     * Despite the name, returns the Robolectric application context rather than MainActivity.
     */
    private static android.content.Context main() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
