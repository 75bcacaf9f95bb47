/*
 * Feedback form. Input that is empty after trimming shows an error tip; other input shows a
 * thank-you tip and closes the screen after a delay. The text is not used for anything else.
 */
package talviria.caipu.food.activity;

import android.text.TextUtils;
import android.widget.EditText;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        initTopBar("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                showErrorTip(v, "请输入反馈内容");
                return;
            }
            showSuccessTip(v, "感谢您的反馈！");
            // The one-second delay leaves the tip visible before the screen closes.
            v.postDelayed(this::finish, 1000);
        });
    }
}
