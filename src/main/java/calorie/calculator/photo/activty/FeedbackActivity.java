/*
 * Feedback form with a content field and a contact field. The submit button requires both to be
 * non-empty, then shows a success tip, clears the content field and closes the screen.
 */
package calorie.calculator.photo.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import calorie.calculator.photo.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

public class FeedbackActivity extends BaseActivity {

	@BindView QMUITopBarLayout topBar;
	@BindView EditText etContent;
	@BindView
	EditText etphonenum;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_feedback;
	}

	@Override
	protected void initData() {
		topBar.setTitle("建议反馈");
		// The right-hand image button of the top bar acts as the back button and only finishes the
		// screen.
		topBar.addRightImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
	}

	private void onBackClick(View v) {
		finish();
	}

	@OnClick
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.btnSubmit:
				// Either field being empty stops submission, with the error tip anchored to the
				// content field in both cases.
				if(TextUtils.isEmpty(etphonenum.getText())||TextUtils.isEmpty(etContent.getText())){
					showErrorTip(etContent, "请先填写意见或者联系方式");
					return;
				}
				showWarningTip(etContent, "提交成功");
				etContent.setText("");
				finish();
				break;
		}
	}
}
