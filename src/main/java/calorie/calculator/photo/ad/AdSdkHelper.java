/*
 * Starts the ad SDK at most once per process, with a config built from AdConfig's media id and a
 * personalised-ads switch. The switch is a boolean in the "ADNotice" SharedPreferences under
 * "isOpen", true by default. buildConfig reads it when init runs. setAdNoticeOpen stores a new
 * value and pushes it to the running SDK. Both paths turn the switch into the same JSON string
 * through buildPersonalizeData.
 */
package calorie.calculator.photo.ad;

import android.content.Context;

import calorie.calculator.photo.App;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {

    /**
     * Set as soon as init is requested, before the SDK calls back, so a second call never starts
     * another init, even while the first is still running.
     */
    private static boolean hasInit = false;

    /**
     * 只初始化一次SDK，已初始化时直接回调成功
     */
    private static void initSdk(TTAdSdk.InitCallback initCallback) {
        if (!hasInit) {
            TTAdSdk.init(App.getInstance(), buildConfig(), initCallback);
            hasInit = true;
        } else {
            // Later callers only receive success; a null callback is allowed on both paths.
            if (initCallback != null) {
                initCallback.success();
            }
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static TTAdConfig buildConfig() {
        // Both branches yield a Builder, so the shared tail applies to either one; the only
        // difference is that mode 2 does not call directDownloadNetworkType.
        return (AdConfig.adMode == 2 ?
                new TTAdConfig.Builder()
                        .appId(AdConfig.getMediaId())
                        .data(buildPersonalizeData(AdSdkHelper.isAdNoticeOpen()))
                        .useTextureView(true)
                        .debug(false)
                        .allowShowNotify(true)
                        : new TTAdConfig.Builder()
                        .appId(AdConfig.getMediaId())
                        .directDownloadNetworkType()
                        .data(buildPersonalizeData(AdSdkHelper.isAdNoticeOpen()))
                        .useTextureView(true)
                        .allowShowNotify(true)
                        .debug(false))
                .supportMultiProcess(false)
                .build();
    }

    /**
     * 构造个性化广告开关的配置数据
     */
    private static String buildPersonalizeData(boolean on) {
        try {
            JSONArray personalAdsTypeArray = new JSONArray();
            JSONObject paType = new JSONObject();
            paType.put("name", "personal_ads_type");
            // With on true the result is a one-element array holding an object with name
            // personal_ads_type and value "1"; false gives "0".
            paType.put("value", on ? "1" : "0");
            personalAdsTypeArray.put(paType);
            return personalAdsTypeArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a JSON failure the caller gets an empty string instead of an exception.
        return "";
    }

    public static boolean isAdNoticeOpen() {
        return App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.InitCallback initCallback) {
        initSdk(initCallback);
    }

    public static void setAdNoticeOpen(boolean isOpen) {
        App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalizeData(isOpen))
                .build());
    }
}
