/*
 * Form for the user's base body data. initData prefills weight, height, waist, target weight and
 * sex from the first stored StModel row. The save button checks the four text fields, derives body
 * fat, BMI and two further figures, and writes that single row back. Because the first row is
 * updated when present and a new one is made only when none exists, repeated saves overwrite
 * instead of adding rows. The male flag is the only instance state and is refreshed from the male
 * radio button during save.
 */
package calorie.calculator.photo.activty;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import calorie.calculator.photo.ViewIds;
import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.entity.StModel;
import calorie.calculator.photo.util.CalorieUtils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

import org.litepal.LitePal;

public final class StzsActivity extends AdActivity {
    /**
     * Sex as last read from the male radio button; set by a save before the figures are computed.
     */
    private boolean male;

    private static final void onBackClicked(StzsActivity activity, View view) {
        activity.finish();
    }

    /**
     * Checks the inputs for emptiness in the order weight, height, waist, target weight, and stops
     * at the first empty one with a short toast naming it, then at any that is not a number, so
     * nothing is saved unless all four hold numbers.
     */
    private static final void onSaveClicked(StzsActivity activity, View view) {
        CharSequence weightText = ((EditText) activity.findViewById(ViewIds.weightInput)).getText();
        if (weightText == null || weightText.length() == 0) {
            Toast.makeText(activity, "体重不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence heightText = ((EditText) activity.findViewById(ViewIds.heightInput)).getText();
        if (heightText == null || heightText.length() == 0) {
            Toast.makeText(activity, "身高不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence waistText = ((EditText) activity.findViewById(ViewIds.waistInput)).getText();
        if (waistText == null || waistText.length() == 0) {
            Toast.makeText(activity, "腰围不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence targetWeightText = ((EditText) activity.findViewById(ViewIds.targetWeightInput)).getText();
        if (targetWeightText == null || targetWeightText.length() == 0) {
            Toast.makeText(activity, "目标体重不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        for (CharSequence text : new CharSequence[]{weightText, heightText, waistText, targetWeightText}) {
            try {
                Float.parseFloat(text.toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity, "请输入正确的数字", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ((RadioGroup) activity.findViewById(ViewIds.sexGroup))
                .setOnCheckedChangeListener((group, checkedId) -> onSexChanged(group, checkedId));
        // Reuses the first stored row so only one StModel is kept; a new object is created only
        // when the table is empty.
        StModel stored = LitePal.findFirst(StModel.class);
        LitePal.findAll(StModel.class);
        StModel stModel = stored != null ? stored : new StModel();
        stModel.tz = Float.parseFloat(((EditText) activity.findViewById(ViewIds.weightInput)).getText().toString());
        stModel.sg = Float.parseFloat(((EditText) activity.findViewById(ViewIds.heightInput)).getText().toString());
        float waist = Float.parseFloat(((EditText) activity.findViewById(ViewIds.waistInput)).getText().toString());
        activity.setMale(((RadioButton) activity.findViewById(ViewIds.maleRadio)).isChecked());
        // Body fat is computed from isMale(), the waist value and the weight value, passed to
        // CalorieUtils.calculateBodyFat in that order.
        stModel.tzl = CalorieUtils.calculateBodyFat(activity.isMale(), waist, Float.parseFloat(((EditText) activity.findViewById(ViewIds.weightInput)).getText().toString()));
        // BMI takes weight first and height second, in whatever units the user typed.
        stModel.bmi = CalorieUtils.calculateBmi(Float.parseFloat(((EditText) activity.findViewById(ViewIds.weightInput)).getText().toString()), Float.parseFloat(((EditText) activity.findViewById(ViewIds.heightInput)).getText().toString()));
        stModel.mbtz = Float.parseFloat(((EditText) activity.findViewById(ViewIds.targetWeightInput)).getText().toString());
        // lxtz is (height − 105) × 2, so a height of 170 gives (170 − 105) × 2 = 130.
        stModel.lxtz = (Float.parseFloat(((EditText) activity.findViewById(ViewIds.heightInput)).getText().toString()) - 105) * 2;
        // jcdx is weight × 20, so a weight of 60 gives 1200; newtz below starts equal to the
        // current weight and newtime records the date from CalorieUtils.currentDate.
        stModel.jcdx = Float.parseFloat(((EditText) activity.findViewById(ViewIds.weightInput)).getText().toString()) * 20;
        stModel.newtz = Float.parseFloat(((EditText) activity.findViewById(ViewIds.weightInput)).getText().toString());
        stModel.newtime = CalorieUtils.currentDate();
        // Sex is stored as 1 for male and 0 otherwise; initData reverses this mapping when it checks
        // a radio button.
        stModel.sex = activity.isMale() ? 1 : 0;
        stModel.yw = Float.parseFloat(((EditText) activity.findViewById(ViewIds.waistInput)).getText().toString());
        stModel.save();
        activity.finish();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    }

    private static final void onSexChanged(RadioGroup group, int checkedId) {
        Log.i("ssss", "init: " + group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stzs;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle("基础数据");
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClicked(StzsActivity.this, v));
        findViewById(ViewIds.saveButton).setOnClickListener(v -> onSaveClicked(StzsActivity.this, v));
        StModel stored = LitePal.findFirst(StModel.class);
        // With no stored row the fields keep their layout contents and this code checks neither
        // radio button.
        if (stored != null) {
            ((EditText) findViewById(ViewIds.weightInput)).setText(String.valueOf(stored.tz));
            ((EditText) findViewById(ViewIds.heightInput)).setText(String.valueOf(stored.sg));
            ((EditText) findViewById(ViewIds.waistInput)).setText(String.valueOf(stored.yw));
            ((EditText) findViewById(ViewIds.targetWeightInput)).setText(String.valueOf(stored.mbtz));
            ((RadioButton) findViewById(stored.sex == 1 ? ViewIds.maleRadio : ViewIds.femaleRadio)).setChecked(true);
        }
        // AdActivity.showBannerAd may skip all ads here when the shared one-hour interval has not
        // yet passed.
        showBannerAd(findViewById(ViewIds.bannerContainer), findViewById(R.id.bannerView2));
    }

    /**
     * Read by onSaveClicked when it computes body fat.
     */
    public final boolean isMale() {
        return male;
    }

    public final void setMale(boolean male) {
        this.male = male;
    }
}
