/*
 * Checks MainActivity's bottom tabs under Robolectric with ads switched off. After each tab click
 * exactly one fragment must be visible and of the expected class, and the test counts StopEvent
 * posts through its own EventBus subscription. tearDown resets the default bus and the ad flag for
 * the tests that follow.
 */
package minebex.comic.boards;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.entity.StopEvent;
import minebex.comic.boards.fragment.AudioFrament;
import minebex.comic.boards.fragment.DrawFragment;
import minebex.comic.boards.fragment.MineFragment;
import minebex.comic.boards.fragment.Page1Fragment;
import minebex.comic.boards.fragment.TypeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private int stops;

    @Subscribe
    public void onStop(StopEvent e) {
        stops++;
    }

    @After
    public void tearDown() {
        // Clearing the default instance drops this test's registration, so the next getDefault
        // call builds a new bus.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        AdConfig.adDisable = false;
    }

    @Test
    public void eachTabShowsItsFragmentAndLeavingATabPostsStop() {
        AdConfig.adDisable = true;
        EventBus.getDefault().register(this);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home comes first and last, so the sequence covers every tab plus a return to home. The
        // first click lands on a tab that is already showing.
        int[] tabs = {R.id.tab_home, R.id.tab_type, R.id.tab_audio, R.id.tab_draw, R.id.tab_mine, R.id.tab_home};
        Class<?>[] shown = {Page1Fragment.class, TypeFragment.class, AudioFrament.class, DrawFragment.class,
                MineFragment.class, Page1Fragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            Fragment visible = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    assertNull(visible);
                    visible = f;
                }
            }
            assertEquals(shown[i], visible.getClass());
            // After click i exactly i stops have been posted: each switch away from a tab posts
            // one, and the first click on home posts none.
            assertEquals(i, stops);
        }
        main.findViewById(R.id.tab_home).performClick();
        // Tapping the tab that is already shown leaves the count at five.
        assertEquals(5, stops);
    }
}
