/* Stand-in for RxJava's Observable: a deferred call that runs once an observer subscribes through RxLife. */
package h.a.a.b;

import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.util.concurrent.Callable;

public class d<T> {
    private final Callable<T> source;

    public d(Callable<T> source) {
        this.source = source;
    }

    /** to(RxLife.to(owner)): binds the call to the owner's lifetime. */
    public f_2<T> g(h_2 scope) {
        return new f_2<>(source, scope);
    }
}
