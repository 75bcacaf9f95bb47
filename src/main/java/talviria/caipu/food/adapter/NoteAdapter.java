/*
 * Renders NoteModel entries in tab3_cell rows. The millisecond timestamp becomes a yyyy-MM-dd date
 * and a weekday label, and the row also shows the content text and the first image in the note's
 * list.
 */
package talviria.caipu.food.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.entity.NoteModel;

public class NoteAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NoteModel, BaseViewHolder> {

    public NoteAdapter(List<NoteModel> list) {
        super(R.layout.tab3_cell, list);
    }

    /**
     * Formats in the default locale and time zone; date is unboxed, so a null Long throws.
     */
    public static String formatDate(Long date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(date));
    }

    public static String formatWeekday(long date) {
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date(date));

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the array
        // index; for example, a Wednesday gives 4 - 1 = 3, which is 周三.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // Keeps the index inside the array if the field ever came back below 1.
        if (index < 0) {
            index = 0;
        }

        return weekdays[index];
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteModel item) {
        holder.setText(R.id.date, formatDate(item.getDate(), "yyyy-MM-dd"));
        holder.setText(R.id.week, formatWeekday(item.getDate()));
        holder.setText(R.id.content, item.getContent());
        // Only the first image is shown; an empty image list makes get(0) throw.
        com.bumptech.glide.Glide.with(holder.itemView).load(item.getImgList().get(0))
                .into((ImageView) holder.findView(R.id.img));
    }
}
