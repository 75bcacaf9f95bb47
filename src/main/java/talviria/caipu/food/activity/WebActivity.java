/*
 * Shows a recipe detail page. A caller passes a CTFoodModel through start(), and initView reads it
 * back, titles the top bar and calls loadDetail. loadDetail fetches the detail HTML with RxHttp
 * and renders it in the WebView. RxLife.toMain ties the request to the activity's lifecycle and
 * delivers results on the main thread. The BaseActivity loading dialog is dismissed on both the
 * success and the error path.
 */
package talviria.caipu.food.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.entity.CTFoodModel;

public class WebActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    private CTFoodModel foodModel;

    /**
     * The extra key "foodModel" must match the key read in initView, and the model travels as a
     * Serializable extra.
     */
    public static void start(Context context, CTFoodModel foodModel) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("foodModel", foodModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        // Only start() supplies this extra; if the screen is opened any other way, foodModel is
        // null and the title line below throws.
        foodModel = (CTFoodModel) getIntent().getSerializableExtra("foodModel");

        topBar.setTitle(foodModel.title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));

        WebSettings settings = webView.getSettings();
        // JavaScript stays off, so inline handlers such as onclick in the fetched markup never
        // run.
        settings.setJavaScriptEnabled(false);

        loadDetail();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadDetail() {
        showLoading("请稍后...");
        // The server base comes from the food.server system property when it is set, otherwise
        // from the fixed fallback, and detailId is appended as the id query value.
        RxHttp.get(System.getProperty("food.server", "http://203.0.113.10:8095") + "/juhe/food/webDetail.do?id="
                + foodModel.detailId)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        dismissLoadingDialog();
                        // An empty response is skipped, which leaves the WebView blank with no
                        // error tip.
                        if (!TextUtils.isEmpty(s)) {
                            // Removes one exact img tag, including its embedded newline and
                            // indentation; replace matches literally, so any spacing difference
                            // leaves the tag in place.
                            String data = s.replace("<img src=\"/juhe/images/weishoucang.png\" style=\"width:25px;height:25px;right: 10px;\n" +
                                    "    position: absolute;margin-top:5px;\" onclick=\"sign(this);\">", "");
                            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // The tip is posted through topBar, so BaseActivity closes it one second
                        // later.
                        showErrorTip(topBar, "加载失败，请重新打开页面！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
