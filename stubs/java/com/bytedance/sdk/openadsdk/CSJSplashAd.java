/* Stand-in for the Pangle ad SDK's splash ad (CSJSplashAd): a coloured block that closes itself after 1.5 s. */
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    static final long SHOW_MS = 1500;
    /** Close type reported when the countdown runs out. */
    static final int CLOSE_COUNTDOWN = 3;
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** The listener is read when each callback fires, since callers set it after this call. */
    public void showSplashView(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("广告");
        view.setTextSize(32);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F7FBF);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
            }
        }, SHOW_MS);
    }
}
