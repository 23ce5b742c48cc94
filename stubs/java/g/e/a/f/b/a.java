/* Stand-in for a library's holder of the application context, which App fills at start. */
package g.e.a.f.b;

import android.content.Context;

public final class a {
    public static Context a;

    private a() {
    }
}
