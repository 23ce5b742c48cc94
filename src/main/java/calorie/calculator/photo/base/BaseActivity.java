package calorie.calculator.photo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.widget.dialog.e_2;
import com.ueoxni.fibiam.oijaa.R;

import g.d.a.p.l_2;

public abstract class BaseActivity extends b {

    private e_2 messageDialog;
    private e_2 loadingDialog;
    protected Context context;
    protected BaseActivity activity;

    protected boolean isStatusBarTransparent() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        // The back animation must follow super.finish() to replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected void showSuccessTip(View contentView, String message) {
        e_2.a builder = new e_2.a(this);
        builder.f(2);
        builder.g(message);
        dismissMessageDialog();
        messageDialog = builder.a();
        messageDialog.show();
        contentView.postDelayed(messageDialog::dismiss, 1000);
    }

    protected void showLoadingDialog(final String msg) {
        // Any earlier loading dialog is dismissed before the new one takes its place.
        dismissLoadingDialog();
        e_2.a builder = new e_2.a(this);
        builder.f(1);
        builder.g(msg);
        loadingDialog = builder.a();
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Only the most recent loading dialog can be dismissed here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View contentView, String message) {
        e_2.a builder = new e_2.a(this);
        builder.f(3);
        builder.g(message);
        // All tips share one field, so an older one still showing is dismissed before it is
        // replaced; each timer dismisses its own tip.
        dismissMessageDialog();
        messageDialog = builder.a();
        messageDialog.show();
        contentView.postDelayed(messageDialog::dismiss, 1000);
    }

    protected void showWarningTip(View contentView, String message) {
        e_2.a builder = new e_2.a(this);
        builder.f(4);
        builder.g(message);
        dismissMessageDialog();
        messageDialog = builder.a();
        messageDialog.show();
        contentView.postDelayed(messageDialog::dismiss, 1000);
    }

    private void dismissMessageDialog() {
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
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses between the two l_2 status bar styles before the layout is set.
        if ((isStatusBarTransparent())) {
            l_2.m(this);
        } else {
            l_2.l(this);
        }
        context = this;
        activity = this;
        // The enter animation is set here so it applies to every activity opening.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Hook for work that must happen before setContentView, such as window features.
        beforeSetContentView();
        setContentView(getLayoutId());
        // Binding must follow setContentView and come before initData so views exist when data
        // loads.
        ButterKnife.bind(this);
        initData();
    }

    protected void beforeSetContentView() {
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus only when registered, so subclasses need not do it.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
