package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.CTFoodModel;

public class FoodListAdapter extends f.a.a.a.a.b<CTFoodModel, BaseViewHolder> {

    public FoodListAdapter() {
        super(R.layout.home_cell);
    }

    @Override
    protected void j(BaseViewHolder holder, CTFoodModel item) {
        holder.setText(R.id.title, item.title);
        com.bumptech.glide.b.u(holder.itemView).t(item.imgurl).p0((ImageView) holder.findView(R.id.img));
    }
}
