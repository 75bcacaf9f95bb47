/*
 * Tests for the home grid, the food lists and the recipe page. Each test starts a local FoodServer
 * on a free port and points the app at it through the food.server system property; the server
 * stops after the test. page builds WebActivity and waits until it has loaded HTML or shows the
 * failure tip.
 */
package talviria.caipu.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import foodserver.FoodServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

import talviria.caipu.food.activity.FoodListActivity;
import talviria.caipu.food.activity.WebActivity;
import talviria.caipu.food.entity.CTFoodModel;

/** Jobs 3, 4 and 5: the home grid, the food lists and the recipe page. */
public class HomeTest extends AppTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests don't clash over one.
        server = FoodServer.start(0);
        System.setProperty("food.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** What WebActivity shows: the page, or the error tip. */
    private static String page(Intent intent) throws InterruptedException {
        // The activity fetches in the background, so the result is awaited, for ten seconds at
        // most.
        WebView webView = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null || dialogTexts().contains("加载失败"));
        LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        // No HTML loaded means the failure tip text is returned, which the tests look for.
        return page == null ? dialogTexts() : page.data;
    }

    /**
     * The id serves as both the detail id and the title of a bare food model.
     */
    private static String page(String id) throws InterruptedException {
        CTFoodModel food = new CTFoodModel();
        food.detailId = food.title = id;
        return page(new Intent().putExtra("foodModel", food));
    }

    @Test
    public void gridFoodOpensItsRecipe() throws Exception {
        RecyclerView grid = openTab(R.id.tabHome).findViewById(R.id.list);
        // The grid shows the two menu entries and then three foods.
        assertEquals("三餐推荐\n小白入门\n红烧肉\n宫保鸡丁\n麻婆豆腐\n", texts(grid));
        item(grid, 2).performClick();
        String page = page(started(WebActivity.class));
        // The page must hold the food's title and its first numbered step.
        assertTrue(page, page.contains("宫保鸡丁") && page.contains("1. 鸡肉切丁腌制"));
        assertFalse(page.contains("weishoucang"));
    }

    @Test
    public void menusOpenTheirLists() {
        View home = openTab(R.id.tabHome);
        // Each menu's entry text with the three foods its list must show.
        String[][] menus = {{"三餐推荐", "小米粥\n葱油拌面\n番茄炒蛋\n"}, {"小白入门", "凉拌黄瓜\n蛋炒饭\n青椒土豆丝\n"}};
        for (String[] menu : menus) {
            tap(home, menu[0]);
            FoodListActivity list = open(FoodListActivity.class);
            assertEquals(menu[0] + "\n" + menu[1], texts(list.findViewById(android.R.id.content)));
            item(list.findViewById(R.id.list), 1).performClick();
            CTFoodModel food = (CTFoodModel) started(WebActivity.class).getSerializableExtra("foodModel");
            // The second item, for example 葱油拌面, must be the food handed to WebActivity.
            assertEquals(menu[1].split("\n")[1], food.title);
        }
    }

    @Test
    public void failuresShowTheTipAndTheCacheServesWhenTheServerIsDown() throws Exception {
        // An unknown id fails; 1001 loads while the server runs.
        assertTrue(page("9999").contains("加载失败"));
        assertTrue(page("1001").contains("小米粥"));
        server.stop(0);
        // After the server stops, 1001 is still served from the cache, while 1002, never fetched,
        // fails.
        assertTrue(page("1001").contains("小米粥"));
        assertTrue(page("1002").contains("加载失败"));
    }
}
