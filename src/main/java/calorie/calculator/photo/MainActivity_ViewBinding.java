package calorie.calculator.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ueoxni.fibiam.oijaa.R;

/**
 * Binds views by id and routes all four tab buttons to MainActivity.onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		// The pager field binds to R.id.pager, not to an id named viewPager.
		target.viewPager = c.c(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
		target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		target.bg = c.c(source, R.id.bg, "field 'bg'", ImageView.class);
		View view;
		// Each tab view is fetched first, then cast and assigned, so its click listener attaches
		// to the same view.
		view = c.b(source, R.id.qib1, "field 'qib1' and method 'onClick'");
		target.qib1 = c.a(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new b() {
			@Override
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		view = c.b(source, R.id.qib2, "field 'qib2' and method 'onClick'");
		target.qib2 = c.a(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new b() {
			@Override
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		view = c.b(source, R.id.qib3, "field 'qib3' and method 'onClick'");
		target.qib3 = c.a(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new b() {
			@Override
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		view = c.b(source, R.id.qib4, "field 'qib4' and method 'onClick'");
		target.qib4 = c.a(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
		view.setOnClickListener(new b() {
			@Override
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		// bannerView2 is bound last, after the tab listeners are attached.
		target.bannerView2 = c.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
	}

	@Override
	public void unbind() {}
}
