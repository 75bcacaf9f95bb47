package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.NoteDetailModel;

public class NoteDetailAdapter extends f.a.a.a.a.a<NoteDetailModel, BaseViewHolder> {

    public NoteDetailAdapter(List<NoteDetailModel> list) {
        super(list);
        U(0, R.layout.note_detail_cell1);
        U(1, R.layout.note_detail_cell2);
    }

    @Override
    protected void j(BaseViewHolder holder, NoteDetailModel item) {
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.date, item.date);
            holder.setText(R.id.week, item.week);
            holder.setText(R.id.content, item.content);
        } else {
            com.bumptech.glide.b.u(holder.itemView).t(item.path).p0((ImageView) holder.findView(R.id.img));
        }
    }
}
