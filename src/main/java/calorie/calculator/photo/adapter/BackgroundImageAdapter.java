package calorie.calculator.photo.adapter;

import android.widget.ImageView;

import calorie.calculator.photo.entity.Spmodel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ueoxni.fibiam.oijaa.R;

public class BackgroundImageAdapter extends g.a.a.a.a.a<Spmodel, BaseViewHolder> {
    public BackgroundImageAdapter() {
        // The backgrounds come from the fixed list in Spmodel.getlist().
        super(R.layout.item_tabsp,Spmodel.getlist());
    }

    @Override
    protected void h(BaseViewHolder baseViewHolder, Spmodel item) {
        com.bumptech.glide.b.u(o()).r(item.img).o0((ImageView)baseViewHolder.getView(R.id.bg1));
    }
}
