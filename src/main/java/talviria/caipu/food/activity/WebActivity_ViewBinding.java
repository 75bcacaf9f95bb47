/*
 * ButterKnife binding for WebActivity. The constructor finds the top bar and the WebView in the
 * content view and assigns them to the activity's fields, and unbind clears those fields and the
 * target reference.
 */
package talviria.caipu.food.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talviria.caipu.food.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * 构造函数
     *
     * @param target WebActivity
     * @param source ContentView的View
     */
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has another type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.webView = null;
        target = null;
    }
}
