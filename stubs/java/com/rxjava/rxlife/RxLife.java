/* Stand-in for RxLife (RxLife.to(owner)): ties a call's delivery to an activity's lifetime. */
package com.rxjava.rxlife;

import android.app.Activity;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> to(Activity owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
