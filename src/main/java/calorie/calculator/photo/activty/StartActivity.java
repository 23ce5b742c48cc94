/*
 * Entry screen that either shows the privacy-policy prompt or goes straight on. Every path ends
 * with finish, and LauncherActivity opens only on confirm or when showIfNeeded reports that no
 * prompt was shown.
 */
package calorie.calculator.photo.activty;

import android.content.Intent;

import com.ueoxni.fibiam.oijaa.R;

import calorie.calculator.photo.base.BaseActivity;
import calorie.calculator.photo.view.PrivacyPolicyHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean showed = PrivacyPolicyHelper.showIfNeeded(this, new PrivacyPolicyHelper.PrivacyCallback() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        // A false result takes the launch path here directly; a true result leaves the choice to
        // the callback above.
        if (!showed) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
