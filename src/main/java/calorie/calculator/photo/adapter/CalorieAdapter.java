/*
 * Lists the KllModel.getlist1() entries. Each row shows the item's image through Glide, its name,
 * and its kll value followed by the per-100g unit text.
 */
package calorie.calculator.photo.adapter;

import calorie.calculator.photo.entity.KllModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class CalorieAdapter extends BaseQuickAdapter<KllModel, BaseViewHolder> {
    String unit = "大卡/100g";
    public CalorieAdapter() {
        super(R.layout.item_kll,KllModel.getlist1());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, KllModel item) {
        Glide.with(getContext()).load(item.img).into(baseViewHolder.getView(R.id.iv1));
        baseViewHolder.setText(R.id.tv1,item.name);
        // Plain string concatenation, so a kll of 52 shows as "52大卡/100g".
        baseViewHolder.setText(R.id.tv2,item.kll+unit);
    }
}
