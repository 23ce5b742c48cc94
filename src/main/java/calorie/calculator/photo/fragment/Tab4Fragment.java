/*
 * Sets the top bar title and adds a right-hand text button that opens a single-picture picker
 * through an ActivityResultLauncher. The launcher is registered in initViews after the button
 * listener is installed. The listener reads pickLauncher only when tapped, so the field is set by
 * then. onAdFinished is empty.
 */
package calorie.calculator.photo.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import calorie.calculator.photo.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;
import com.ueoxni.fibiam.oijaa.R;

public class Tab4Fragment extends AdFragment {


    @BindView
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<PickMediaParams> pickLauncher;


    @BindView
    RecyclerView list;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");
        // R.id.topbar_right_btn becomes the id of the added button.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picture() with request code 1 and no max call, the same request TestFragment
                // uses for a single pick.
                PickMediaParams params = new PickMediaParams();
                params.picture();
                params.requestCode(1);
                pickLauncher.launch(params);
            }
        });
        pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
                result.isPicker();
            }
        });
    }


    @Override
    protected void onAdFinished() {
    }
}
