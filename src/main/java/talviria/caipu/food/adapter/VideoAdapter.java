package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.VideoModel;

public class VideoAdapter extends f.a.a.a.a.a<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(data);
        U(1,R.layout.video_title);
        U(2,R.layout.video_cell1);
        U(3,R.layout.video_cell);
    }

    @Override
    protected void j(BaseViewHolder holder, VideoModel item) {
        switch (holder.getItemViewType()){
            case 1:
                holder.setText(R.id.title,item.name);
                break;
            case 2:
                com.bumptech.glide.b.u(holder.itemView).s(item.cover)
                        .p0((ImageView) holder.findView(R.id.img));
                break;
            case 3:
                holder.setText(R.id.title,item.name);
                com.bumptech.glide.b.u(holder.itemView).s(item.cover)
                        .p0((ImageView) holder.findView(R.id.img));
                break;
        }
    }
}
