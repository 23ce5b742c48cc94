/*
 * Lets the user type a food name and a calorie figure, then stores them as an RlModel dated today
 * once an ad has run. Companion.start puts the title and type extras on the intent, and initData
 * reads them. The save button runs onSaveClick, which checks that both fields are filled and asks
 * the AdActivity base to show an ad. When the ad ends, onAdFinished queues saveRecord, which
 * builds and saves the record and closes the screen.
 */
package calorie.calculator.photo.activty;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import calorie.calculator.photo.ViewIds;
import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.entity.RlModel;
import calorie.calculator.photo.util.CalorieUtils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class JsjlActivity extends AdActivity {
    /**
     * Static entry point, so callers can open this screen with its required extras without
     * building the intent themselves.
     */
    public static final Companion Companion = new Companion();
    /**
     * Record category taken from the "type" extra, defaulting to 0; it is copied onto every saved
     * RlModel.
     */
    private int type;

    /**
     * Reads both EditTexts again at save time, so whatever they hold when the ad finishes is what
     * gets stored.
     */
    private static final void saveRecord(JsjlActivity jsjlActivity) {
        RlModel rlModel = new RlModel();
        // onSaveClick only checks that the field is not empty, so text that is not a whole number
        // within int range makes parseInt throw NumberFormatException here.
        rlModel.rlnum = Integer.parseInt(((EditText) jsjlActivity.findViewById(ViewIds.tvzl)).getText().toString());
        rlModel.name = ((EditText) jsjlActivity.findViewById(ViewIds.tvzc)).getText().toString();
        rlModel.type = jsjlActivity.getType();
        // Stamps the record with the date from CalorieUtils at the moment of saving, not at the
        // moment the button was pressed.
        rlModel.timeday = CalorieUtils.currentDate();
        rlModel.save();
        Toast.makeText(jsjlActivity, "保存成功", Toast.LENGTH_SHORT).show();
        jsjlActivity.finish();
    }

    private static final void onBackClick(JsjlActivity jsjlActivity, View view) {
        jsjlActivity.finish();
    }

    /**
     * Checks the name first, so when both fields are empty only the food-name toast appears.
     */
    private static final void onSaveClick(JsjlActivity jsjlActivity, View view) {
        CharSequence text = ((EditText) jsjlActivity.findViewById(ViewIds.tvzc)).getText();
        if (text.length() == 0) {
            Toast.makeText(jsjlActivity, "食物名称不能为空", Toast.LENGTH_SHORT).show();
        } else {
            CharSequence text2 = ((EditText) jsjlActivity.findViewById(ViewIds.tvzl)).getText();
            if (text2.length() == 0) {
                Toast.makeText(jsjlActivity, "食物热量不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The record is saved in onAdFinished once the ad is done
            jsjlActivity.showAdThenRun();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jsjl;
    }

    @Override
    protected void initData() {
        this.type = getIntent().getIntExtra("type", 0);
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).addRightImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(this, view));
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle(getIntent().getStringExtra("title"));
        findViewById(ViewIds.saveButton).setOnClickListener(view -> onSaveClick(this, view));
        showBannerAd(findViewById(ViewIds.bannerContainer), findViewById(R.id.bannerView2));
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting through the save button delays saveRecord until the current callback, including
        // the base class's own handling, has returned, and runs it on the UI thread.
        findViewById(ViewIds.saveButton).post(() -> saveRecord(this));
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sends "title" as a String and "type" boxed as an Integer; initData reads them with
         * getStringExtra and getIntExtra.
         */
        public final void start(Context context, String title, int type) {
            AnkoInternals.internalStartActivity(context, JsjlActivity.class, new Pair[]{TuplesKt.to("title", title), TuplesKt.to("type", Integer.valueOf(type))});
        }
    }
}
