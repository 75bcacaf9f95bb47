/*
 * Lays out VideoModel items as a mixed list with three row types: header rows with a name,
 * cover-only rows, and rows with both a name and a cover. Each type is registered with its own
 * layout and bound by the switch in convert.
 */
package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.VideoModel;

public class VideoAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(data);
        // These three type constants are the same ones the switch in convert handles.
        addItemType(VideoModel.TYPE_HEADER,R.layout.video_title);
        addItemType(VideoModel.TYPE_CELL1,R.layout.video_cell1);
        addItemType(VideoModel.TYPE_CELL2,R.layout.video_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        // A view type outside the three cases binds nothing.
        switch (holder.getItemViewType()){
            case VideoModel.TYPE_HEADER:
                holder.setText(R.id.title,item.name);
                break;
            case VideoModel.TYPE_CELL1:
                // TYPE_CELL1 rows show only the cover image, with no title.
                com.bumptech.glide.Glide.with(holder.itemView).load(item.cover)
                        .into((ImageView) holder.findView(R.id.img));
                break;
            case VideoModel.TYPE_CELL2:
                holder.setText(R.id.title,item.name);
                com.bumptech.glide.Glide.with(holder.itemView).load(item.cover)
                        .into((ImageView) holder.findView(R.id.img));
                break;
        }
    }
}
