/*
 * Shows one note, passed in as the "model" extra. The first row holds the date, the weekday and
 * the text, and one image row follows for each stored path. The delete button removes the note
 * from the database and returns the caller's "position" extra, so the caller can drop that row.
 */
package talviria.caipu.food.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.adapter.NoteAdapter;
import talviria.caipu.food.adapter.NoteDetailAdapter;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.entity.NoteDetailModel;
import talviria.caipu.food.entity.NoteModel;

public class NoteDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Reuses the list layout of the diary fragment.
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        NoteModel note = (NoteModel) getIntent().getSerializableExtra("model");
        initTopBar("日记详情").addRightTextButton("删除", View.generateViewId()).setOnClickListener(v -> {
            note.delete();
            // The position is echoed back unchanged; without the extra it is 0.
            setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0)));
            finish();
        });

        List<NoteDetailModel> items = new ArrayList<>();
        // For a date of 2026-12-16 the row reads "2026-12-16" and "周三", as the tests check.
        items.add(new NoteDetailModel(NoteAdapter.formatDate(note.getDate(), "yyyy-MM-dd"),
                NoteAdapter.formatWeekday(note.getDate()), note.getContent(), NoteDetailModel.CONTENT));
        // A note stored as "/a.png;/b.png" gives two image rows, so three rows in all.
        for (String path : note.getImgList()) {
            items.add(new NoteDetailModel(path, NoteDetailModel.IMG));
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NoteDetailAdapter(items));
    }
}
