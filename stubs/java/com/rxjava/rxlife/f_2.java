/*
 * Stand-in for RxLife's bound observable (ObservableLife): runs the call on a background thread and
 * hands its outcome to the observer on the main thread, unless the owner has been destroyed by then.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rx-call");
        t.setDaemon(true);
        return t;
    });

    private final Callable<T> source;
    private final h_2 scope;

    public f_2(Callable<T> source, h_2 scope) {
        this.source = source;
        this.scope = scope;
    }

    /** subscribe(observer): d(result) then onComplete(), or onError(e). */
    public void a(h.a.a.g.a<T> observer) {
        EXECUTOR.execute(() -> {
            Runnable outcome;
            try {
                T result = source.call();
                outcome = () -> {
                    observer.d(result);
                    observer.onComplete();
                };
            } catch (Throwable e) {
                outcome = () -> observer.onError(e);
            }
            Runnable deliver = outcome;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scope.alive()) {
                    deliver.run();
                }
            });
        });
    }
}
