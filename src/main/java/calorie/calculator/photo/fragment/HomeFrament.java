/*
 * Home screen that shows stored body figures and today's summed count, with six image buttons that
 * each choose a screen to open. A click does not open anything directly: it writes a category and
 * position into two shared fields and then calls showAdThenRun. The AdFragment override
 * onAdFinished later reads those two fields to pick the activity, so the fields must be written
 * before showAdThenRun is called. onResume reloads all figures from the LitePal database each time
 * the fragment resumes.
 */
package calorie.calculator.photo.fragment;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import calorie.calculator.photo.activty.JsjlActivity;
import calorie.calculator.photo.activty.ScglActivity;
import calorie.calculator.photo.activty.StzsActivity;
import calorie.calculator.photo.ad.AdFragment;
import calorie.calculator.photo.entity.KllModel;
import calorie.calculator.photo.entity.RlModel;
import calorie.calculator.photo.entity.StModel;
import calorie.calculator.photo.util.CalorieUtils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.ueoxni.fibiam.oijaa.R;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {


    @BindView
    TextView tvst2;
    @BindView
    TextView tvst4;
    @BindView
    TextView tvst6;
    @BindView
    TextView tvst8;

    @BindView
    QMUIAlphaImageButton qib1;
    @BindView
    QMUIAlphaImageButton qib2;
    @BindView
    QMUIAlphaImageButton qib3;
    @BindView
    QMUIAlphaImageButton qib4;
    @BindView
    QMUIAlphaImageButton qib5;
    @BindView
    QMUIAlphaImageButton qib6;


    /**
     * Selects the destination in onAdFinished: the buttons set 0, 1 or 2, and it stays -1 until
     * the first click.
     */
    int category = -1;
    /**
     * Index into KllModel.getlist2(), read only when category is 0. qib6 leaves it at whatever the
     * previous click stored, and category 2 ignores it.
     */
    int position = -1;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {


        // qib1 to qib4 map to positions 0 to 3 of category 0. For example, qib3 stores (0, 2), so
        // onAdFinished opens the entry at index 2 with that entry's name.
        qib1.setOnClickListener(v -> {
            category = 0;

            position = 0;
            showAdThenRun();

        });

        qib2.setOnClickListener(v -> {
            category = 0;

            position = 1;
            showAdThenRun();

        });
        qib3.setOnClickListener(v -> {
            category = 0;

            position = 2;
            showAdThenRun();

        });
        qib4.setOnClickListener(v -> {
            category = 0;

            position = 3;
            showAdThenRun();

        });
        qib5.setOnClickListener(v -> {
            category = 2;

            position = 3;
            showAdThenRun();

        });
        qib6.setOnClickListener(v -> {
            category = 1;
            showAdThenRun();
        });


    }

    @Override
    protected void onAdFinished() {


        // Posting to tvst2's queue runs the switch on the main thread after the current work
        // finishes, so startActivity is called from the UI thread.
        tvst2.post(new Runnable() {
            @Override
            public void run() {
                // Category 3 is never set by any button; any other value, including -1,
                // falls through and does nothing.
                switch (category) {
                    case 0:
                        // getlist2() needs at least position + 1 entries; qib4's position 3 needs
                        // four.
                        JsjlActivity.Companion.start(activity, KllModel.getlist2().get(position).name, position);

                        break;
                    case 1:
                        startActivity(new Intent(activity, ScglActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activity, StzsActivity.class));
                        break;
                    case 3:
                        break;
                }
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first StModel row is shown. When the table is empty, the four stat views keep
        // the text they already had.
        StModel first = LitePal.findFirst(StModel.class);
        if (first != null) {

            tvst2.setText(CalorieUtils.formatDecimal(first.bmi) + "");
            tvst4.setText(CalorieUtils.formatDecimal(first.tzl) + "%");
            tvst6.setText(CalorieUtils.formatDecimal(first.lxtz) + "斤");
            tvst8.setText(CalorieUtils.formatDecimal(first.jcdx) + "千卡");

        }
        // The sum covers only RlModel rows whose timeday string equals CalorieUtils.currentDate(),
        // so rows stored in another date format are not counted.
        int countInt = LitePal.where("timeday = ?", CalorieUtils.currentDate()).sum(RlModel.class, "rlnum", int.class);
        tvnum.setText("" + countInt);
    }


    /**
     * Bound like the fields above, even though it is declared after the methods.
     */
    @BindView
    TextView tvnum;
}
