/*
 * Binds ScglModel weight records to item_tz rows: time goes in tv1, and tv2 shows the weight with
 * a label and unit. For example, a weight of 120 shows as "体重  120斤".
 */
package calorie.calculator.photo.adapter;

import calorie.calculator.photo.entity.ScglModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class WeightRecordAdapter extends BaseQuickAdapter<ScglModel, BaseViewHolder> {
    public WeightRecordAdapter() {
        super(R.layout.item_tz);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScglModel item) {
        baseViewHolder.setText(R.id.tv1,item.time);
        baseViewHolder.setText(R.id.tv2,"体重  "+item.weight+"斤");
    }
}
