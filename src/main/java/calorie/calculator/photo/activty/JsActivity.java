/*
 * Basal calorie calculator: the user enters a weight and picks a sex, and the calculate button
 * validates the weight, plays an ad and shows the result in a dialog. onCalculateClick rejects
 * empty or unparsable input before showAdThenRun; onAdFinished then posts showResultDialog. The
 * result is weight times 10 when the male radio button is checked and times 9 otherwise, and the
 * male flag is refreshed from that button on every calculation.
 */
package calorie.calculator.photo.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import calorie.calculator.photo.ViewIds;
import calorie.calculator.photo.ad.AdActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ueoxni.fibiam.oijaa.R;

public final class JsActivity extends AdActivity {
    /**
     * Written only in showResultDialog from the male radio button and read back right after to
     * pick the multiplier.
     */
    private boolean male;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_js;
    }

    @Override
    protected void initData() {

        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle("基本消耗");
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(this, v));
        showBannerAd(findViewById(ViewIds.bannerView), findViewById(R.id.bannerView2));
        findViewById(ViewIds.calculateButton).setOnClickListener(v -> onCalculateClick(this, v));
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posted to the button's queue so the dialog opens after the ad callback has returned.
        findViewById(ViewIds.calculateButton).post(() -> showResultDialog(this));
    }

    private static final void showResultDialog(JsActivity activity) {

        // onCalculateClick has already checked that the weight parses.
        final float mWeight = Float.parseFloat(((EditText) activity.findViewById(ViewIds.etWeight)).
                getText().toString());

        activity.setMale(((RadioButton) activity.findViewById(ViewIds.rbMale)).isChecked());

        // Example: weight 60 gives "600.0" when male and "540.0" otherwise; String.valueOf on a
        // float always keeps the decimal part.
        String consumption = String.valueOf(mWeight * (activity.isMale() ? 10 : 9));

        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity.activity);
        builder.setTitle("基本消耗");
        builder.setMessage("您查询的基本消耗为" + consumption + "大卡");

        // Both actions only dismiss the dialog; neither stores or reuses the result.
        builder.addAction("取消", (dialog, which) -> dismissResultDialog(dialog, which));
        builder.addAction("确定", (dialog, which) -> dismissConfirmDialog(dialog, which));
        builder.show();
    }

    private static final void dismissResultDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    private static final void dismissConfirmDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    private static final void onBackClick(JsActivity activity, View view) {

        activity.finish();
    }

    /**
     * An empty or unreadable weight stops with a toast; otherwise the ad plays and onAdFinished
     * shows the result.
     */
    private static final void onCalculateClick(JsActivity activity, View view) {
        CharSequence text = ((EditText) activity.findViewById(ViewIds.etWeight)).getText();
        if (text == null || text.length() == 0) {
            Toast.makeText(activity, "体重不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The parsed value is discarded; this only checks the text is a float, so "abc" hits
            // the toast below while "1e3" or "NaN" pass.
            Float.parseFloat(text.toString());
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "请输入正确的体重", Toast.LENGTH_SHORT).show();
            return;
        }

        // The result dialog is not shown here; it waits for onAdFinished after the ad.
        activity.showAdThenRun();
    }

    public final boolean isMale() {
        return this.male;
    }

    public final void setMale(boolean male) {
        this.male = male;
    }
}
