/* Stand-in for ButterKnife's Unbinder: what a binding returns; unbind does nothing unless a binding says so. */
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
