/*
 * A BaseQuickAdapter that tracks one selected index, which subclasses read when they bind rows.
 */
package calorie.calculator.photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns false with no change when p is already selected or lies past the last item.
     * Otherwise it stores p and redraws the previous and new rows. Example: with 5 items, 4 is
     * accepted and 5 is refused.
     */
    public boolean setSelectedPosition(int p) {
        if(selectedPosition == p) return false;

        if(p > getItemCount() - 1) return false;
        int last = selectedPosition;
        selectedPosition = p;
        notifyItemChanged(last);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
