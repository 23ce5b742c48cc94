/*
 * Stand-in for androidx.fragment's FragmentManager: holds the host activity and its added
 * fragments, runs their lifecycle, and owns the request codes of the fragments' result launchers.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private final Map<Integer, BiConsumer<Integer, Intent>> resultHandlers = new HashMap<>();
    /** Above 16 bits, so launcher codes never meet the app's own request codes. */
    private int nextRequestCode = 0x10000;
    private boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Attaches and creates the fragment, puts its view into container, and resumes it if the host is resumed. */
    public void add(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        fragments.add(fragment);
        fragment.onAttach(host);
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        fragment.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view, null);
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onResume();
        }
    }

    void dispatchPause() {
        resumed = false;
    }

    void dispatchDestroy() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onDestroy();
        }
    }

    int registerResultHandler(BiConsumer<Integer, Intent> handler) {
        int code = nextRequestCode++;
        resultHandlers.put(code, handler);
        return code;
    }

    void deliverResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> handler = resultHandlers.get(requestCode);
        if (handler != null) {
            handler.accept(resultCode, data);
        }
    }
}
