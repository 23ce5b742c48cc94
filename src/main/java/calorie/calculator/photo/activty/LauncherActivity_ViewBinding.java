/*
 * Binds the splash_container FrameLayout from the root view into
 * LauncherActivity.mSplashContainer. Utils.findRequiredViewAsType is expected to fail if the view
 * is missing or of the wrong type.
 */
package calorie.calculator.photo.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ueoxni.fibiam.oijaa.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
        launcherActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}
