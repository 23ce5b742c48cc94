/*
 * Binds the fixed Spmodel.getlist() data, passed in at construction, to item_tabsp rows; for each
 * row Glide loads the item's img into the bg1 view.
 */
package calorie.calculator.photo.adapter;

import calorie.calculator.photo.entity.Spmodel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class BackgroundImageAdapter extends BaseQuickAdapter<Spmodel, BaseViewHolder> {
    public BackgroundImageAdapter() {
        super(R.layout.item_tabsp,Spmodel.getlist());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Spmodel item) {
        Glide.with(getContext()).load(item.img).into(baseViewHolder.getView(R.id.bg1));
    }
}
