/*
 * List entry for a multi-type adapter; getItemType returns the type field, so CONTENT or IMG picks
 * the entry's layout.
 */
package talviria.caipu.food.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class NoteDetailModel implements MultiItemEntity , Serializable {


    public static final int CONTENT = 0;
    public static final int IMG = 1;
    public String date;
    public String week;
    public String content;
    public String path;

    public int type;

    /**
     * Image entry: only path and type are set, and date, week and content stay null.
     */
    public NoteDetailModel(String path,int type){
        this.path = path;
        this.type = type;
    }

    /**
     * Text entry: path stays null.
     */
    public NoteDetailModel(String date, String week, String content,int type) {
        this.date = date;
        this.week = week;
        this.content = content;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
