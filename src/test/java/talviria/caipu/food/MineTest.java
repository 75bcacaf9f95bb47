/*
 * Tests that each entry of the Mine tab opens its screen: the two documents, the about screen and
 * the feedback form. Each entry is tapped on the tab, and the started activity is built from the
 * captured intent and checked by its texts.
 */
package talviria.caipu.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;

import talviria.caipu.food.activity.AboutActivity;
import talviria.caipu.food.activity.FeedbackActivity;
import talviria.caipu.food.activity.PrivacyActivity;

/** Job 10: the entries of the Mine tab. */
public class MineTest extends AppTest {

    @Test
    public void eachEntryOpensItsScreen() {
        View mine = openTab(R.id.tabMine);
        // Each document's title, and a phrase its HTML must contain.
        String[][] documents = {{"隐私政策", "不收集"}, {"用户协议", "烹饪视频"}};
        for (String[] document : documents) {
            tap(mine, document[0]);
            PrivacyActivity privacy = open(PrivacyActivity.class);
            assertEquals(document[0] + "\n", texts(privacy.findViewById(R.id.topbar)));
            WebView page = privacy.findViewById(R.id.webView);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(document[1]));
        }
        tap(mine, "关于我们");
        // The version line comes from the package's version name.
        assertEquals("关于我们\n菜谱\n版本 1.0\n", texts(open(AboutActivity.class).findViewById(android.R.id.content)));

        tap(mine, "意见反馈");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        View screen = feedback.findViewById(android.R.id.content);
        // A blank text first, which must be refused, then a real one.
        for (String text : new String[]{" ", "希望多些素菜"}) {
            ((EditText) feedback.findViewById(R.id.content)).setText(text);
            tap(screen, "提交");
            assertTrue(dialogTexts().contains(text.isBlank() ? "请输入反馈内容" : "感谢"));
            // Two seconds passes the one-second delayed finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The screen closes only after a text that is not blank.
            assertEquals(!text.isBlank(), feedback.isFinishing());
        }
        // After submitting, the form still shows the typed text.
        assertEquals("意见反馈\n希望多些素菜\n提交\n", texts(screen));
    }
}
