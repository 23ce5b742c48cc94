/*
 * Runs LauncherActivity against changed server config answers. It checks what the launcher applies
 * to AdConfig, AdActivity and the ad SDK, whether the splash container was filled, and that
 * MainActivity opens next. Each config test swaps one entry with putConfig, keeps the old value it
 * returns and restores it in finally, so later tests see the shipped config. The error test also
 * points the settings at a socket that drops every connection and counts the attempts. The privacy
 * tests open PrivacyActivity with type 0 or 1 and read the URL its web view loaded.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import calorie.calculator.photo.activty.LauncherActivity;
import calorie.calculator.photo.activty.PrivacyActivity;
import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.ad.AdConfig;
import calorie.calculator.photo.util.HttpInitializer;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ueoxni.fibiam.oijaa.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class LauncherTest extends AppTestBase {
    /**
     * Config entry whose status and per-channel versions decide vipUnlocked.
     */
    private static final String AD_KEY = "CONFIG_KEY_PLACEHOLDER";
    /**
     * Config entry keyed by the application id; its answer carries the ad ids, the ad mode and the
     * ad delay.
     */
    private static final String APP_KEY = "com.ueoxni.fibiam.oijaa";
    /**
     * Shared id fields. The asserts map appName and the next four keys, in order, onto the media,
     * splash, interstitial, full-screen video and banner ids; three is not checked.
     */
    private static final String IDS = "\"appName\":\"a1\",\"huawei\":\"h1\",\"vivo\":\"v1\",\"xiaomi\":\"x1\",\"oppo\":\"o1\",\"three\":\"t1\"";

    @Test
    public void appConfigPathAppliesAnswerThenSplashAndMain() {
        // With adMode in obj, 5 is used over vacation 2. adDelay 5 becomes an interval of 5 × 60 ×
        // 1000 = 300000 ms, and closeAd 0 leaves VIP locked.
        String old = server.putConfig(APP_KEY, "{\"closeAd\":0,\"vacation\":2,\"obj\":{" + IDS
                + ",\"adMode\":\"5\",\"adDelay\":\"5\",\"zol\":\"1\"}}");
        try {
            // The splash id is cleared and the splash disabled first, so the asserts show that the
            // answer set both again.
            AdConfig.setSplashId("");
            AdConfig.splashEnabled = false;
            launch(true);
            assertEquals("a1 h1 v1 x1 o1", String.join(" ", AdConfig.getMediaId(), AdConfig.getSplashId(),
                    AdConfig.getInterstitialId(), AdConfig.getFullscreenVideoId(), AdConfig.getBannerId()));
            assertEquals(5, AdConfig.adMode);
            assertEquals(5 * 60 * 1000, AdActivity.adIntervalMs);
            assertTrue(AdConfig.splashEnabled); // zol only turns the splash off on huawei
            assertFalse(AdConfig.vipUnlocked);
            assertTrue(TTAdSdk.isInitSuccess());

            // closeAd 1 unlocks VIP and no splash appears. Without adMode in obj, vacation 3
            // becomes the ad mode.
            server.putConfig(APP_KEY, "{\"closeAd\":1,\"vacation\":3,\"obj\":{" + IDS + "}}");
            AdConfig.setSplashId("");
            launch(false);
            assertEquals(3, AdConfig.adMode);
            assertTrue(AdConfig.vipUnlocked);
        } finally {
            server.putConfig(APP_KEY, old);
        }
    }

    @Test
    public void adConfigPathUnlocksOnStatusZeroAndChannelVersion() {
        // Status 0 unlocks when the version under the first channel key is 1.2. At 1.3 it stays
        // locked, even with 1.2 under another key, and the splash then shows.
        String old = server.putConfig(AD_KEY, "{\"obj\":{\"status\":\"0\",\"vivo\":\"1.2\"}}");
        try {
            launch(false);
            assertTrue(AdConfig.vipUnlocked);

            AdConfig.vipUnlocked = false;
            server.putConfig(AD_KEY, "{\"obj\":{\"status\":\"0\",\"vivo\":\"1.3\",\"xiaomi\":\"1.2\"}}");
            launch(true);
            assertFalse(AdConfig.vipUnlocked);
        } finally {
            server.putConfig(AD_KEY, old);
        }
        launch(true); // the shipped config: status 1
        assertFalse(AdConfig.vipUnlocked);
    }

    @Test
    public void errorPathsGoOn() throws IOException {
        // A null answer removes the entry. The launch still shows the splash and opens
        // MainActivity, resets vipUnlocked to false and leaves adMode at its earlier value.
        String old = server.putConfig(AD_KEY, null);
        try {
            AdConfig.vipUnlocked = true;
            AdConfig.adMode = 2;
            launch(true);
            assertFalse(AdConfig.vipUnlocked);
            assertEquals(2, AdConfig.adMode);
        } finally {
            server.putConfig(AD_KEY, old);
        }

        // A server that drops every connection, counting them.
        AtomicInteger asked = new AtomicInteger();
        try (ServerSocket down = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread t = new Thread(() -> {
                try {
                    while (true) {
                        Socket s = down.accept();
                        asked.incrementAndGet();
                        s.close();
                    }
                } catch (IOException closed) {
                }
            });
            t.setDaemon(true);
            t.start();
            // The settings point at the dropping socket and the HTTP setup runs again, so the
            // launch below talks to it.
            pointSettingsAt("http://127.0.0.1:" + down.getLocalPort() + "/");
            HttpInitializer.init(RuntimeEnvironment.getApplication());
            launch(true);
            // Three connections were made and dropped, yet the launch still showed the splash and
            // moved on to MainActivity.
            assertEquals(3, asked.get());

            // With the server unreachable, the privacy page falls back to the bundled asset.
            assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy(0)).getLastLoadedUrl());
            assertEquals(new ArrayList<>(), dialogTexts()); // the loading dialog is closed
        } finally {
            pointSettingsAt(server.url());
        }
    }

    @Test
    public void privacyLoadsServerPageOrAgreementAndCallsPageScripts() {
        WebView view = privacy(0);
        ShadowWebView web = shadowOf(view);
        assertEquals(server.url() + "m/privacy.html", web.getLastLoadedUrl());
        // No script runs while the page is loading. Calling onPageFinished by hand then makes the
        // client call setNotice with a quoted argument.
        assertNull(web.getLastEvaluatedJavascript());
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().startsWith("setNotice('"));

        // Type 1 loads the bundled user agreement.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(privacy(1)).getLastLoadedUrl());
    }

    /**
     * Starts PrivacyActivity with the type extra and waits for its web view's first load. It also
     * checks that the title matches the type.
     */
    private WebView privacy(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity page = start(PrivacyActivity.class, intent);
        WebView web = page.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(texts(page.getWindow().getDecorView()).contains(type == 0 ? "隐私政策" : "用户协议"));
        return web;
    }

    /** Starts the launcher, follows it until it closes, and checks whether the splash showed and that MainActivity opened. */
    private static void launch(boolean splash) {
        LauncherActivity launcher = start(LauncherActivity.class, null);
        ViewGroup box = launcher.findViewById(R.id.splash_container);
        boolean[] shown = {false};
        // Each poll advances the clock by 100 ms and records whether the splash container ever
        // held a child, so a splash removed before the launcher finishes still counts.
        waitFor(() -> {
            idleFor(100);
            shown[0] |= box.getChildCount() > 0;
            return launcher.isFinishing();
        });
        assertEquals(splash, shown[0]);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
