/*
 * Base for the app's activities. onCreate applies the status bar style and a slide transition,
 * then follows a fixed setup order that hands off to subclasses through getLayoutId and initData.
 * It owns two QMUI dialogs: a short-lived message tip shared by the success, error and warning
 * tips, and a loading dialog; both are cancelled on destroy. A result for request code 1025 calls
 * the onSystemPermissionBack hook, and any EventBus registration is undone on destroy.
 */
package calorie.calculator.photo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ueoxni.fibiam.oijaa.R;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Holds only the latest success, error or warning tip and is replaced each time one is shown.
     */
    private QMUITipDialog messageDialog;
    private QMUITipDialog loadingDialog;
    protected Context context;
    /**
     * Both are set to this in onCreate before the layout and initData, so subclasses can use them
     * from initData on.
     */
    protected BaseActivity activity;

    protected boolean isStatusBarTransparent() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back animation replaces the default closing transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected void showSuccessTip(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(message);
        dismissMessageDialog();
        messageDialog = builder.create();
        messageDialog.show();
        // The tip closes itself after 1000 ms through contentView's message queue, so contentView
        // must not be null.
        contentView.postDelayed(messageDialog::dismiss, 1000);
    }

    protected void showLoadingDialog(final String msg) {
        // Any earlier loading dialog is dismissed before the new one takes its place.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Dismisses the dialog but keeps the field; does nothing if no loading dialog was ever
        // shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        // All tips share one field, so an older one still showing is dismissed before it is
        // replaced; each timer dismisses its own tip.
        dismissMessageDialog();
        messageDialog = builder.create();
        messageDialog.show();
        contentView.postDelayed(messageDialog::dismiss, 1000);
    }

    protected void showWarningTip(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        dismissMessageDialog();
        messageDialog = builder.create();
        messageDialog.show();
        contentView.postDelayed(messageDialog::dismiss, 1000);
    }

    private void dismissMessageDialog() {
        // Only a tip that is still showing gets dismissed; the field keeps pointing at it until
        // the next tip replaces it.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }


    /**
     * 从系统权限设置页返回后调用
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; any result code triggers the hook.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses between the two status bar styles before the layout is set.
        if ((isStatusBarTransparent())) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContentView();
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife looks views up in the inflated layout;
        // initData then runs with the views already bound.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Empty hook that subclasses override to act after the status bar setup and before the layout
     * is inflated.
     */
    protected void beforeSetContentView() {
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further events are delivered to this
        // activity.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancelled and set to null so the activity no longer holds either dialog.
        if (messageDialog != null) {
            this.messageDialog.cancel();
            this.messageDialog = null;
        }
        if (loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
        }
    }
}
