/* Stand-in for QMUI's display helper (QMUIDisplayHelper): the screen width in pixels. */
package g.d.a.p;

import android.content.Context;

public class e_2 {
    public static int h(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
