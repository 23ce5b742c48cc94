/* Stand-in for androidx.activity's ActivityResultLauncher: starts the activity that produces a result. */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
