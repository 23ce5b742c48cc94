/* Stand-in for QMUI's display helper (QMUIDisplayHelper): the screen width in pixels. */
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
