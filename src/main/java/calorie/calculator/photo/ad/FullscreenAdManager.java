/*
 * Single shared manager that uses the ad SDK's TTAdNative for three kinds of request: a fullscreen
 * video shown as soon as it loads, a fullscreen video cached for the next prompt, and a rotating
 * banner rendered into a caller's view group. Callers set the activity before each call, because
 * videos and dialogs are shown against that field, which holds whichever activity set it last.
 * Outcomes reach screens only through EventBus: AdCloseEvent when a gated ad ends or cannot run,
 * and AdDialogCloseEvent when loadAndShowFullscreen declines. The prompt path runs showAdPrompt,
 * then showFullscreenVideo, then loadFullscreenVideo, and every close refills the cache.
 */
package calorie.calculator.photo.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import calorie.calculator.photo.App;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ueoxni.fibiam.oijaa.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FullscreenAdManager {

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static FullscreenAdManager instance;

    private TTAdNative adNative;
    /**
     * Last activity passed to setActivity; videos are shown against it, and the prompt and dislike
     * dialogs are built on it.
     */
    private Activity activity;

    private FullscreenAdManager() {
        // Built from the application instance, so it does not depend on any one activity.
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static FullscreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullscreenAdManager();
        }
        // If adNative is still null, creation is tried again on every getInstance call until it
        // succeeds.
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    /**
     * Holds a video preloaded by loadFullscreenVideo(false); null means nothing is cached, so the
     * next prompt loads a video and shows it at once.
     */
    private TTFullScreenVideoAd fullscreenAd;

    private void showFullscreenVideo() {
        // With nothing cached, this loads with showImmediately true, whose error path still posts
        // AdCloseEvent so the waiting screen continues.
        if (fullscreenAd == null) {
            loadFullscreenVideo(true);
            return;
        }
        // 设置全屏视频广告交互回调
        fullscreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd close");
                // Dropped before the refill so the next prompt cannot reuse this ad object; the
                // close event then lets the waiting screen run its action.
                fullscreenAd = null;
                postAdCloseEvent();
                loadFullscreenVideo(false);
            }

            @Override
            public void onVideoComplete() {
                Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd complete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd skipped");
            }

        });

        // 展示已缓存的广告
        fullscreenAd.showFullScreenVideoAd(activity);
    }

    public void loadAndShowFullscreen() {
        // When ads are off, VIP is unlocked or adNative is null, this posts AdDialogCloseEvent and
        // loads nothing; a load error is only logged, and nothing on this path posts AdCloseEvent.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.vipUnlocked) {
            postAdDialogCloseEvent();
            return;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullscreenVideoId()) //广告位id
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size
                .setSupportDeepLink(true)
                .setOrientation(1) //期望视频的播放方向
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.i("\u5E7F\u544ATAG", "\u63D2\u5C4F\u5E7F\u544A\uff0C" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Uses the activity field as it stands when the load finishes, not when it was
                // requested.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        });
    }
    /**
     * 加载全屏视频广告，showImmediately 为 true 时加载后立即展示，否则缓存
     */
    public void loadFullscreenVideo(boolean showImmediately) {
        // Uses the interstitial id, not the fullscreen video id that loadAndShowFullscreen uses,
        // and sets no size or orientation.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialId()).build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("\u5E7F\u544ATAG", "\u5168\u5C4F\u89C6\u9891\u5E7F\u544A\uff0C" + code + " : " + message);
                // Only the immediate-show path posts AdCloseEvent on failure; a failed background
                // refill is just logged and leaves fullscreenAd null, so the next prompt loads
                // again.
                if (showImmediately) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Background refill: keep the ad for showFullscreenVideo without showing it.
                if (!showImmediately) {
                    fullscreenAd = ttFullScreenVideoAd;
                    return;
                }

                // 设置全屏视频广告交互回调
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd close");
                        // This listener leaves fullscreenAd alone; the refill below is what fills
                        // it.
                        postAdCloseEvent();
                        loadFullscreenVideo(false);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("\u5E7F\u544ATAG", "Callback --> FullVideoAd skipped");
                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        });
    }

    /**
     * Returns this so calls can be chained; set it before any method that shows something, because
     * they all read this field.
     */
    public FullscreenAdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 加载轮播广告
     */
    public void loadBannerAd(final ViewGroup container) {
        // Unlike loadAndShowFullscreen, this posts no event when ads are off and leaves the
        // container as it is.
        if (!AdConfig.adEnabled || AdConfig.vipUnlocked) {
            return;
        }

        // Asks for up to 3 ads at 600 × 90, but only the first returned ad is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerId())
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量
                .setExpressViewAcceptedSize(600, 90) //期望模板广告view的size
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("\u5E7F\u544ATAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Guards against a null list and a null first element; the first ad is the only
                // one rendered.
                if (list == null || list.get(0) == null) {
                    return;
                }

                // 设置轮播的时间间隔
                TTNativeExpressAd mTTAd = list.get(0);
                // 3000 ms between slides.
                mTTAd.setSlideIntervalTime(3000);

                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(final View view, float width, float height) {
                        // The container is filled only after rendering succeeds, replacing
                        // whatever it held, so a failed render leaves earlier content in place.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //点击关闭的监听
                DislikeInfo dislikeInfo = mTTAd.getDislikeInfo();
                // The dislike dialog is attached only when the SDK supplies at least one filter
                // word; choosing one empties the container and so removes the banner.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {

                    DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                    dislikeDialog.setOnFilterSelectedListener(new DislikeDialog.OnFilterSelectedListener() {

                        @Override
                        public void onFilterSelected(FilterWord filterword) {
                            container.removeAllViews();
                        }

                    });
                    dislikeDialog.setShowListener(new DislikeDialog.DislikeShowListener() {
                    });
                    mTTAd.setDislikeDialog(dislikeDialog);
                }
                // Rendering starts only after both listeners are set, so onRenderSuccess can place
                // the view.
                mTTAd.render();
            }
        });
    }

    /**
     * 显示广告提示对话框
     */
    public void showAdPrompt() {
        // Any disabling condition posts AdCloseEvent at once, so the caller's onAdFinished runs
        // without an ad; after one watch, adDialogEnabled is false and later prompts take this
        // path.
        if (adNative == null || !AdConfig.adEnabled || AdConfig.vipUnlocked || !AdActivity.adDialogEnabled) {
            postAdCloseEvent();
        } else {
            // The dialog cannot be dismissed by back or outside taps; the negative button only
            // cancels it and posts no event, so the caller's action does not run and lastAdClass
            // stays set.
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Switched off before the video is shown, so later showAdPrompt calls
                            // skip the dialog even if this video fails to load.
                            AdActivity.adDialogEnabled = false;
                            showFullscreenVideo();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        }

    }

}
