/*
 * Main screen that hosts four tab pages in a pager and switches them with four image buttons. A
 * separate photo button shows an ad first; per AdActivity's flow, onAdFinished then opens the
 * photo recognition screen. initData builds the pages, wires the photo button and sets up banner
 * and, in one ad mode, fullscreen video ads. Picking a tab resets all four icons and highlights
 * the chosen one, so icon and page stay in step.
 */
package calorie.calculator.photo;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import calorie.calculator.photo.activty.RecognitionPhotographActivity;
import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.ad.AdConfig;
import calorie.calculator.photo.ad.FullscreenAdManager;
import calorie.calculator.photo.base.BaseFragment;
import calorie.calculator.photo.fragment.HomeFrament;
import calorie.calculator.photo.fragment.SettingFragment;
import calorie.calculator.photo.fragment.Tab2Frament;
import calorie.calculator.photo.fragment.Tab3Frament;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ueoxni.fibiam.oijaa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

	private ArrayList<BaseFragment> fragments;
	Map<Integer, String> maps = new HashMap<>();

	@BindView ImageView bg;
	@BindView QMUIViewPager viewPager;
	@BindView FrameLayout bannerView, bannerView2;
	@BindView QMUIAlphaImageButton qib1, qib2, qib3, qib4;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initData() {
		// 设置页面切换动画
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		initFragments();
		findViewById(R.id.photo).setOnClickListener(v -> showAdThenRun());
		initBanner();
	}

	// 初始化标签页
	private void initFragments() {
		// Pager position equals list index: onClick maps qib1 to 0 (home), qib2 to 1
		// (Tab3Frament), qib3 to 2 (Tab2Frament) and qib4 to 3 (settings), so reordering these
		// adds changes what each button shows.
		fragments = new ArrayList<>();

		fragments.add(new HomeFrament());
		fragments.add(new Tab3Frament());
		fragments.add(new Tab2Frament());

		fragments.add(new SettingFragment());

		viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));

		// Swiping is off so pages change only through the buttons, which are the only place the
		// selected icon is updated.
		viewPager.setSwipeable(false);

	}

	@Override
	protected void onAdFinished() {
		super.onAdFinished();
		// Posting defers the launch to the button's message queue, so it runs after the ad
		// callback has returned.
		qib1.post(new Runnable() {
			@Override
			public void run() {

				startActivity(new Intent(activity, RecognitionPhotographActivity.class));
			}
		});

	}

	private void resetTabImages() {
		qib1.setImageResource(R.mipmap.tab1_nor);
		qib2.setImageResource(R.mipmap.tab2_nor);
		qib3.setImageResource(R.mipmap.tab3_nor);
		qib4.setImageResource(R.mipmap.tab4_nor);
	}

	private void initBanner() {
		// Unlocked VIP users get neither banners nor the fullscreen video preload.
		if (AdConfig.vipUnlocked) {
			return;
		}
		// Mode 2 additionally preloads a fullscreen video bound to this activity; banners are
		// shown in every non-VIP case.
		if (AdConfig.adMode == 2) {
			FullscreenAdManager fullscreenAdManager = FullscreenAdManager.getInstance();
			fullscreenAdManager.setActivity(MainActivity.this);
			fullscreenAdManager.loadFullscreenVideo(false);
		}
		showBannerAd(bannerView, findViewById(R.id.bannerView2));
	}

	/**
	 * Serves fragments straight from the shared list by position, so the list order fixes each
	 * tab's position and the count is the list size (four here).
	 */
	private class FragmentsAdapter extends FragmentPagerAdapter {
		private List<BaseFragment> pages;

		public FragmentsAdapter(FragmentManager fm, List<BaseFragment> pages) {
			super(fm);
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return this.pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			return this.pages.get(position);
		}
	}

	@OnClick
	public void onClick(View v) {
		// qib1 and qib2 highlight before switching the page, qib3 and qib4 after; the final state
		// is the same in both orders.
		switch (v.getId()) {
			case R.id.qib1:
				resetTabImages();
				qib1.setImageResource(R.mipmap.tab1_sel);
				viewPager.setCurrentItem(0);

				break;
			case R.id.qib2:
				resetTabImages();
				qib2.setImageResource(R.mipmap.tab2_sel);
				viewPager.setCurrentItem(1);

				break;
			case R.id.qib3:
				viewPager.setCurrentItem(2);
				resetTabImages();
				qib3.setImageResource(R.mipmap.tab3_sel);

				break;
			case R.id.qib4:
				viewPager.setCurrentItem(3);
				resetTabImages();
				qib4.setImageResource(R.mipmap.tab4_sel);

				break;
		}
	}
}
