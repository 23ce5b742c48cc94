package calorie.calculator.photo.adapter;

import android.widget.ImageView;

import calorie.calculator.photo.entity.KllModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class CalorieAdapter extends g.a.a.a.a.a<KllModel, BaseViewHolder> {
    String unit = "大卡/100g";
    public CalorieAdapter() {
        // The rows come from a fixed list built by KllModel.getlist1().
        super(R.layout.item_kll,KllModel.getlist1());
    }

    @Override
    protected void h(BaseViewHolder baseViewHolder, KllModel item) {
        com.bumptech.glide.b.u(o()).r(item.img).o0((ImageView) baseViewHolder.getView(R.id.iv1));
        baseViewHolder.setText(R.id.tv1,item.name);
        // The value is joined straight to the unit, e.g. 52 gives "52大卡/100g".
        baseViewHolder.setText(R.id.tv2,item.kll+unit);
    }
}
