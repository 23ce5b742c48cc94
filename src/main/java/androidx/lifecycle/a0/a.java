/*
 * Declares one public compile-time int constant, a, and nothing else.
 */
package androidx.lifecycle.a0;

public final class a {
    public static final int a = 0x7f080297;
}
