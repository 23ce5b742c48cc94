/*
 * Stand-in for ButterKnife's DebouncingOnClickListener: an accepted click leaves a marker posted to
 * the main thread; any click (on any such listener) while the marker is still queued is dropped.
 */
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Runnable FRAME_PASSED = () -> {
    };
    private static Handler mainHandler;

    @Override
    public final void onClick(View v) {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (mainHandler.hasCallbacks(FRAME_PASSED)) {
            return;
        }
        mainHandler.post(FRAME_PASSED);
        doClick(v);
    }

    public abstract void doClick(View v);
}
