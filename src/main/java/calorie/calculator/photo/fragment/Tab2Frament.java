/*
 * Shows KllModel entries in a vertical RecyclerView, plus one button that leads to JsActivity.
 * Tapping an entry opens its article right away, using the entry's path and name. Tapping the
 * button calls showAdThenRun, and the onAdFinished override then opens JsActivity.
 */
package calorie.calculator.photo.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import calorie.calculator.photo.activty.ArticleDetailActivity1;
import calorie.calculator.photo.activty.JsActivity;
import calorie.calculator.photo.ad.AdFragment;
import calorie.calculator.photo.adapter.CalorieAdapter;
import calorie.calculator.photo.entity.KllModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.ueoxni.fibiam.oijaa.R;

public class Tab2Frament extends AdFragment {


    @BindView
    RecyclerView rv;
    @BindView
    QMUIAlphaImageButton qibksju;

    /**
     * Created with the fragment, before any view exists; initViews attaches it to rv.
     */
    CalorieAdapter calorieAdapter = new CalorieAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(calorieAdapter);
        // Replaces the adapter's data with the full list on every initViews call.
        calorieAdapter.setList(KllModel.getlist());
        qibksju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdThenRun();

            }
        });
        calorieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // position comes from this adapter, so it indexes the same list set above.
                ArticleDetailActivity1.start(activity, calorieAdapter.getItem(position).path, calorieAdapter.getItem(position).name);


            }
        });
    }


    @Override
    protected void onAdFinished() {
        // Posting to rv defers startActivity to the main thread's queue.
        rv.post(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(activity, JsActivity.class));

            }
        });

    }
}
