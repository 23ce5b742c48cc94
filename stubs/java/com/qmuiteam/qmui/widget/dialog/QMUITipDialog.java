/*
 * Stand-in for QMUI's tip dialog (QMUITipDialog): a plain mark for its icon type (loading, success,
 * fail, info) above its text. Built by QMUITipDialog.Builder: setIconType(type), setTipWord(text),
 * create().
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {
    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private static final String[] MARKS = {"…", "✓", "✕", "ℹ"};
        private final Context context;
        private int type;
        private CharSequence text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTipWord(CharSequence text) {
            this.text = text;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            // In QMUI the loading type shows an animated spinner and the other types show icons.
            // Here each type is a static text mark, and 0, QMUI's no-icon type, shows nothing.
            if (type >= 1 && type <= MARKS.length) {
                box.addView(label(MARKS[type - 1]));
            }
            if (!TextUtils.isEmpty(text)) {
                box.addView(label(text));
            }
            dialog.setContentView(box);
            return dialog;
        }

        private TextView label(CharSequence value) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(value);
            return view;
        }
    }
}
