/*
 * Checks the first-start consent prompt, the settings fragment with its personalised-ad toggle and
 * entries, the feedback form, the about page, and the media pickers of two fragments. Fragments
 * are tested by adding them to a bare FragmentActivity through host, with no app activity around
 * them. Started screens are read from the shadow activity's queue of started intents. Picker
 * answers are fed back with receiveResult, so no real picker runs.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import calorie.calculator.photo.activty.AboutActivity;
import calorie.calculator.photo.activty.FeedbackActivity;
import calorie.calculator.photo.activty.LauncherActivity;
import calorie.calculator.photo.activty.PrivacyActivity;
import calorie.calculator.photo.activty.StartActivity;
import calorie.calculator.photo.ad.AdSdkHelper;
import calorie.calculator.photo.fragment.SettingFragment;
import calorie.calculator.photo.fragment.Tab4Fragment;
import calorie.calculator.photo.fragment.TestFragment;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ueoxni.fibiam.oijaa.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    @Test
    public void startPromptsOnFirstStartOnly() {
        StartActivity start = start(StartActivity.class, null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = prompt.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The message carries exactly two clickable spans. Span 0 opens the privacy page with type
        // 0 and span 1 with type 1, both from the start screen.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int type = 0; type < 2; type++) {
            links[type].onClick(message);
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
        // Declining finishes the start screen and starts nothing.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        // Because the first prompt was declined, the next start prompts again; agreeing moves on
        // to LauncherActivity.
        start = start(StartActivity.class, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // Once agreement is recorded, the next start shows no prompt, finishes and goes straight
        // to LauncherActivity.
        ShadowAlertDialog.reset();
        start = start(StartActivity.class, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(start.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsToggleAndEntries() {
        FragmentActivity host = host(new SettingFragment());
        assertTrue(texts(host.findViewById(R.id.topbar)).contains("我的"));
        ImageView toggle = host.findViewById(R.id.qib_user_notice);
        assertTrue(toggle.isShown());
        // The toggle starts in the on state, shown by the open icon resource.
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));

        // Turning it off updates the helper flag, the icon, the toast and the ad SDK config data,
        // setting personal_ads_type to 0.
        toggle.performClick();
        idle();
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_close, icon(toggle));
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getConfig().getData());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A freshly added fragment also shows the closed icon, so the choice outlives the view
        // that made it.
        assertEquals(R.mipmap.icon_set_notice_close, icon(host(new SettingFragment()).findViewById(R.id.qib_user_notice)));

        toggle.performClick();
        idle();
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));
        // Turning it back on writes value 1 into the same SDK data.
        assertTrue(TTAdSdk.getConfig().getData().contains("\"value\":\"1\""));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());

        host.findViewById(R.id.feedback).performClick();
        idle();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The privacy row opens type 0 and the policy row type 1, matching the consent prompt's
        // links.
        int[] entries = {R.id.layoutPrivacy, R.id.policy};
        for (int type = 0; type < 2; type++) {
            host.findViewById(entries[type]).performClick();
            idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        EditText content = feedback.findViewById(R.id.etContent);
        View submit = feedback.findViewById(R.id.btnSubmit);
        // With both fields empty, an error dialog appears and the screen stays open.
        submit.performClick();
        idle();
        assertTrue(dialogTexts().contains("请先填写意见或者联系方式"));
        assertFalse(feedback.isFinishing());

        // Content alone is still refused, so both fields are needed.
        content.setText("太好用了");
        submit.performClick();
        idle();
        assertTrue(dialogTexts().contains("请先填写意见或者联系方式"));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        // With both fields filled, success is shown, the content is cleared and the screen
        // finishes. These are checked without idle, so the click handles them directly.
        submit.performClick();
        assertTrue(dialogTexts().contains("提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndCloses() {
        AboutActivity about = start(AboutActivity.class, null);
        assertTrue(texts(about.findViewById(R.id.topbar)).contains("关于我们"));
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's right button closes the page.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void fragmentsPickMedia() {
        FragmentActivity host = host(new Tab4Fragment());
        assertTrue(texts(host.findViewById(R.id.topbar)).contains("语录"));
        assertEquals("选择", ((TextView) host.findViewById(R.id.topbar_right_btn)).getText().toString());
        // The quote tab's 选择 button asks for a single image.
        pick(host, R.id.topbar_right_btn, "image/*", false);

        host = host(new TestFragment());
        // Each case gives the button, the mime type, whether multiple items are allowed, how many
        // uris to return, and the expected second text of the dialog.
        Object[][] cases = {
                {R.id.btnPickOne, "image/*", false, 1, "/sdcard/p0.jpg"},
                {R.id.btnPickImages, "image/*", true, 3, "选择了3张图片"},
                {R.id.btnPickVideos, "video/*", true, 2, "选择了2个视频"},
                {R.id.btnPickAudios, "audio/*", true, 1, "选择了1个音频"}};
        for (Object[] c : cases) {
            Intent request = pick(host, (int) c[0], (String) c[1], (boolean) c[2]);
            Intent data = new Intent().setData(Uri.parse("file:///sdcard/p0.jpg"));
            // For multi-select pickers the uris go into ClipData: the first item plus count − 1
            // more, so 3 images arrive as p0, p1 and p2.
            if ((boolean) c[2]) {
                ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/p0"));
                for (int i = 1; i < (int) c[3]; i++) {
                    clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/p" + i)));
                }
                data.setClipData(clip);
            }
            shadowOf(host).receiveResult(request, Activity.RESULT_OK, data);
            idle();
            // A single image shows its path. Multi pickers show the number of items in the clip,
            // not the data uri.
            assertEquals(c[4], dialogTexts().get(1));
        }

        // A cancelled pick with null data must open no new dialog, so the latest dialog is still
        // the same one.
        Dialog last = ShadowDialog.getLatestDialog();
        Intent request = pick(host, R.id.btnPickImages, "image/*", true);
        shadowOf(host).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    /**
     * Clicks the button and takes the started for-result intent off the queue. It then checks that
     * the request is GET_CONTENT with the expected type and multi-select flag.
     */
    private static Intent pick(FragmentActivity host, int button, String type, boolean multiple) {
        host.findViewById(button).performClick();
        idle();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals(type, request.getType());
        assertEquals(multiple, request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        return request;
    }

    /**
     * Builds a plain FragmentActivity, sets a FrameLayout as its content and adds the fragment
     * into it. It then idles so the fragment's view exists before the lookups.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        host.getSupportFragmentManager().add(fragment, container);
        idle();
        return host;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons compare as
     * R.mipmap ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
