/* Stand-in for MultiDex (MultiDex.install): nothing to install on this host. */
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
