/*
 * Shows the LabelUtils.getLabels() strings as single-select text items and colours the selected
 * item differently from the rest. Selection starts at index 2 and changes through
 * SingleSelectAdapter.setSelectedPosition, which redraws the old and the new row.
 */
package calorie.calculator.photo.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import calorie.calculator.photo.util.LabelUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ueoxni.fibiam.oijaa.R;

public class PhotographAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    public PhotographAdapter() {
        super(R.layout.item_photograph, LabelUtils.getLabels());
        this.selectedPosition = 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_item);
        textView.setText(item);
        // getItemPosition finds the row by its string, and only the row matching selectedPosition
        // takes the first colour; every other row gets the second.
        textView.setTextColor(getItemPosition(item) == this.selectedPosition ? 0xFF0A69FF : 0xFF000000);

        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // Each label takes one fifth of the width returned by getScreenWidth, so five fit across.
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(getContext()) / 5;
        textView.setLayoutParams(layoutParams);

    }
}
