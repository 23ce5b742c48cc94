/*
 * Article and video browser. It holds a vertical list of DataModel rows loaded from LitePal in
 * pages of 30, a horizontal video strip, and three tab labels that switch the article page. A tap
 * in either list stores the index and the source list in selectedIndex and selectedKind, then
 * calls showAdThenRun. onAdFinished reads those two fields to open either the article detail or
 * the video player. A tab tap reloads the article list and recolors the labels.
 */
package calorie.calculator.photo.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import calorie.calculator.photo.activty.ArticleDetailActivity;
import calorie.calculator.photo.activty.SimplePlayer;
import calorie.calculator.photo.ad.AdFragment;
import calorie.calculator.photo.adapter.BackgroundImageAdapter;
import calorie.calculator.photo.adapter.DataModelAdapter;
import calorie.calculator.photo.entity.DataModel;
import calorie.calculator.photo.entity.Spmodel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ueoxni.fibiam.oijaa.R;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {


    @BindView
    RecyclerView rv;
    @BindView
    RecyclerView rv1;
    @BindView
    TextView tv1;
    @BindView
    TextView tv2;
    @BindView
    TextView tv3;

    /**
     * articleAdapter feeds rv and videoAdapter feeds rv1; both are created in initViews.
     */
    private DataModelAdapter articleAdapter;
    private BackgroundImageAdapter videoAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {

        articleAdapter = new DataModelAdapter();
        videoAdapter = new BackgroundImageAdapter();

        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                // Kind 0 means article, and the index points into articleAdapter's current page.
                selectedIndex = position;
                selectedKind = 0;

                showAdThenRun();
            }
        });

        // The first page skips 30 rows and takes the next 30, the same rows tv2 loads. Label
        // colors are not set here, so they stay as the layout defines them.
        articleAdapter.setList(LitePal.limit(30).offset(30).find(DataModel.class));

        rv1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rv1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Kind 1 means video; onAdFinished looks the index up in Spmodel.getlist().
                selectedIndex = position;
                selectedKind = 1;

                showAdThenRun();

            }
        });


    }

    /**
     * Both start at -1, which matches no case in onAdFinished, so nothing opens before the first
     * tap.
     */
    int selectedIndex = -1;
    int selectedKind = -1;

    @Override
    protected void onAdFinished() {


        rv.post(new Runnable() {
            @Override
            public void run() {
                // The article is read from the adapter when the post runs. If a tab tap has
                // replaced the page in the meantime, the same index picks a row from the new page.
                switch (selectedKind) {
                    case 0:
                        ArticleDetailActivity.start(activity, articleAdapter.getItem(selectedIndex), 1);
                        break;
                    case 1:
                        // Spmodel.getlist() must have at least selectedIndex + 1 entries.
                        SimplePlayer.start(activity, Spmodel.getlist().get(selectedIndex).name, Spmodel.getlist().get(selectedIndex).url);
                        break;
                }
            }
        });


    }

    /**
     * All three labels are greyed first and then the tapped one is darkened, so exactly one is
     * highlighted. Pages are 30 rows: tv1 loads rows 0–29, tv2 rows 30–59 and tv3 rows 60–89. A
     * shorter table gives a shorter or empty page.
     */
    @OnClick
    public void onClick(View view) {
        resetTabColors();
        switch (view.getId()) {
            case R.id.tv1:

                articleAdapter.setList(LitePal.limit(30).offset(0).find(DataModel.class));


                tv1.setTextColor(Color.parseColor("#2D2E3A"));

                break;
            case R.id.tv2:


                articleAdapter.setList(LitePal.limit(30).offset(30).find(DataModel.class));

                tv2.setTextColor(Color.parseColor("#2D2E3A"));

                break;
            case R.id.tv3:

                articleAdapter.setList(LitePal.limit(30).offset(60).find(DataModel.class));

                tv3.setTextColor(Color.parseColor("#2D2E3A"));

                break;
        }
    }

    private void resetTabColors() {
        tv1.setTextColor(Color.parseColor("#BEBEBE"));
        tv2.setTextColor(Color.parseColor("#BEBEBE"));
        tv3.setTextColor(Color.parseColor("#BEBEBE"));
    }


}
