/*
 * Adds ad behaviour on top of BaseActivity. showBannerAd requests a fullscreen ad and banners,
 * throttled through static timestamps to one round per adIntervalMs across all screens.
 * showAdThenRun gates an action behind the ad prompt in mode 2. Results come back from
 * FullscreenAdManager as AdCloseEvent and AdDialogCloseEvent. lastAdClass ties a close event to
 * the screen class that asked for the ad, and every static field here is shared by all AdActivity
 * and AdFragment instances.
 */
package calorie.calculator.photo.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import calorie.calculator.photo.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {
    public static String lastAdClass = null;
    public static boolean adDialogEnabled = true;
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms between ad rounds.
     */
    public static long adIntervalMs = 60 * 60 * 1000;
    public static long lastAdLoadTime = 0;
    public static long lastAdShowTime = 0; // 上次广告展示时间

    /**
     * True from the moment a fullscreen load is requested until an AdDialogCloseEvent arrives.
     */
    protected boolean adDialogShown = false;

    private void loadFullscreenAd() {
        // Mode 0 requests no fullscreen ad, and on the huawei channel mode 4 also skips it.
        if (AdConfig.adMode == 0) return;
        if (AdConfig.isHuawei() && AdConfig.adMode == 4) {
            return;
        }
        adDialogShown = true;
        final FullscreenAdManager instance = FullscreenAdManager.getInstance();
        instance.setActivity(this);
        instance.loadAndShowFullscreen();
    }

    private void loadBannerAd(ViewGroup ll_banner) {
        if (AdConfig.isHuawei() && AdConfig.adMode == 5) return;
        final FullscreenAdManager fullscreenAdManager = FullscreenAdManager.getInstance();
        fullscreenAdManager.setActivity(this);
        fullscreenAdManager.loadBannerAd(ll_banner);
    }

    protected void onAdFinished() {
    }

    protected void showBannerAd(ViewGroup bannerView, ViewGroup bannerViewBottom) {
        if (AdConfig.vipUnlocked) return;
        // lastAdShowTime starts at 0, so the first call always passes; a call 30 minutes after the
        // last round sees 1,800,000 < 3,600,000 and returns without any ad.
        if (System.currentTimeMillis() - lastAdShowTime < adIntervalMs) {
            return;
        }
        // Stamped before loading, so a failed load still starts a new interval.
        lastAdShowTime = System.currentTimeMillis();
        loadFullscreenAd();
        // The bottom group gets a banner only when adMode is not 0, while bannerView always gets
        // one, subject to the huawei mode 5 check in loadBannerAd.
        if (AdConfig.adMode != 0) {
            loadBannerAd(bannerViewBottom);
        }
        loadBannerAd(bannerView);
    }

    protected void showAdThenRun() {
        if (AdConfig.vipUnlocked) {
            onAdFinished();
            return;
        }

        AdActivity.lastAdClass = getClass().getName();
        switch (AdConfig.adMode) {
            case 2:
                FullscreenAdManager instance = FullscreenAdManager.getInstance();
                instance.setActivity(this);
                instance.showAdPrompt();
                break;
            default:
                onAdFinished();
                break;
        }
    }

    // 广告关闭事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // 只响应属于当前Activity的广告关闭事件
        if (getClass().getName().equals(lastAdClass)) {
            // Cleared so a repeated close event does not run onAdFinished here a second time.
            lastAdClass = null;
            onAdFinished();
        }
    }

    // 广告对话框关闭事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShown) {
            adDialogShown = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
