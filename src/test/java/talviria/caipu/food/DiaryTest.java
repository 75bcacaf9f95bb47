/*
 * Robolectric tests for the diary tab, the add-note screen and the note detail. Notes are put
 * straight into the LitePal database with save, and the screens are driven by tapping their
 * visible texts. Activities built separately do not hand results to each other, so each test
 * passes the started intent and the result back to the diary's activity by hand.
 */
package talviria.caipu.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;

import talviria.caipu.food.activity.AddNoteActivity;
import talviria.caipu.food.activity.NoteDetailActivity;
import talviria.caipu.food.entity.NoteModel;

/** Jobs 7, 8 and 9: the diary, adding a note, and a note's detail. */
public class DiaryTest extends AppTest {

    /**
     * Every note gets the same fixed time, noon on 16 December 2026; Calendar months count from 0,
     * so 11 is December. That day is a Wednesday, which is why the lists show "周三".
     */
    private static void save(String text, String imgs) {
        NoteModel note = new NoteModel();
        note.setContent(text);
        note.setDate(new GregorianCalendar(2026, 11, 16, 12, 0).getTimeInMillis());
        note.setImgs(imgs);
        note.save();
    }

    @Test
    public void notesShowNewestFirst() {
        assertTrue(texts(openTab(R.id.tabDiary)).contains("还没有日记"));
        save("早饭", "/a.png");
        save("晚饭", "/b.png");
        // A new main screen is opened, so the list is read after both saves.
        RecyclerView list = openTab(R.id.tabDiary).findViewById(R.id.list);
        // Both notes share one date, so 晚饭, saved second, must still come first.
        assertEquals("2026-12-16\n周三\n晚饭\n", texts(item(list, 0)));
        assertEquals("2026-12-16\n周三\n早饭\n", texts(item(list, 1)));
    }

    @Test
    public void addedNoteIsSavedAndShownFirst() {
        save("早饭", "/a.png");
        View diary = openTab(R.id.tabDiary);
        tap(diary, "写日记");
        // The intent started by 写日记 is kept, so the result can be returned to the diary under the
        // same request.
        Intent request = started(AddNoteActivity.class);
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class, request).setup().get();
        View screen = add.findViewById(android.R.id.content);
        // With no text and no photo, only the text tip is expected.
        tap(screen, "保存");
        assertTrue(dialogTexts().contains("请写下日记内容"));
        ((EditText) add.findViewById(R.id.content)).setText("午饭");
        tap(screen, "保存");
        assertTrue(dialogTexts().contains("请至少添加一张照片"));
        // Neither rejected save wrote anything; only the note saved at the start exists.
        assertEquals(1, LitePal.findAll(NoteModel.class).size());

        tap(screen, "添加照片");
        List<LocalMedia> picked = new ArrayList<>(List.of(LocalMedia.parseLocalMedia("/p1.png", 0, 1),
                LocalMedia.parseLocalMedia("/p2.png", 0, 1)));
        // The gallery intent started by 添加照片 is used as the request, so the result matches
        // CHOOSE_REQUEST.
        Intent pick = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Deleting the first image, /p1.png, leaves only /p2.png to be saved.
        item(add.findViewById(R.id.list), 0).findViewById(R.id.del).performClick();
        tap(screen, "保存");
        // Index 1 is the new note, after 早饭 from the start of the test.
        assertEquals("/p2.png", LitePal.findAll(NoteModel.class).get(1).getImgs());

        shadowOf((Activity) diary.getContext()).receiveResult(request, shadowOf(add).getResultCode(),
                shadowOf(add).getResultIntent());
        // The returned note is shown first without reopening the tab.
        assertTrue(texts(item(diary.findViewById(R.id.list), 0)).contains("午饭"));
    }

    @Test
    public void detailShowsTheNoteAndDeletes() {
        // Two paths give a content row and two image rows.
        save("晚饭", "/a.png;/b.png");
        View diary = openTab(R.id.tabDiary);
        item(diary.findViewById(R.id.list), 0).performClick();
        Intent request = started(NoteDetailActivity.class);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, request).setup().get();
        RecyclerView items = detail.findViewById(R.id.list);
        assertEquals("2026-12-16\n周三\n晚饭\n", texts(item(items, 0)));
        assertEquals(3, items.getAdapter().getItemCount());

        // 删除 is a top bar button, so only the top bar is searched.
        tap(detail.findViewById(R.id.topbar), "删除");
        assertTrue(LitePal.findAll(NoteModel.class).isEmpty());
        shadowOf((Activity) diary.getContext()).receiveResult(request, shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        // After the result comes back the diary is empty again and shows its empty text.
        assertTrue(texts(diary).contains("还没有日记"));
    }
}
