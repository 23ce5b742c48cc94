/* Stand-in for a library's debug switch set at app start: only remembers the flag. */
package g.c.a;

public final class j_2 {
    public static boolean debug;

    private j_2() {
    }

    public static void i(boolean flag) {
        debug = flag;
    }
}
