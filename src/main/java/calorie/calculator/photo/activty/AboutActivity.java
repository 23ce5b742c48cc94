/*
 * About screen that shows a title and a fixed version label; the top bar's right image button
 * closes the screen.
 */
package calorie.calculator.photo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import calorie.calculator.photo.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

public class AboutActivity extends BaseActivity {

	@BindView QMUITopBarLayout topBar;
	@BindView TextView version;


	@Override
	protected int getLayoutId() {
		return R.layout.about_ui;
	}

	@Override
	protected void initData() {
		topBar.setTitle("关于我们");
		topBar.addRightImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
		// The version label is a hard-coded string, not read from the installed package.
		version.setText("V1.2");
	}

	private void onBackClick(View v) {
		finish();
	}
}
