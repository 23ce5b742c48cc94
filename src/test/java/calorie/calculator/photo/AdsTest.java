/*
 * Drives JsActivity, MainActivity and JsjlActivity under Robolectric and checks the ad rules by
 * counting dialogs and banner views. The first test checks that in mode 2 a calculation asks to
 * watch an ad first, shows its result only after the video closes, and asks no more once watched.
 * The second checks that a meal opened from the home tab waits for the video while other entries
 * open with no prompt. The third checks banner counts per VIP state, interval and mode, and the
 * dislike dialog. The helpers build on AppTestBase's looper and view-search methods.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import calorie.calculator.photo.activty.JsActivity;
import calorie.calculator.photo.activty.JsjlActivity;
import calorie.calculator.photo.activty.SimplePlayer;
import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.ad.AdCloseEvent;
import calorie.calculator.photo.ad.AdConfig;
import calorie.calculator.photo.ad.DislikeDialog;

import com.ueoxni.fibiam.oijaa.R;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTestBase {
    /**
     * Text of the result dialog for a weight of 60; the tests count dialogs holding it with
     * shown().
     */
    private static final String RESULT = "您查询的基本消耗为600.0大卡";
    /**
     * The texts, in layout order, of the fullscreen video dialog that close() dismisses.
     */
    private static final List<String> VIDEO = Arrays.asList("广告", "关闭");

    @Test
    public void basalResultWaitsForWatchedAdInModeTwo() {
        AdConfig.adMode = 2;
        JsActivity js = start(JsActivity.class, null);
        idle();
        close(); // the screen's own fullscreen ad
        ((EditText) js.findViewById(R.id.etWeight)).setText("60");
        View calc = js.findViewById(R.id.qibCalculate);
        calc.performClick();
        idle();
        // In mode 2 the first calculation brings this prompt instead of the result.
        assertEquals(Arrays.asList("提示", "观看广告可以解锁所有功能哦！", "取消", "观看广告"), dialogTexts());
        prompt(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling shows no result at all.
        assertEquals(0, shown(RESULT));

        calc.performClick();
        idle();
        prompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(VIDEO, dialogTexts());
        close();
        // The result is the latest dialog as soon as the video is closed.
        assertTrue(dialogTexts().contains(RESULT));
        EventBus.getDefault().post(new AdCloseEvent());
        idle();
        // Still one: posting AdCloseEvent afterwards does not show the result again.
        assertEquals(1, shown(RESULT));

        calc.performClick(); // watched once: no more prompts
        idle();
        AdActivity.adDialogEnabled = true;
        AdConfig.vipUnlocked = true;
        calc.performClick();
        idle();
        AdConfig.vipUnlocked = false;
        AdConfig.adMode = 1;
        calc.performClick();
        idle();
        // Four results, the one after the video plus one for each later click in mode 2, with VIP
        // and in mode 1; the watch button appeared only in the two prompts before watching.
        assertEquals(4, shown(RESULT));
        assertEquals(2, shown("观看广告"));
    }

    @Test
    public void homeMealGoesThroughPreloadedVideoInModeTwo() {
        AdConfig.adMode = 2;
        MainActivity main = start(MainActivity.class, null);
        idle();
        close();
        AdConfig.setInterstitialId(""); // a new load fails now: only the preloaded video can show
        main.viewPager.findViewById(R.id.qib1).performClick();
        idle();
        prompt(DialogInterface.BUTTON_POSITIVE);
        // Even with the interstitial id emptied, the preloaded video is shown.
        assertEquals(VIDEO, dialogTexts());
        close();
        Intent meal = started(main, JsjlActivity.class);
        assertEquals("早餐", meal.getStringExtra("title"));
        // The meal screen opens only after the video is closed, with title 早餐 and type 0.
        assertEquals(0, meal.getIntExtra("type", -1));

        main.qib3.performClick();
        idle();
        main.viewPager.findViewById(R.id.qibksju).performClick();
        idle();
        started(main, JsActivity.class);
        AdActivity.adDialogEnabled = true;
        AdConfig.vipUnlocked = true;
        main.qib2.performClick();
        idle();
        ((ViewGroup) main.viewPager.findViewById(R.id.rv1)).getChildAt(0).performClick();
        idle();
        started(main, SimplePlayer.class);
        // Only the meal click prompted: the third tab's button and the second tab's first item
        // started their screens without one.
        assertEquals(1, shown("观看广告"));
    }

    @Test
    public void bannersOncePerIntervalAndDislikeRemovesThem() {
        AdConfig.vipUnlocked = true;
        // With VIP neither container gets a banner.
        assertBanners(start(JsActivity.class, null), 0, 0);
        AdConfig.vipUnlocked = false;
        JsActivity js = start(JsActivity.class, null);
        assertBanners(js, 1, 1);
        // The first non-VIP screen also shows the fullscreen video.
        assertEquals(VIDEO, dialogTexts());
        close();
        // A second screen inside the interval gets no banners.
        assertBanners(start(JsjlActivity.class, null), 0, 0);
        AdActivity.lastAdShowTime -= AdActivity.adIntervalMs; // an interval later (the app reads the wall clock)
        AdConfig.adMode = 0;
        assertBanners(start(JsjlActivity.class, null), 1, 0);
        // Still one dialog with the close text, the video from JsActivity, so mode 0 added no
        // fullscreen ad, only the top banner.
        assertEquals(1, shown("关闭"));

        ViewGroup banner = js.findViewById(R.id.bannerView);
        byText(banner, "×").performClick();
        idle();
        Dialog dislike = ShadowDialog.getLatestDialog();
        assertTrue(dislike instanceof DislikeDialog);
        assertEquals(Arrays.asList("不感兴趣"), dialogTexts());
        shadowOf((ListView) dislike.findViewById(R.id.lv_dislike_custom)).performItemClick(0);
        idle();
        assertFalse(dislike.isShowing());
        // Choosing the one dislike option closes the dialog and empties the banner container.
        assertEquals(0, banner.getChildCount());
    }

    private static void assertBanners(Activity screen, int top, int bottom) {
        idle();
        assertEquals(top, ((ViewGroup) screen.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(bottom, ((ViewGroup) screen.findViewById(R.id.bannerView2)).getChildCount());
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Takes the next started intent and checks its class; the intent is returned so callers
        // can read its extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void prompt(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static void close() {
        // Clicks the close text in the latest dialog, then lets the looper run its handlers.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        idle();
    }

    /** How many dialogs shown so far held the text. */
    private static long shown(String text) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> byText(d.getWindow().getDecorView(), text) != null).count();
    }
}
