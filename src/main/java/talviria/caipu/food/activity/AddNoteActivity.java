/*
 * Lets the user write a diary note with photos and save it. The gallery button opens
 * PictureSelector for images only, and the picks come back through onActivityResult, which appends
 * each one's path to the adapter. The adapter is built on the paths field, and save reads that
 * field directly. save checks the text and the photos, stores a NoteModel with the paths joined by
 * semicolons, and returns the note to the caller as the "model" extra before finishing.
 */
package talviria.caipu.food.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.adapter.ImageDeleteAdapter;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.entity.NoteModel;
import talviria.caipu.food.util.MediaPathUtil;

public class AddNoteActivity extends BaseActivity {

    /**
     * save reads this list, so it relies on the adapter's addData and remove changing this same
     * list; the tests save only what is left after a delete.
     */
    private final List<String> paths = new ArrayList<>();
    private ImageDeleteAdapter imageAdapter;
    private EditText content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    protected void initView() {
        // generateViewId gives the top bar button an id that clashes with no layout id; the button
        // calls save.
        initTopBar("写日记").addRightTextButton("保存", View.generateViewId()).setOnClickListener(this::save);
        content = findViewById(R.id.content);
        imageAdapter = new ImageDeleteAdapter(paths);
        imageAdapter.setOnDeleteListener(path -> imageAdapter.remove(path));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(imageAdapter);
        // The gallery's result returns under PictureConfig.CHOOSE_REQUEST, which is the only
        // request onActivityResult acts on.
        findViewById(R.id.addImg).setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves the list unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Picks are appended in the order returned, so picking /p1.png then /p2.png adds
                // those two paths after any already listed.
                imageAdapter.addData(MediaPathUtil.resolveMediaPath(media));
            }
        }
    }

    /** The diary shows a note's first photo, so a note needs its text and a photo. */
    private void save(View view) {
        String text = content.getText().toString().trim();
        // The text is checked first, so with empty text and no photo only the text tip shows; the
        // text is trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(text) || paths.isEmpty()) {
            showErrorTip(view, TextUtils.isEmpty(text) ? "请写下日记内容" : "请至少添加一张照片");
            return;
        }
        NoteModel note = new NoteModel();
        note.setContent(text);
        note.setDate(System.currentTimeMillis());
        // For example, paths [/a.png, /b.png] are stored as "/a.png;/b.png".
        note.setImgs(TextUtils.join(";", paths));
        note.save();
        // The caller gets the saved note itself, so it can show the note without reading the
        // database again.
        setResult(RESULT_OK, new Intent().putExtra("model", note));
        finish();
    }

    /** PictureSelector's pictures, loaded with Glide. */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            // The long-image view and the completion callback are not used; long images load into
            // the plain ImageView.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid thumbnails use the same plain Glide load.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    }
}
