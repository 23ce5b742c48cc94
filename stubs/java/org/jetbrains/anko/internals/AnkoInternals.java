/* Stand-in for anko's internal intent helper (AnkoInternals.internalStartActivity): starts an activity with the pairs as extras. */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    /** The app passes Integer and String (possibly null) values. */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> pair : params) {
            Object value = pair.getSecond();
            if (value instanceof Integer) {
                intent.putExtra(pair.getFirst(), (int) (Integer) value);
            } else {
                intent.putExtra(pair.getFirst(), (String) value);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
