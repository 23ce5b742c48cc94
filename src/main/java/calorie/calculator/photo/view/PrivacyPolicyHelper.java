/*
 * Decides on each start whether to show the agreement prompt by reading one flag from the privacy
 * preferences. showIfNeeded builds the message with two clickable links through appendLink, shows
 * a dialog that back presses cannot dismiss, and reports the choice to the caller's
 * PrivacyCallback. Only the agree button stores the flag, so declining brings the prompt back on
 * the next start.
 */
package calorie.calculator.photo.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import calorie.calculator.photo.activty.PrivacyActivity;

/**
 * The privacy prompt of the first start: its links open the privacy policy (PrivacyActivity type 0)
 * and the user agreement (type 1); an agreement is remembered, so later starts skip the prompt.
 */
public class PrivacyPolicyHelper {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns whether the prompt is shown; when it is, the callback gets the user's answer.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Already agreed: returns false without building the dialog, and the callback is not
        // called.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        SpannableStringBuilder message = new SpannableStringBuilder("请您阅读并同意");
        appendLink(message, "《隐私政策》", activity, 0);
        message.append("和");
        appendLink(message, "《用户协议》", activity, 1);
        message.append("后开始使用。");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("隐私政策与用户协议")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // apply writes the flag in the background; onConfirm runs without waiting for
                    // it.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onConfirm();
                })
                .setNegativeButton("不同意", (d, which) -> callback.onCancel())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, String link, Activity activity, int type) {
        // The start is taken before the append, so the span covers exactly the link: after the
        // 7-character opening text, the first link spans 7 to 13.
        int start = text.length();
        text.append(link);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge, like the 和 that
        // follows, out of the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
