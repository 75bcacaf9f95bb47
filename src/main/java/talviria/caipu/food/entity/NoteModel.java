/*
 * Note row stored by LitePal, holding content, a long date, an id and image paths joined by
 * semicolons into one string.
 */
package talviria.caipu.food.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class NoteModel extends LitePalSupport implements Serializable {

    private String content;
    private long date;
    private long id;
    private String imgs;
    /**
     * Ignored by LitePal so no column is kept for it; getImgList never reads this field and
     * rebuilds the list from imgs on each call.
     */
    @Column(ignore = true)
    private List<String> imgList;

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public List<String> getImgList() {
        // For example "a.jpg;b.jpg" gives [a.jpg, b.jpg]; null or empty imgs gives null, and the
        // returned list is fixed-size.
        return TextUtils.isEmpty(imgs)?null:Arrays.asList(imgs.split(";"));
    }

    public String getImgs() {
        return imgs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
