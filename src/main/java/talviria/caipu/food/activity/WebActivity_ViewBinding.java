package talviria.caipu.food.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talviria.caipu.food.R;

public class WebActivity_ViewBinding implements Unbinder {

    /**
     * 构造函数
     *
     * @param target WebActivity
     * @param source ContentView的View
     */
    public WebActivity_ViewBinding(WebActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = c.c(source, R.id.webView, "field 'webView'", WebView.class);
    }
}
