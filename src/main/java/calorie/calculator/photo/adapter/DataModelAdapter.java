/*
 * Binds DataModel rows to item_jfc: Glide loads img into iv1, and title and miaoshu fill tv1 and
 * tv2. No data is passed to the constructor, so the list starts empty until the caller supplies
 * it.
 */
package calorie.calculator.photo.adapter;

import calorie.calculator.photo.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public DataModelAdapter() {
        super(R.layout.item_jfc);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        Glide.with(getContext()).load(item.img).into(baseViewHolder.getView(R.id.iv1));
        baseViewHolder.setText(R.id.tv1,item.title);
        baseViewHolder.setText(R.id.tv2,item.miaoshu);
    }
}
