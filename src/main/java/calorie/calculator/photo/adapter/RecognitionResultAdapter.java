/*
 * Binds recognition results to rows: keyword goes in tv_item1 and root in tv_item2, and tv_item3
 * shows only when the item has baike info with a non-empty description.
 */
package calorie.calculator.photo.adapter;

import android.text.TextUtils;

import calorie.calculator.photo.entity.RecognitionResultItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {

    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecognitionResultItem item) {
        helper.setText(R.id.tv_item1, item.getKeyword());
        helper.setText(R.id.tv_item2, item.getRoot());
        // A null baike info, or a null or empty description, hides tv_item3.
        helper.setVisible(R.id.tv_item3, item.getBaike_info() != null && !TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }
}
