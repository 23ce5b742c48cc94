/*
 * Demo screen with four buttons that launch a media picker for one picture, or for up to nine
 * pictures, videos or audio files. All four share one launcher registered in onAttach. Each
 * request carries its own code from 1 to 4, which onMediaPicked switches on to build a message.
 * That message is shown with showTipDialog, anchored on the top bar. onFirstShow reads the view,
 * so it runs after onAttach, and the launcher already exists when a button is tapped.
 */
package calorie.calculator.photo.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import calorie.calculator.photo.ViewIds;
import calorie.calculator.photo.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;
import com.ueoxni.fibiam.oijaa.R;

public final class TestFragment extends BaseFragment {
	/**
	 * Set in onAttach; each launch helper returns without doing anything while it is still null.
	 */
	private ActivityResultLauncher<PickMediaParams> mediaLauncher;

	/**
	 * Requests one picture with code 1 and no max call.
	 */
	private static final void launchSingleMediaPicker(TestFragment fragment, View view) {
		ActivityResultLauncher<PickMediaParams> launcher = fragment.mediaLauncher;
		if (launcher == null) {
			return;
		}
		PickMediaParams params = new PickMediaParams();
		params.picture();
		params.requestCode(1);
		launcher.launch(params);
	}

	/**
	 * Same as the single pick but with max(9) and code 2; onMediaPicked uses the code to tell the
	 * results apart.
	 */
	private static final void launchImagePicker(TestFragment fragment, View view) {
		ActivityResultLauncher<PickMediaParams> launcher = fragment.mediaLauncher;
		if (launcher == null) {
			return;
		}
		PickMediaParams params = new PickMediaParams();
		params.picture();
		params.max(9);
		params.requestCode(2);
		launcher.launch(params);
	}

	/**
	 * Videos, up to nine, with code 3.
	 */
	private static final void launchVideoPicker(TestFragment fragment, View view) {
		ActivityResultLauncher<PickMediaParams> launcher = fragment.mediaLauncher;
		if (launcher == null) {
			return;
		}
		PickMediaParams params = new PickMediaParams();
		params.video();
		params.max(9);
		params.requestCode(3);
		launcher.launch(params);
	}

	/**
	 * Audio, up to nine, with code 4.
	 */
	private static final void launchAudioPicker(TestFragment fragment, View view) {
		ActivityResultLauncher<PickMediaParams> launcher = fragment.mediaLauncher;
		if (launcher == null) {
			return;
		}
		PickMediaParams params = new PickMediaParams();
		params.audio();
		params.max(9);
		params.requestCode(4);
		launcher.launch(params);
	}

	/**
	 * Shows nothing when isPicker() is false, and codes other than 1–4 return without a dialog.
	 * Code 1 shows the first picked item's path, so it needs at least one item. Codes 2–4 show a
	 * count; for example, three videos give a message containing 3.
	 */
	private static final void onMediaPicked(TestFragment fragment, PickMediaResult result) {
		if (result.isPicker()) {
			View topBar = null;
			View viewById;
			String message;
			switch (result.getRequestCode()) {
				case 1:
					viewById = fragment.getView();
					if (viewById != null) {
						// topBar stays null when the fragment has no view, and is passed to
						// showTipDialog that way.
						topBar = viewById.findViewById(ViewIds.topBar);
					}
					message = result.getResultData().get(0).getPath();
					break;

				case 2:
					viewById = fragment.getView();
					if (viewById != null) {
						topBar = viewById.findViewById(ViewIds.topBar);
					}
					message = "选择了" + result.getResultData().size() + "张图片";
					break;

				case 3:
					viewById = fragment.getView();
					if (viewById != null) {
						topBar = viewById.findViewById(ViewIds.topBar);
					}
					message = "选择了" + result.getResultData().size() + "个视频";
					break;

				case 4:
					viewById = fragment.getView();
					if (viewById != null) {
						topBar = viewById.findViewById(ViewIds.topBar);
					}
					message = "选择了" + result.getResultData().size() + "个音频";
					break;

				default:
					return;
			}
			fragment.showTipDialog(topBar, message);
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_test;
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void onFirstShow() {
		View viewById2 = getView();
		// The ids come from ViewIds, and the cast assumes the view is a QMUITopBarLayout.
		QMUITopBarLayout topBar = (QMUITopBarLayout) (viewById2 == null ? null : viewById2.findViewById(ViewIds.topBar));
		topBar.setTitle(R.string.app_name);
		View viewById3 = getView();
		((Button) (viewById3 == null ? null : viewById3.findViewById(ViewIds.btnPickOne))).setOnClickListener(it -> launchSingleMediaPicker(this, it));
		View viewById4 = getView();
		((Button) (viewById4 == null ? null : viewById4.findViewById(ViewIds.btnPickImages))).setOnClickListener(it -> launchImagePicker(this, it));
		View viewById5 = getView();
		((Button) (viewById5 == null ? null : viewById5.findViewById(ViewIds.btnPickVideos))).setOnClickListener(it -> launchVideoPicker(this, it));
		View viewById6 = getView();
		Button button = (Button)(viewById6 == null ? null : viewById6.findViewById(ViewIds.btnPickAudios));
		button.setOnClickListener(it -> launchAudioPicker(this, it));
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Registering in onAttach meets the AndroidX rule that launchers are registered before the
		// fragment is created. Every result is handed to onMediaPicked.
		this.mediaLauncher = registerForActivityResult(new PickMediaContract(), it -> onMediaPicked(this, it));
	}
}
