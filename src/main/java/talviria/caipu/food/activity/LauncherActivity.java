package talviria.caipu.food.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.fragment.HomeFrament;
import talviria.caipu.food.fragment.SettingFragment;
import talviria.caipu.food.fragment.Tab2Frament;
import talviria.caipu.food.fragment.Tab3Fragment;

/**
 * 主页：首页、视频、日记、我的四个标签。
 */
public class LauncherActivity extends BaseActivity {

    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Fragment(),
            new SettingFragment()};
    private final int[] tabs = {R.id.tabHome, R.id.tabVideo, R.id.tabDiary, R.id.tabMine};
    private Fragment current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        RadioGroup tabGroup = findViewById(R.id.tabs);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    showFragment(fragments[i]);
                }
            }
        });
        tabGroup.check(R.id.tabHome);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        transaction.commitNow();
        current = fragment;
    }
}
