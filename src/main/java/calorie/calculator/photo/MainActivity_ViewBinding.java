/*
 * Binds MainActivity's views from the inflated layout: each required view is looked up by id, cast
 * to the field's type and stored on the target. The four tab buttons also get a debouncing click
 * listener forwarding to onClick, which is how tab selection is triggered. A missing id or a view
 * of the wrong type makes the lookup throw with a message naming the field, so layout and field
 * types must stay in agreement.
 */
package calorie.calculator.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ueoxni.fibiam.oijaa.R;

public class MainActivity_ViewBinding implements Unbinder {
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		// The pager field is filled from the view with id pager, not an id matching the field
		// name.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
		target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
		target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
		// Debouncing ignores a second click arriving before the first has been handled, so a rapid
		// double tap does not run onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
		target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
		target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
		target.qib4 = Utils.castView(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// bannerView2 is bound last; MainActivity still looks it up again by id when showing
		// banners.
		target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
	}

	/**
	 * Nothing is released or cleared, so the bound references stay on the activity.
	 */
	@Override
	public void unbind() {}
}
