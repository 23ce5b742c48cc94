/*
 * Runs the startup sequence. It fetches remote configuration, sets up analytics and the ad SDK,
 * optionally shows a splash ad, and then opens MainActivity. initData picks one of two config
 * requests. Both requests store their results in the static AdConfig and AdActivity fields, share
 * the reqtimes retry counter and end in proceedAfterConfig. After a 500 ms delay,
 * proceedAfterConfig calls initAdSdk. Each path out of initAdSdk and loadSplashAd ends in
 * goToMain: vip unlocked, SDK failure, splash disabled, a load or render failure, or the splash
 * closing.
 */
package calorie.calculator.photo.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import calorie.calculator.photo.MainActivity;
import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.ad.AdConfig;
import calorie.calculator.photo.ad.AdSdkHelper;
import calorie.calculator.photo.ad.ScreenUtils;
import calorie.calculator.photo.base.BaseActivity;
import calorie.calculator.photo.entity.AdConfigModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.ueoxni.fibiam.oijaa.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {
    /**
     * Container the splash ad view is drawn into; LauncherActivity_ViewBinding fills it.
     */
    @BindView
    FrameLayout mSplashContainer;
    /**
     * Shared by fetchAppConfig and fetchAdConfig, starting at 1. A first error sets it to 2 and a
     * second to 3, so a third error moves on, giving at most three requests in total.
     */
    private int reqtimes = 1;

    /**
     * Clears the splash container before finishing so that no ad view stays attached to the
     * closing activity.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        FrameLayout frameLayout = this.mSplashContainer;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        finish();
    }

    /**
     * Queries the server using the app's package-style key, and copies each ad slot ID from the
     * response map into AdConfig.
     */
    private void fetchAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.ueoxni.fibiam.oijaa");
        request.asClass(AdConfigModel.class).to(RxLife.to(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Any non-200 code, or a missing obj map, skips every ID assignment and only sets
                // vipUnlocked from closeAd.
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        AdConfig.setMediaId((String) obj.get("appName"));
                        AdConfig.setSplashId((String) obj.get("huawei"));
                        AdConfig.setInterstitialId((String) obj.get("vivo"));
                        AdConfig.setFullscreenVideoId((String) obj.get("xiaomi"));
                        AdConfig.setBannerId((String) obj.get("oppo"));
                        AdConfig.setPlaceholder((String) obj.get("three"));
                        // Only sets vipUnlocked to true and never clears it, so a true value set
                        // earlier stays.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.vipUnlocked = true;
                        }
                        // The vacation value is the default mode; an adMode entry of "1" to "5"
                        // overrides it, and any other value keeps the default.
                        AdConfig.adMode = adConfigModel.getVacation();
                        String str2 = (String) obj.get("adMode");
                        if ("1".equals(str2)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(str2)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(str2)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(str2)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(str2)) {
                            AdConfig.adMode = 5;
                        }
                        String str3 = (String) obj.get("adDelay");
                        if (!TextUtils.isEmpty(str3)) {
                            try {
                                // The value is in minutes. For example, "5" gives 5 * 60 * 1000 =
                                // 300000 ms.
                                AdActivity.adIntervalMs = Integer.parseInt(str3) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // The splash is turned off only on Huawei, and then only when "zol" is
                        // non-empty or the mode is 3. Every other case turns it on.
                        if ((!TextUtils.isEmpty((CharSequence) obj.get("zol")) || AdConfig.adMode == 3) && AdConfig.isHuawei()) {
                            AdConfig.splashEnabled = false;
                        } else {
                            AdConfig.splashEnabled = true;
                        }
                    } else {
                        AdConfig.vipUnlocked = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.vipUnlocked = adConfigModel.getCloseAd() == 1;
                }
                // Runs after any response, successful or not, so startup always continues past
                // this request.
                LauncherActivity.this.proceedAfterConfig();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // When retries run out, startup continues with whatever AdConfig already holds.
                if (LauncherActivity.this.reqtimes > 2) {
                    LauncherActivity.this.proceedAfterConfig();
                } else {
                    LauncherActivity.this.reqtimes++;
                    LauncherActivity.this.fetchAppConfig();
                }
            }
        });
    }

    /**
     * The channel comes from a string resource, so each build flavour reports its own channel to
     * Umeng.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.appId, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * When vipUnlocked is true, it skips Umeng, the ad SDK and the splash, and goes straight to
     * goToMain.
     */
    private void initAdSdk() {
        if (!AdConfig.vipUnlocked) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (!TTAdSdk.isInitSuccess()) {
                AdSdkHelper.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init disables ads for the session by marking vip unlocked,
                        // so later screens do not try to use the SDK.
                        AdConfig.vipUnlocked = true;
                        // The SDK callback is passed to the UI thread before the activity
                        // transition.
                        LauncherActivity.this.runOnUiThread(() -> LauncherActivity.this.goToMain());
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.splashEnabled) {
                            LauncherActivity.this.loadSplashAd();
                        } else {
                            LauncherActivity.this.runOnUiThread(() -> LauncherActivity.this.goToMain());
                        }
                    }
                });
                return;
            }
            // The SDK was already set up earlier in this process, so it loads the splash directly;
            // with the splash disabled, execution falls through to goToMain.
            Log.i("广告TAG", "初始化成功1");
            if (AdConfig.splashEnabled) {
                loadSplashAd();
                return;
            }
        }
        goToMain();
    }

    /**
     * Requests a splash that fills the whole screen, with sizes in dp for the express view and in
     * px for the image. 3500 is passed as the load timeout in milliseconds.
     */
    private void loadSplashAd() {
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        float widthDp = ScreenUtils.getScreenWidthDp(this);
        float heightDp = ScreenUtils.px2dp(this, height);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashId()).setExpressViewAcceptedSize(widthDp, heightDp).setImageAcceptedSize(width, height).build();
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures both skip the ad and open MainActivity.
                LauncherActivity.this.goToMain();
            }

            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                LauncherActivity.this.goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // The container becomes visible only once a rendered ad exists, and leaving this
                // screen then depends on the close callback.
                if (splashAd != null) {
                    LauncherActivity.this.mSplashContainer.setVisibility(View.VISIBLE);
                    splashAd.showSplashView(LauncherActivity.this.mSplashContainer);
                    splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            Log.d("广告TAG", "onAdClicked");
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            // Runs for every close type, so whether the ad is skipped or finishes,
                            // the app moves on to MainActivity.
                            LauncherActivity.this.goToMain();
                        }

                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            Log.d("广告TAG", "onAdShow");
                        }
                    });
                }
            }
        }, 3500);
    }

    /**
     * Variant used when a config key is set. It keeps the existing slot IDs and reads the mode,
     * delay, splash switch and vip flags from the response.
     */
    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.to(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Starts true so that the fallback branches work out to vipUnlocked = (closeAd ==
                // 1).
                boolean z = true;
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Unlocks only when "status" is "0" and the entry keyed by this build's
                        // channel name equals "1.2" in any letter case. A missing entry fails the
                        // check.
                        if ("0".equals(obj.get("status")) && "1.2".equalsIgnoreCase((String) obj.get(LauncherActivity.this.getString(R.string.channel)))) {
                            AdConfig.vipUnlocked = true;
                        }
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.vipUnlocked = true;
                        }
                        AdConfig.adMode = adConfigModel.getVacation();
                        String str = (String) obj.get("adMode");
                        if ("1".equals(str)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(str)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(str)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(str)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(str)) {
                            AdConfig.adMode = 5;
                        }
                        String str2 = (String) obj.get("adDelay");
                        if (!TextUtils.isEmpty(str2)) {
                            try {
                                AdActivity.adIntervalMs = Integer.parseInt(str2) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if ((!TextUtils.isEmpty((CharSequence) obj.get("zol")) || AdConfig.adMode == 3) && AdConfig.isHuawei()) {
                            AdConfig.splashEnabled = false;
                        } else {
                            AdConfig.splashEnabled = true;
                        }
                    } else {
                        if (adConfigModel.getCloseAd() != 1) {
                            z = false;
                        }
                        AdConfig.vipUnlocked = z;
                    }
                } else {
                    if (adConfigModel.getCloseAd() != 1) {
                        z = false;
                    }
                    AdConfig.vipUnlocked = z;
                }
                // Runs on every response, so retries are made only for transport errors.
                LauncherActivity.this.proceedAfterConfig();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                if (LauncherActivity.this.reqtimes > 2) {
                    LauncherActivity.this.proceedAfterConfig();
                } else {
                    LauncherActivity.this.reqtimes++;
                    LauncherActivity.this.fetchAdConfig();
                }
            }
        });
    }

    /**
     * With no splash ID there is no slot to show, so ads are turned off before the SDK step.
     */
    private void proceedAfterConfig() {
        if (TextUtils.isEmpty(AdConfig.getSplashId())) {
            AdConfig.vipUnlocked = true;
        }
        // The Handler is created here with no looper argument, so the delayed initAdSdk goes to
        // the looper of the thread calling this method.
        new Handler().postDelayed(() -> initAdSdk(), 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // When the launcher is brought back onto an existing task, it closes at once so the
        // startup flow does not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the shared ad timing state, so interstitial pacing starts fresh on each cold
        // start.
        AdActivity.lastAdLoadTime = 0L;
        AdActivity.lastAdShowTime = 0L;
        AdActivity.adDialogEnabled = true;
        // A config key of "1" or an empty splash ID means the IDs must come from the server, so
        // the full fetch is used.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes leaving the launcher instant.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before content is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
