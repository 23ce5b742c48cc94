/* Stand-in for QMUI's library init (QMUISwipeBackActivityManager.init): nothing needs setting up here. */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class e_2 {
    public static void d(Application application) {
    }
}
