package talviria.caipu.food.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.e_2;

public abstract class BaseFragment extends QMUIFragment {

    private e_2 tipDialog;
    private e_2 loadingDialog;

    protected abstract int getLayoutId();

    protected void initViews() {

    }

    protected abstract void initData();

    @Override
    protected View N() {
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.b(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
