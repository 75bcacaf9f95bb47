/*
 * Video list entry for a multi-type adapter, where getItemType returns type to choose a header or
 * one of two cell layouts. getVideos builds a fixed list from bundled resources: a header, four
 * TYPE_CELL1 items, a second header, then eight TYPE_CELL2 items. Each cell points at a drawable
 * cover and a raw video resource.
 */
package talviria.caipu.food.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import talviria.caipu.food.R;

public class VideoModel implements Serializable, MultiItemEntity {

    /**
     * Drawable resource id of the cover; stays 0 for headers.
     */
    public int cover;
    public String name;
    public String des;
    /**
     * Raw resource id of the video; stays 0 for headers.
     */
    public int rawId;


    //标识 Header 或 Cell 类型
    public int type;

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CELL1 = 2;
    public static final int TYPE_CELL2 = 3;

    /**
     * Header constructor: cover, des and rawId keep their defaults of 0 or null.
     */
    public VideoModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Cell constructor; type should be TYPE_CELL1 or TYPE_CELL2 for a cell.
     */
    public VideoModel(int cover, String name, String des,int rawId,int type) {
        this.cover = cover;
        this.name = name;
        this.des = des;
        this.rawId = rawId;
        this.type = type;
    }

    /**
     * Returns a new list on each call with 14 entries, 1 + 4 + 1 + 8; order matters because each
     * header sits directly before its cells, so moving an add moves an item into another section.
     */
    public static List<VideoModel> getVideos(){
        List<VideoModel> list = new ArrayList<>();

        list.add(new VideoModel("推荐视频",TYPE_HEADER));

        list.add(new VideoModel(R.drawable.cover1, "擂辣椒茄子皮蛋", "2k+ 观看", R.raw.video1,TYPE_CELL1));
        list.add(new VideoModel(R.drawable.cover2, "火爆的一款泥鳅", "4k+ 观看", R.raw.video2,TYPE_CELL1));
        list.add(new VideoModel(R.drawable.cover3, "金沙皮皮虾", "3k+ 观看", R.raw.video3,TYPE_CELL1));
        list.add(new VideoModel(R.drawable.cover4, "口水鸡", "2k+ 观看", R.raw.video4,TYPE_CELL1));

        list.add(new VideoModel("热门视频", TYPE_HEADER));
        list.add(new VideoModel(R.drawable.cover5, "鸡糕", "5k+ 观看", R.raw.video5,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover6, "早餐面", "3k+ 观看", R.raw.video6,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover7, "蒜泥白肉", "2k+ 观看", R.raw.video7,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover8, "回锅肉", "4k+ 观看", R.raw.video8,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover9, "葱末肝片", "2k+ 观看", R.raw.video9,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover10, "小炒黄牛肉", "1k+ 观看", R.raw.video10,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover11, "灯影牛肉", "3k+ 观看", R.raw.video11,TYPE_CELL2));
        list.add(new VideoModel(R.drawable.cover12, "干煸四季豆", "2k+ 观看", R.raw.video12,TYPE_CELL2));

        return list;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
