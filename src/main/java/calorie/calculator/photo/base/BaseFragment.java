/*
 * Base for the app's QMUI fragments. onCreateView inflates getLayoutResId, binds ButterKnife views
 * and calls initViews, and onViewCreated then calls onFirstShow once per instance. It shows short
 * info tips through one shared dialog field and routes request code 1025 to
 * onSystemPermissionBack. On destroy it unregisters from EventBus and cancels its dialogs.
 */
package calorie.calculator.photo.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    //第一个呈现
    private boolean firstShow = true;

    protected abstract int getLayoutResId();

    protected FragmentActivity activity;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        Context context = getContext();
        // Inflated with a null parent, so the root view's layout_width and layout_height are not
        // applied from a parent at this point.
        View view = LayoutInflater.from(activity).inflate(getLayoutResId(), null);
        // Views are bound before initViews runs, so initViews can use them.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    protected void onViewCreated(View root) {
        super.onViewCreated(root);
        // onFirstShow runs once per fragment instance, on the first onViewCreated call only.
        if (firstShow) {
            onFirstShow();
            firstShow = false;
        }
    }

    protected void onFirstShow() {
    }

    protected void initViews() {
    }

    protected void showTipDialog(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        // Closes after 1000 ms; an older tip that was still showing has been dismissed just above.
        contentView.postDelayed(tipDialog::dismiss, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 从系统权限设置页返回后调用
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored; only the request code decides whether the hook runs.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        // Both dialog fields are cancelled and cleared after super.onDestroy so the fragment stops
        // holding them.
        super.onDestroy();
        if (tipDialog != null) {
            this.tipDialog.cancel();
            this.tipDialog = null;
        }
        if (loadingDialog != null) {
            this.loadingDialog.cancel();
            this.loadingDialog = null;
        }
    }
}
