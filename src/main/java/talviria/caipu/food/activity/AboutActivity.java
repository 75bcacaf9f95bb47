/*
 * Shows the about screen, with the app name and, on a second line, the installed package's version
 * name read from the package manager.
 */
package talviria.caipu.food.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        initTopBar("关于我们");
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\n版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package, so the checked exception is rethrown
            // unchecked instead of being handled.
            throw new IllegalStateException(e);
        }
    }
}
