/*
 * Shows a note's details as a mixed list. CONTENT items use note_detail_cell1 with
 * already-formatted date, week and content strings, and every other item uses note_detail_cell2 to
 * show the image at path.
 */
package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.NoteDetailModel;

public class NoteDetailAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<NoteDetailModel, BaseViewHolder> {

    public NoteDetailAdapter(List<NoteDetailModel> list) {
        super(list);
        // BaseMultiItemQuickAdapter picks each row's layout from the item's type, so every type
        // must be registered here.
        addItemType(NoteDetailModel.CONTENT, R.layout.note_detail_cell1);
        addItemType(NoteDetailModel.IMG, R.layout.note_detail_cell2);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailModel item) {
        // Every type other than CONTENT, not only IMG, takes the image branch.
        if (holder.getItemViewType() == NoteDetailModel.CONTENT) {
            holder.setText(R.id.date, item.date);
            holder.setText(R.id.week, item.week);
            holder.setText(R.id.content, item.content);
        } else {
            com.bumptech.glide.Glide.with(holder.itemView).load(item.path).into((ImageView) holder.findView(R.id.img));
        }
    }
}
