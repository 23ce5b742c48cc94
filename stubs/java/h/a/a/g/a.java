/* Stand-in for RxJava's Observer: d(value) is onNext. */
package h.a.a.g;

public interface a<T> {
    void d(T value);

    void onComplete();

    void onError(Throwable e);
}
