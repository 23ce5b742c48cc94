/*
 * Fragment counterpart of AdActivity. showAdThenRun either runs onAdFinished at once or, in ad
 * mode 2, records this fragment's class name in AdActivity.lastAdClass and asks
 * FullscreenAdManager for the ad prompt. The AdCloseEvent that later arrives on the main thread
 * triggers onAdFinished only where the class name matches. The EventBus calls in onCreate and
 * onDestroy are paired over the fragment's lifetime.
 */
package calorie.calculator.photo.ad;

import android.os.Bundle;

import calorie.calculator.photo.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    private boolean dialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // 只响应属于当前页面的广告关闭事件
        if (getClass().getName().equals(AdActivity.lastAdClass)) {
            // Clearing lastAdClass first means a second close event cannot run onAdFinished again.
            AdActivity.lastAdClass = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (dialogShowing) {
            dialogShowing = false;
        }
    }

    /**
     * Subclasses override this with the action gated behind the ad; the default does nothing.
     */
    protected void onAdFinished() {
    }

    protected void showAdThenRun() {
        if (AdConfig.vipUnlocked) {
            onAdFinished();
            return;
        }

        // Recorded before the mode switch so the close event can be matched back to this class.
        AdActivity.lastAdClass = getClass().getName();
        switch (AdConfig.adMode) {
            case 2:
                FullscreenAdManager instance = FullscreenAdManager.getInstance();
                instance.setActivity(requireActivity());
                instance.showAdPrompt();
                break;
            default:
                onAdFinished();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
