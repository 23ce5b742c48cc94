/*
 * Stand-in for QMUI's QMUITopBarLayout: a bar with a centred title, buttons on the left and buttons
 * on the right. setTitle sets the title, addLeftBackImageButton adds the back button,
 * addRightImageButton and addRightTextButton add right buttons with an id.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends FrameLayout {
    private final LinearLayout leftButtons;
    private final LinearLayout rightButtons;
    private TextView title;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButtons = addSide(Gravity.START | Gravity.CENTER_VERTICAL);
        rightButtons = addSide(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private LinearLayout addSide(int gravity) {
        LinearLayout side = new LinearLayout(getContext());
        side.setGravity(Gravity.CENTER_VERTICAL);
        addView(side, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return side;
    }

    private <V extends View> V addButton(LinearLayout side, V button, int id) {
        button.setId(id);
        button.setClickable(true);
        side.addView(button);
        return button;
    }

    public TextView setTitle(String text) {
        if (title == null) {
            title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        title.setText(text);
        return title;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    /** The back button on the left. */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton back = new QMUIAlphaImageButton(getContext());
        back.setContentDescription("back");
        // QMUI's arrow is library art that isn't here: a plain dark square stands in for it.
        GradientDrawable arrow = new GradientDrawable();
        arrow.setColor(0xFF111111);
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        arrow.setSize(size, size);
        back.setImageDrawable(arrow);
        return addButton(leftButtons, back, View.NO_ID);
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableRes, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setImageResource(drawableRes);
        return addButton(rightButtons, button, id);
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        return addButton(rightButtons, button, id);
    }
}
