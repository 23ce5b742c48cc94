package calorie.calculator.photo.adapter;

import android.widget.ImageView;

import calorie.calculator.photo.entity.DataModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class DataModelAdapter extends g.a.a.a.a.a<DataModel, BaseViewHolder> {
    public DataModelAdapter() {
        // No data is passed here; rows appear only after data is set on the adapter.
        super(R.layout.item_jfc);
    }

    @Override
    protected void h(BaseViewHolder baseViewHolder, DataModel item) {
        // Loads item.img into iv1 through Glide using the adapter's context.
        com.bumptech.glide.b.u(o()).r(item.img).o0((ImageView) baseViewHolder.getView(R.id.iv1));
        baseViewHolder.setText(R.id.tv1,item.title);
        baseViewHolder.setText(R.id.tv2,item.miaoshu);
    }
}
