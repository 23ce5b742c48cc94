/*
 * Stand-in for androidx.recyclerview's RecyclerView: a plain LinearLayout that holds one item view
 * per adapter position (no recycling, no scrolling of its own). HORIZONTAL and VERTICAL are
 * LinearLayout's. The adapter's notify calls rebuild or rebind the item views.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private boolean reverseLayout;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
        reverseLayout = layout.reverseLayout;
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every holder is created with view type 0. Androidx instead passes
            // getItemViewType(position), so adapters with several view types get only type 0 here.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            // With reverseLayout, each new item is inserted at index 0, so position 0 ends up last
            // among the children.
            addView(holder.itemView, reverseLayout ? 0 : -1);
            adapter.bind(holder, position);
        }
    }

    private void rebind(int position) {
        // If the item count changed, all views are rebuilt. Otherwise only the one holder is
        // rebound, and an out-of-range position is ignored.
        if (holders.size() != adapter.getItemCount()) {
            rebuild();
        } else if (position >= 0 && position < holders.size()) {
            adapter.bind(holders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        @SuppressWarnings("unchecked")
        private void bind(ViewHolder holder, int position) {
            onBindViewHolder((VH) holder, position);
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
