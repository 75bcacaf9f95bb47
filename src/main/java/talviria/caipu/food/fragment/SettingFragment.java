/*
 * Shows the settings tab: it sets the top bar title and routes taps on four rows to their screens.
 * feedback and layoutAbout start FeedbackActivity and AboutActivity, while layoutPrivacy and
 * policy both open PrivacyActivity and differ only in the int they pass, 0 or 1.
 */
package talviria.caipu.food.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talviria.caipu.food.R;
import talviria.caipu.food.activity.AboutActivity;
import talviria.caipu.food.activity.FeedbackActivity;
import talviria.caipu.food.activity.PrivacyActivity;
import talviria.caipu.food.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");
    }

    @OnClick({R.id.feedback, R.id.policy,R.id.layoutPrivacy,R.id.layoutAbout})
    public void viewClick(View view) {
        // Only the four ids listed in the annotation reach this method; any other id would match
        // no case and do nothing.
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;

            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;

            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
        }
    }
}
