/*
 * Stand-in for androidx.fragment's Fragment: the lifecycle callbacks that FragmentManager runs,
 * access to the host activity and view, and result launchers whose results the host delivers.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class Fragment {
    FragmentActivity host;
    View view;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public View getView() {
        return view;
    }

    public final String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * The request code is taken from the host's FragmentManager at the first launch, so the
     * launcher may be registered at any point of the lifecycle.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // In androidx, registering after the fragment is created throws IllegalStateException.
        // Here the request code is only taken at the first launch and taken again if the host's
        // FragmentManager changes.
        return new ActivityResultLauncher<I>() {
            private FragmentManager owner;
            private int requestCode;

            @Override
            public void launch(I input) {
                FragmentActivity activity = requireActivity();
                FragmentManager manager = activity.getSupportFragmentManager();
                if (owner != manager) {
                    owner = manager;
                    requestCode = manager.registerResultHandler(
                            (resultCode, data) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
                }
                activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            }
        };
    }
}
