/*
 * Tests the consent check at start and the four tabs. start launches StartActivity, answers the
 * policy dialog by tapping the given button, and checks that the start screen finishes. The
 * consent test runs three starts in a row, so each later start sees the choice stored by the one
 * before.
 */
package talviria.caipu.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import talviria.caipu.food.activity.LauncherActivity;
import talviria.caipu.food.activity.StartActivity;
import talviria.caipu.food.fragment.HomeFrament;
import talviria.caipu.food.fragment.SettingFragment;
import talviria.caipu.food.fragment.Tab2Frament;
import talviria.caipu.food.fragment.Tab3Fragment;

/** Jobs 1 and 2: consent at the first start, then the four tabs. */
public class StartTest extends AppTest {

    /** Starts the app and answers its policy dialog, if one shows. */
    private static Activity start(String answer) {
        // Clears the earlier dialog, so getLatestDialog only finds one this start shows.
        ShadowDialog.reset();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A null answer means no dialog is expected.
        if (answer != null) {
            assertTrue(dialogTexts().contains("不同意"));
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
        }
        assertTrue(start.isFinishing());
        return start;
    }

    @Test
    public void consentIsAskedUntilAgreedTo() {
        start("不同意");
        // Refusing starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        start("同意");
        started(LauncherActivity.class);
        // Once agreed, no dialog shows and the launcher starts at once.
        start(null);
        assertNull(ShadowDialog.getLatestDialog());
        started(LauncherActivity.class);
    }

    @Test
    public void eachTabShowsItsScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Home comes last again, so switching back to a tab shown before is checked too.
        int[] tabs = {R.id.tabHome, R.id.tabVideo, R.id.tabDiary, R.id.tabMine, R.id.tabHome};
        Class<?>[] screens = {HomeFrament.class, Tab2Frament.class, Tab3Fragment.class, SettingFragment.class,
                HomeFrament.class};
        for (int i = 0; i < tabs.length; i++) {
            launcher.findViewById(tabs[i]).performClick();
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    shown.add(fragment.getClass());
                }
            }
            // Exactly one fragment may be visible, and it must be that tab's.
            assertEquals(List.of(screens[i]), shown);
        }
    }
}
