/* Stand-in for RxLife's scope (RxLife.to(owner)): ties a call's delivery to an activity's lifetime. */
package com.rxjava.rxlife;

import android.app.Activity;

public final class h_2 {
    private final Activity owner;

    private h_2(Activity owner) {
        this.owner = owner;
    }

    public static h_2 c(Activity owner) {
        return new h_2(owner);
    }

    boolean alive() {
        return owner != null && !owner.isDestroyed();
    }
}
