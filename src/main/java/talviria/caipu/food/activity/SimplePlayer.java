/*
 * Plays a video bundled as a raw resource. start passes the title and the raw resource id;
 * initView sets the title and builds an android.resource URI from the package name and that id,
 * then starts playback at once.
 */
package talviria.caipu.food.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;

public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String name, int rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("name", name);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        initTopBar(getIntent().getStringExtra("name"));
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/"
                + getIntent().getIntExtra("rawId", 0)));
        videoView.start();
    }
}
