/* Stand-in for QMUI's library init (QMUISwipeBackActivityManager.init): nothing needs setting up here. */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    public static void init(Application application) {
    }
}
