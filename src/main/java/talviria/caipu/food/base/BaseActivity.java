/*
 * Shared base for screens. onCreate sets the layout from getLayoutId, binds views with ButterKnife
 * and then calls initView, so subclasses set themselves up there. The class holds one tip dialog
 * and one loading dialog, each kept in a field that the next show call overwrites, and onDestroy
 * cancels whichever remain. onCreate and finish apply the push and back slide transitions.
 */
package talviria.caipu.food.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import talviria.caipu.food.R;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Holds only the most recent error, info or success tip. Each delayed close dismisses whatever
     * tip is in this field when it runs, which may be a newer tip than the one that posted it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Holds only the newest loading dialog; dismissLoadingDialog and onDestroy reach just this
     * one.
     */
    private QMUITipDialog loadingDialog;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing if showLoading has never run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showErrorTip(View view, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();

        // Closes the tip after 1000 ms through the given view's message queue.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showLoading(String tip) {
        // An earlier loading dialog is not dismissed here, only dropped from the field, so it can
        // no longer be closed through dismissLoadingDialog.
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public void showInfoTip(View view, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showSuccessTip(View view, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    /**
     * Sets the top bar's title and a back button that closes the screen.
     */
    protected QMUITopBarLayout initTopBar(String title) {
        // The layout must contain a view with the id topbar. The bar is returned so that callers
        // can add more items to it.
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
        return topBar;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the back slide replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets subclasses pass the activity as a Context without writing this inside anonymous
        // classes.
        context = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks up views in the layout
        // that has just been set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and then nulling both dialogs keeps them from outliving the destroyed window.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
