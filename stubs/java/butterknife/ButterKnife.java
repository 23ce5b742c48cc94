/*
 * Stand-in for ButterKnife: runs the generated <TargetClass>_ViewBinding of the target's class, or
 * of its nearest superclass that has one, against the given view.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private static final Unbinder EMPTY = new Unbinder() {
    };

    private ButterKnife() {
    }

    /** Binds an activity against its window's decor view. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            // ButterKnife also stops at androidx classes. Here the search goes on through androidx
            // superclasses such as FragmentActivity, and each one costs a failed class lookup.
            if (name.startsWith("android.") || name.startsWith("java.")) {
                break;
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create binding for " + name, e);
            }
        }
        return EMPTY;
    }
}
