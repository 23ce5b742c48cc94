/*
 * Static ad settings read by AdActivity, AdFragment and FullscreenAdManager: the on/off switches,
 * the adMode number that picks which ad path runs, and the ad code ids with their getters and
 * setters. Callers read these values at each request, so a change applies to the next
 * call.
 */
package calorie.calculator.photo.ad;

import calorie.calculator.photo.App;

import com.ueoxni.fibiam.oijaa.R;

public class AdConfig {
    public static String appId = "APP_KEY_PLACEHOLDER";

    private static String mediaId = "APP_ID_PLACEHOLDER";
    private static String splashId = "SPLASH_CODE_ID_PLACEHOLDER";
    private static String interstitialId = "INTERSTITIAL_CODE_ID_PLACEHOLDER";
    private static String fullscreenVideoId = "FULLSCREEN_VIDEO_CODE_ID_PLACEHOLDER";
    private static String bannerId = "BANNER_CODE_ID_PLACEHOLDER";
    private static String configKey = "CONFIG_KEY_PLACEHOLDER";

    // 是否开启广告
    public static boolean adEnabled = true;
    /**
     * When true, every ad entry point returns early and gated actions run at once.
     */
    public static boolean vipUnlocked = false;
    public static boolean splashEnabled = true;

    /**
     * Values the code checks: 0 skips the fullscreen ad and bottom banner, 2 shows the
     * prompt in showAdThenRun, and 4 and 5 skip the fullscreen ad and the banner on the huawei
     * channel.
     */
    public static int adMode = 1;

    public static String getMediaId() {
        return mediaId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getFullscreenVideoId() {
        return fullscreenVideoId;
    }

    public static String getSplashId() {
        return splashId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static String getConfigKey() {
        return configKey;
    }

    /**
     * The literal is on the left, so a null channel string yields false instead of throwing; the
     * match is case-sensitive.
     */
    public static boolean isHuawei() {
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setMediaId(String mediaId) {
        AdConfig.mediaId = mediaId;
    }

    public static void setBannerId(String bannerId) {
        AdConfig.bannerId = bannerId;
    }

    public static void setFullscreenVideoId(String fullscreenVideoId) {
        AdConfig.fullscreenVideoId = fullscreenVideoId;
    }

    public static void setPlaceholder(String placeholder) {

    }

    public static void setSplashId(String splashId) {
        AdConfig.splashId = splashId;
    }

    public static void setInterstitialId(String interstitialId) {
        AdConfig.interstitialId = interstitialId;
    }
}
