/*
 * Main screen with four tabs. A RadioGroup listener finds the index of the checked radio id in
 * tabs and swaps the fragment at the same index into the container. Checking the home tab at the
 * end fires that listener, so the first screen appears through the same path as a user's tap.
 */
package talviria.caipu.food.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import talviria.caipu.food.R;
import talviria.caipu.food.base.BaseActivity;
import talviria.caipu.food.fragment.HomeFrament;
import talviria.caipu.food.fragment.SettingFragment;
import talviria.caipu.food.fragment.Tab2Frament;
import talviria.caipu.food.fragment.Tab3Fragment;

public class LauncherActivity extends BaseActivity {

    /**
     * One instance of each fragment per activity, reused on every switch; the order must match
     * tabs index for index.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Fragment(),
            new SettingFragment()};
    private final int[] tabs = {R.id.tabHome, R.id.tabVideo, R.id.tabDiary, R.id.tabMine};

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
                    // commitNow applies the swap at once, so the new fragment is in place when the
                    // click handler returns.
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[i]).commitNow();
                }
            }
        });
        tabGroup.check(R.id.tabHome);
    }
}
