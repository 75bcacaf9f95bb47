/*
 * Shows the video tab: a two-column grid of the VideoModel items from VideoModel.getVideos, where
 * TYPE_CELL1 entries sit two per row and all other entries span the full width. Tapping any entry
 * that is not a header starts SimplePlayer with that video's name and raw resource id.
 */
package talviria.caipu.food.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import talviria.caipu.food.R;
import talviria.caipu.food.activity.SimplePlayer;
import talviria.caipu.food.adapter.VideoAdapter;
import talviria.caipu.food.base.BaseFragment;
import talviria.caipu.food.entity.VideoModel;

public class Tab2Frament extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private VideoAdapter videoAdapter;
    /**
     * Holds the last tapped video; it is only read inside the click listener that sets it.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        topbar.setTitle("视频");
        List<VideoModel> videos = VideoModel.getVideos();
        videoAdapter = new VideoAdapter(videos);
        // Headers do nothing on tap; all others are played by SimplePlayer.
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedVideo = videoAdapter.getItem(position);
                if (selectedVideo.type != VideoModel.TYPE_HEADER) {
                    SimplePlayer.start(getActivity(), selectedVideo.name, selectedVideo.rawId);
                }
            }
        });

        // Items of view type TYPE_CELL1 take one column and pair up; the rest span both.
        videoAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // For view types header, cell1, cell1, cell1 the rows come out as the header
                // across both columns, then two cells side by side, then one cell alone. The
                // adapter's view types must use the VideoModel constants for this check to match.
                return viewType == VideoModel.TYPE_CELL1 ? 1 : 2;
            }
        });

        // The span count of 2 must match the widths the lookup returns; changing one without the
        // other breaks the layout.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(videoAdapter);
    }

}
