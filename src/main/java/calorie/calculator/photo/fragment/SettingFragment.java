/*
 * Settings screen: it sets the title, shows a toggle for personalized recommendations, and sends
 * clicks on four views to feedback and privacy screens. The toggle's icon follows
 * AdSdkHelper.isAdNoticeOpen(). The icon is read once in initViews and switched together with the
 * stored flag in viewClick. The toggle is visible only for three release channels, read from a
 * string resource.
 */
package calorie.calculator.photo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import calorie.calculator.photo.ad.AdSdkHelper;
import calorie.calculator.photo.activty.FeedbackActivity;
import calorie.calculator.photo.activty.PrivacyActivity;
import calorie.calculator.photo.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

public class SettingFragment extends BaseFragment {


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {

        topBar.setTitle("我的");
        // The starting icon comes from the stored flag, so it matches the choice saved earlier.
        if (AdSdkHelper.isAdNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle shows only when the channel resource equals one of the three literal names.
        // Otherwise it is GONE and takes no layout space.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }


    }

    /**
     * One handler serves four views, dispatched by id; any other id falls through and does
     * nothing.
     */
    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            // 开关个性化推荐
            case R.id.qib_user_notice: {

                // Reads the current flag, then sets the icon, the flag and the toast to the
                // opposite state, so each tap inverts the setting once.
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setAdNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setAdNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.feedback: {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
            }
            break;
            case R.id.layoutPrivacy: {
                // Both entries open the same activity: the second argument chooses the page, 0
                // here and 1 for the policy view.
                PrivacyActivity.start(getContext(), 0);
                break;
            }
            case R.id.policy: {
                PrivacyActivity.start(getContext(), 1);
                break;
            }
        }
    }


    /**
     * Bound to the resource id R.id.topbar, whose spelling differs from this field name.
     */
    @BindView
    QMUITopBarLayout topBar;

    @BindView
    ImageView qib_user_notice;


}
