/*
 * Stand-in for QMUI's message dialog (QMUIDialog with its MessageDialogBuilder b_2): title,
 * message and a row of action buttons; each action's listener gets the dialog and its index.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class b extends Dialog {
    public interface ActionListener {
        void onClick(b dialog, int index);
    }

    public b(Context context) {
        super(context);
    }

    public static class b_2 {
        private final Context context;
        private final b dialog;
        private final LinearLayout actions;
        private String title;
        private CharSequence message;

        public b_2(Context context) {
            this.context = context;
            this.dialog = new b(context);
            this.actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
        }

        public b_2 t(String title) {
            this.title = title;
            return this;
        }

        public b_2 A(CharSequence message) {
            this.message = message;
            return this;
        }

        public b_2 c(String text, ActionListener listener) {
            Button button = new Button(context);
            button.setText(text);
            int index = actions.getChildCount();
            button.setOnClickListener(v -> listener.onClick(dialog, index));
            actions.addView(button);
            return this;
        }

        /** Creates and shows the dialog. */
        public b u() {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(48, 48, 48, 24);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                box.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                box.addView(messageView);
            }
            box.addView(actions);
            dialog.setContentView(box);
            dialog.show();
            return dialog;
        }
    }
}
