/*
 * Splash screen that shows the policy dialog through PolicyDialogHelper and then either opens
 * LauncherActivity or simply closes, depending on the user's choice.
 */
package talviria.caipu.food.activity;

import android.content.Intent;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.view.PolicyDialogHelper;
import talviria.caipu.food.view.PolicyDialogHelper.PolicyCallback;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // When showPolicyDialog returns true, navigation is left to this callback: accepting opens
        // the launcher, and rejecting only closes this screen.
        boolean isShown = PolicyDialogHelper.showPolicyDialog(this, new PolicyCallback() {
            @Override
            public void onAccept() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onReject() {
                finish();
            }
        });

        // With no dialog to wait for, go straight to the launcher; finish() keeps this screen off
        // the back stack.
        if (!isShown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
