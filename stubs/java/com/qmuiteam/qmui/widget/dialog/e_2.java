/*
 * Stand-in for QMUI's tip dialog (QMUITipDialog): a plain mark for its type (1 loading, 2 success,
 * 3 error, 4 info) above its text. Built by e_2.a: f(type), g(text), a().
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
    }

    public static class a {
        private static final String[] MARKS = {"…", "✓", "✕", "ℹ"};
        private final Context context;
        private int type;
        private CharSequence text;

        public a(Context context) {
            this.context = context;
        }

        public a f(int type) {
            this.type = type;
            return this;
        }

        public a g(CharSequence text) {
            this.text = text;
            return this;
        }

        public e_2 a() {
            e_2 dialog = new e_2(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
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
