/*
 * Binds each CTFoodModel to a home_cell row, putting its title in the text view and loading imgurl
 * into the image view through Glide.
 */
package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.CTFoodModel;

public class FoodListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CTFoodModel, BaseViewHolder> {

    public FoodListAdapter() {
        super(R.layout.home_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, CTFoodModel item) {
        holder.setText(R.id.title, item.title);
        // into() on a recycled row's ImageView replaces that view's earlier Glide request, so
        // stale images are not shown.
        com.bumptech.glide.Glide.with(holder.itemView).load(item.imgurl).into((ImageView) holder.findView(R.id.img));
    }
}
