/*
 * Binds the feedback screen's top bar and two text fields by id and attaches a debouncing click
 * listener to the submit button that forwards to onViewClick. A missing or mistyped view throws
 * during binding with the field or method named.
 */
package calorie.calculator.photo.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
		target.etphonenum = Utils.findRequiredViewAsType(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);
		View view;
		// The submit button is not stored in a field; only its listener holds onto it through the
		// target.
		view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}

	@Override
	public void unbind() {}
}
