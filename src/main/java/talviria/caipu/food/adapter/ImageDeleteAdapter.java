/*
 * Shows image paths in tab3_img_cell rows and reports taps on each row's delete view to one
 * OnDeleteListener. The adapter never removes the item itself, so whoever listens must update the
 * data and refresh the list.
 */
package talviria.caipu.food.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import talviria.caipu.food.R;

public class ImageDeleteAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnDeleteListener {

        /**
         * Receives the path bound to the row whose delete view was tapped.
         */
        void onDelete(String path);
    }

    private OnDeleteListener deleteListener;

    public ImageDeleteAdapter(List<String> data) {
        super(R.layout.tab3_img_cell, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final String path) {
        com.bumptech.glide.Glide.with(holder.itemView).load(path).into((ImageView) holder.findView(R.id.img));
        holder.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with none set, a tap does nothing.
                if (deleteListener != null) {
                    deleteListener.onDelete(path);
                }
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }
}
