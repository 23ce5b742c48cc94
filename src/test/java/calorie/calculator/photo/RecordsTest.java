/*
 * Covers the home screen's figures and the record screens reached from its six buttons, reading
 * saved data back from LitePal. Tests build MainActivity through a kept controller, so backHome
 * can pause and resume it before reading the figures once a record screen has closed. Small
 * helpers type into EditTexts, click a button and return the toast it raised. Another reads the
 * count and the four figures (BMI, body fat, ideal weight and basal consumption) from home.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import calorie.calculator.photo.activty.JsActivity;
import calorie.calculator.photo.activty.JsjlActivity;
import calorie.calculator.photo.activty.ScglActivity;
import calorie.calculator.photo.activty.StzsActivity;
import calorie.calculator.photo.entity.RlModel;
import calorie.calculator.photo.entity.ScglModel;
import calorie.calculator.photo.entity.StModel;
import calorie.calculator.photo.util.CalorieUtils;

import com.ueoxni.fibiam.oijaa.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home's figures and buttons, body data, calorie and weight records, basal consumption. */
public class RecordsTest extends AppTestBase {
    /**
     * Set by startMain. home is the first view pager child, the page holding tvnum, the four
     * figures and the qib buttons.
     */
    private ActivityController<MainActivity> main;
    private View home;

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        home = main.get().viewPager.getChildAt(0);
    }

    /**
     * Clicks a home button and returns the screen it started, as the given class.
     */
    private <T extends Activity> T open(int button, Class<T> cls) {
        home.findViewById(button).performClick();
        idle();
        return follow(main.get(), cls);
    }

    /** Back on home after the screen closed: the texts of tvnum and the four figures. */
    private List<String> backHome(Activity closed) {
        // The record screen must have finished itself before home is checked.
        assertTrue(closed.isFinishing());
        // Pause then resume makes home run its resume path, after which the figures are expected
        // to reflect the new records.
        main.pause().resume();
        idle();
        return figures();
    }

    private List<String> figures() {
        return Arrays.asList(text(home, R.id.tvnum), text(home, R.id.tvst2), text(home, R.id.tvst4),
                text(home, R.id.tvst6), text(home, R.id.tvst8));
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Clicks the button and returns the toast it shows. */
    private static String click(Activity a, int id) {
        // reset clears earlier toasts, so the text read afterwards comes from this click.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        startMain();
        String[] meals = {"早餐", "午餐", "晚餐", "甜点"};
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        // The four meal buttons pass their title and the types 0 to 3 in order, and each screen
        // shows its title.
        for (int i = 0; i < 4; i++) {
            JsjlActivity record = open(buttons[i], JsjlActivity.class);
            assertEquals(meals[i], record.getIntent().getStringExtra("title"));
            assertEquals(i, record.getType());
            assertTrue(texts(record.getWindow().getDecorView()).contains(meals[i]));
        }
        open(R.id.qib5, StzsActivity.class);
        open(R.id.qib6, ScglActivity.class);
    }

    @Test
    public void bodyDataIsCheckedSavedOnceAndShownOnHome() {
        startMain();
        // Before any body data, tvnum is 0 and every figure shows --.
        assertEquals(Arrays.asList("0", "BMI --", "体脂率 --", "理想体重 --", "基础代谢 --"), figures());
        StzsActivity form = open(R.id.qib5, StzsActivity.class);
        int[] fields = {R.id.etWeight, R.id.etHeight, R.id.etWaist, R.id.etTargetWeight};
        String[] names = {"体重", "身高", "腰围", "目标体重"};
        String[] values = {"60", "170", "80", "55"};
        // Each save reports the first empty field, in the order weight, height, waist, target
        // weight. That field is then filled before the next click.
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i] + "不能为空", click(form, R.id.qibSave));
            type(form, fields[i], values[i]);
        }
        // A lone dot is not a number and gets its own message.
        type(form, R.id.etWaist, ".");
        assertEquals("请输入正确的数字", click(form, R.id.qibSave));
        type(form, R.id.etWaist, "80");
        ((RadioButton) form.findViewById(R.id.rbMale)).setChecked(true);
        assertEquals("保存成功", click(form, R.id.qibSave));
        // BMI 60 / 1.7², body fat (80 × 0.74 − (60 × 0.082 + 44.74)) / 60 × 100, (170 − 105) × 2, 60 × 20
        assertEquals(Arrays.asList("0", "20.8", "15.9%", "130斤", "1200千卡"), backHome(form));

        form = open(R.id.qib5, StzsActivity.class);
        for (int i = 0; i < 4; i++) {
            // Saved values come back formatted as floats, so 60 shows as 60.0.
            assertEquals(Float.parseFloat(values[i]) + "", text(form.getWindow().getDecorView(), fields[i]));
        }
        // The stored sex is restored into the radio group when the form reopens.
        assertTrue(((RadioButton) form.findViewById(R.id.rbMale)).isChecked());
        ((RadioButton) form.findViewById(R.id.rbFemale)).setChecked(true);
        type(form, R.id.etWeight, "50");
        type(form, R.id.etWaist, "70");
        click(form, R.id.qibSave);
        // female: (70 × 0.74 − (50 × 0.082 + 34.89)) / 50 × 100
        assertEquals(Arrays.asList("0", "17.3", "25.6%", "130斤", "1000千卡"), backHome(form));
        // Saving again updated the single StModel row instead of adding one; with the female
        // button checked, sex is stored as 0.
        assertEquals(1, LitePal.findAll(StModel.class).size());
        assertEquals(0, LitePal.findFirst(StModel.class).sex);
    }

    @Test
    public void calorieRecordIsCheckedAndTodaysTotalShown() {
        // One record on an old date and one from today are seeded. Only today's 100 plus the new
        // 300 make the 400 on home, so the old 999 must be left out.
        RlModel old = new RlModel();
        old.rlnum = 999;
        old.timeday = "2000-01-01";
        old.save();
        RlModel earlier = new RlModel();
        earlier.rlnum = 100;
        earlier.timeday = CalorieUtils.currentDate();
        earlier.save();
        startMain();
        JsjlActivity record = open(R.id.qib2, JsjlActivity.class);
        // The name is checked before the calories, so each missing field gets its own toast.
        assertEquals("食物名称不能为空", click(record, R.id.qibSave));
        type(record, R.id.tvzc, "米饭");
        assertEquals("食物热量不能为空", click(record, R.id.qibSave));
        type(record, R.id.tvzl, "300");
        assertEquals("保存成功", click(record, R.id.qibSave));
        assertEquals("400", backHome(record).get(0));
        // Index 2 is the new row after the two seeded ones. Type 1 comes from the second meal
        // button, and the date is today's.
        RlModel saved = LitePal.findAll(RlModel.class).get(2);
        assertEquals(Arrays.asList("米饭", 300, 1, CalorieUtils.currentDate()),
                Arrays.asList(saved.name, saved.rlnum, saved.type, saved.timeday));
    }

    @Test
    public void basalConsumptionNeedsWeightAndDependsOnSex() {
        // A bare Intent is enough; this screen reads no extras here.
        JsActivity js = start(JsActivity.class, new Intent());
        assertEquals("体重不能为空", click(js, R.id.qibCalculate));
        type(js, R.id.etWeight, ".");
        assertEquals("请输入正确的体重", click(js, R.id.qibCalculate));
        type(js, R.id.etWeight, "60");
        // A weight of 60 gives 600.0 for male and 540.0 for female, matching 60 × 10 and 60 × 10 ×
        // 0.9.
        click(js, R.id.qibCalculate);
        assertTrue(dialogTexts().contains("您查询的基本消耗为600.0大卡"));
        ((RadioButton) js.findViewById(R.id.rbFemale)).setChecked(true);
        click(js, R.id.qibCalculate);
        assertTrue(dialogTexts().contains("您查询的基本消耗为540.0大卡"));
    }

    @Test
    public void weightRecordsAreListedAndSaved() {
        // A seeded record on an old date is listed first. The new save is appended with today's
        // date and the weight in 斤.
        ScglModel old = new ScglModel();
        old.weight = 130;
        old.time = "2000-01-01";
        old.save();
        startMain();
        ScglActivity scgl = open(R.id.qib6, ScglActivity.class);
        View list = scgl.findViewById(R.id.rv);
        assertEquals(Arrays.asList("2000-01-01", "体重  130斤"), texts(list));
        assertEquals("体重不能为空", click(scgl, R.id.btnSave));
        type(scgl, R.id.etWeight, "120");
        click(scgl, R.id.btnSave);
        assertEquals(Arrays.asList("2000-01-01", "体重  130斤", CalorieUtils.currentDate(), "体重  120斤"), texts(list));
        assertEquals(2, LitePal.findAll(ScglModel.class).size());
    }
}
