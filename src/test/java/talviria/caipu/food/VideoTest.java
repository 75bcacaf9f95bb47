/*
 * Tests the video tab's grid and the player it opens. It checks each position's span size, that a
 * header tap starts nothing, and that two videos open SimplePlayer with their title and raw
 * resource URI.
 */
package talviria.caipu.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import talviria.caipu.food.activity.SimplePlayer;

/** Job 6: the video tab and its player. */
public class VideoTest extends AppTest {

    @Test
    public void videosOpenThePlayerAndHeadersDoNothing() {
        RecyclerView list = openTab(R.id.tabVideo).findViewById(R.id.list);
        // Headers span both columns; videos take one each.
        int[] spans = {2, 1, 1, 1, 1, 2, 2};
        for (int i = 0; i < spans.length; i++) {
            assertEquals(spans[i], ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(i));
        }
        // Position 0 is a header, so tapping it starts no activity.
        item(list, 0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Pairs of list position and the raw video expected there.
        int[][] videos = {{1, R.raw.video1}, {6, R.raw.video5}};
        for (int[] video : videos) {
            item(list, video[0]).performClick();
            SimplePlayer player = open(SimplePlayer.class);
            String name = video[0] == 1 ? "擂辣椒茄子皮蛋" : "鸡糕";
            assertEquals(name + "\n", texts(player.findViewById(R.id.topbar)));
            // The URI is the package name followed by the raw id's number.
            assertEquals("android.resource://talviria.caipu.food/" + video[1],
                    shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
        }
    }
}
