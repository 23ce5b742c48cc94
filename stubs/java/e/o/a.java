/* Stand-in for MultiDex (MultiDex.install): nothing to install on this host. */
package e.o;

import android.content.Context;

public final class a {
    private a() {
    }

    public static void l(Context context) {
    }
}
