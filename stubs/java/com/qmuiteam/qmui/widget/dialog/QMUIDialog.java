/*
 * Stand-in for QMUI's message dialog (QMUIDialog with its MessageDialogBuilder MessageDialogBuilder): title,
 * message and a row of action buttons; each action's listener gets the dialog and its index.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends Dialog {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public QMUIDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private final QMUIDialog dialog;
        private final LinearLayout actions;
        private String title;
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            this.context = context;
            this.dialog = new QMUIDialog(context);
            this.actions = new LinearLayout(context);
            actions.setGravity(Gravity.END);
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder addAction(String text, ActionListener listener) {
            Button button = new Button(context);
            button.setText(text);
            int index = actions.getChildCount();
            button.setOnClickListener(v -> listener.onClick(dialog, index));
            actions.addView(button);
            return this;
        }

        /** Creates and shows the dialog. */
        public QMUIDialog show() {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            // Padding is in raw pixels and the views are unstyled, whereas QMUI sizes and styles
            // the dialog from its theme.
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
