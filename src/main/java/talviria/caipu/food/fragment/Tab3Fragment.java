/*
 * Shows the diary tab: every NoteModel row loaded through LitePal, in reverse of the order
 * returned, in a vertical list with an empty view. The publish button starts AddNoteActivity with
 * request code 100, and tapping a note opens NoteDetailActivity with code 101. onActivityResult
 * then edits the notes list in place, adding a note at the top or removing one at the returned
 * position, and tells the adapter what changed.
 */
package talviria.caipu.food.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

import talviria.caipu.food.R;
import talviria.caipu.food.activity.AddNoteActivity;
import talviria.caipu.food.activity.NoteDetailActivity;
import talviria.caipu.food.adapter.NoteAdapter;
import talviria.caipu.food.base.BaseFragment;
import talviria.caipu.food.entity.NoteModel;

public class Tab3Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private NoteAdapter noteAdapter;
    private List<NoteModel> notes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classic_ui;
    }

    @Override
    protected void initData() {
        topbar.setTitle("日记");
        notes = LitePal.findAll(NoteModel.class);
        // The list LitePal returned is reversed in place, so the record it returns last shows
        // first, matching the top position where added notes are inserted.
        Collections.reverse(notes);

        noteAdapter = new NoteAdapter(notes);
        noteAdapter.setOnItemClickListener((adapter, view, position) -> openNoteDetail(adapter,view,position));

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(noteAdapter);
        noteAdapter.setEmptyView(R.layout.empty_view);
    }

    private void openNoteDetail(BaseQuickAdapter adapter, View view, int position) {
        NoteModel noteModel = noteAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), NoteDetailActivity.class);
        intent.putExtra("model", noteModel);
        // The position is sent along and read back from the result so the removal hits the same
        // row; it only holds if the list has not changed in between.
        intent.putExtra("position", position);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // A new note was added: show it at the top
                NoteModel addModel = (NoteModel) data.getSerializableExtra("model");
                // While the list is empty the adapter shows its empty view, so a full refresh
                // replaces it instead of a single-row insert.
                if (notes.size() == 0) {
                    notes.add(addModel);
                    noteAdapter.notifyDataSetChanged();
                } else {
                    notes.add(0, addModel);
                    noteAdapter.notifyItemRangeInserted(0, 1);
                    list.scrollToPosition(0);
                }
            } else {
                // The note at the returned position is taken out of the list
                int deletedPosition = data.getIntExtra("position", 0);
                notes.remove(deletedPosition);
                noteAdapter.notifyItemRemoved(deletedPosition);
            }
        }
    }

    @OnClick({R.id.publishNote})
    public void onClick(View v) {
        startActivityForResult(new Intent(getActivity(), AddNoteActivity.class), 100);
    }
}
