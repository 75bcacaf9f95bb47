package talviria.caipu.food.view;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * 首次启动时的隐私政策弹窗：同意后记住，不再弹出。
 */
public class PolicyDialogHelper {

    public interface PolicyCallback {

        void onAccept();

        void onReject();
    }

    /**
     * Shows the dialog unless the policy was agreed to before; returns whether it was shown.
     */
    public static boolean showPolicyDialog(Activity activity, PolicyCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences("policy", Activity.MODE_PRIVATE);
        if (sp.getBoolean("agreed", false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策与用户协议")
                .setMessage("欢迎使用！请您阅读并同意《隐私政策》和《用户协议》：我们只在本机保存您的日记与照片，"
                        + "菜谱详情需要联网获取。您可在“我的”中随时查看全文。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    sp.edit().putBoolean("agreed", true).apply();
                    callback.onAccept();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onReject())
                .show();
        return true;
    }
}
