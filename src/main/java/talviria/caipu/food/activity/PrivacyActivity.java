/*
 * Shows the privacy policy when type is 0 and the user agreement for any other type. Each is an
 * HTML file from the assets, loaded as text into the WebView.
 */
package talviria.caipu.food.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.util.MediaPathUtil;

public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        // Without the extra the type is 0, so the privacy policy shows.
        int type = getIntent().getIntExtra("type", 0);
        initTopBar(type == 0 ? "隐私政策" : "用户协议");
        String text = MediaPathUtil.readAssetText(type == 0 ? "privacy.html" : "agreement.html");
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }
}
