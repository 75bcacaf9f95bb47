/*
 * Asks for consent to the policy and the agreement until the user agrees. The "agreed" flag in the
 * private "policy" preferences decides whether the dialog shows. The dialog cannot be cancelled,
 * so only the two buttons close it. Agreeing stores the flag and then calls onAccept; refusing
 * stores nothing and calls onReject, so the dialog shows again on the next call.
 */
package talviria.caipu.food.view;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

public class PolicyDialogHelper {

    /**
     * The caller's reaction to the user's choice.
     */
    public interface PolicyCallback {

        void onAccept();

        void onReject();
    }

    /** Shows the dialog unless the policy was agreed to before; returns whether it shows. */
    public static boolean showPolicyDialog(Activity activity, PolicyCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences("policy", Activity.MODE_PRIVATE);
        if (sp.getBoolean("agreed", false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策与用户协议")
                .setMessage("请阅读并同意《隐私政策》和《用户协议》，全文可在“我的”中查看。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is put before onAccept runs; apply updates the in-memory
                    // preferences at once, so a later check sees it even before the disk write
                    // ends.
                    sp.edit().putBoolean("agreed", true).apply();
                    callback.onAccept();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onReject())
                .show();
        return true;
    }
}
