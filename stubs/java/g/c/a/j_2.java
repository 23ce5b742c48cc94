/* Stand-in for a library's debug switch that App sets at start: nothing here logs, so it has no effect. */
package g.c.a;

public final class j_2 {
    private j_2() {
    }

    public static void i(boolean flag) {
    }
}
