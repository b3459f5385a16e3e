/*
 * Opens MainActivity's type tab and checks its "全部" child page. That page holds rows 40 to 99 of
 * SQLdm.queryData, and tapping a row opens its detail. The search box starts SearchActivity on
 * Enter only for non-blank text, and the button list switches the ViewPager. A second test repeats
 * the row tap after the activity is recreated. loadedAllPage is shared by both tests: it finds the
 * list and waits until it has data.
 */
package minebex.comic.boards.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.activity.DetailActivity;
import minebex.comic.boards.activity.SearchActivity;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.adapter.ArticleAdapter;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.SQLdm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TypeFragmentTest {
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        main.close();
        AdConfig.adDisable = false;
    }

    /**
     * Lists are compared by title only, so the check does not depend on how DataModel defines
     * equality.
     */
    private static List<String> titles(List<DataModel> models) {
        return models.stream().map(DataModel::getTitle).collect(Collectors.toList());
    }

    /**
     * Returns the intent the Enter key started, or null when it started none.
     */
    private static Intent enter(MainActivity activity, EditText find, String text) {
        find.setText(text);
        find.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void allListsRows40To99TapsOpenDetailEnterSearchesButtonsSwitchPages() throws InterruptedException {
        AdConfig.adDisable = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        activity.findViewById(R.id.tab_type).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView all = loadedAllPage(activity);
        assertEquals(60, all.getAdapter().getItemCount());
        // subList(40, 100) covers indices 40 to 99, the 60 rows counted just above.
        assertEquals(titles(SQLdm.queryData().subList(40, 100)), titles(((ArticleAdapter) all.getAdapter()).getData()));

        // Child 2 is the third attached row, not necessarily adapter position 2, so the expected
        // title is read from that same view.
        all.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((TextView) all.getChildAt(2).findViewById(R.id.tv_title)).getText().toString(),
                ((DataModel) detail.getSerializableExtra("model")).getTitle());

        EditText find = activity.findViewById(R.id.et_find);
        // Whitespace-only text must start nothing and must set the error on the field instead.
        assertNull(enter(activity, find, "  "));
        assertEquals("请输入漫画名字", find.getError().toString());
        Intent search = enter(activity, find, "青山");
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("青山", search.getStringExtra("type"));

        RecyclerView buttons = activity.findViewById(R.id.btnList);
        buttons.getChildAt(3).performClick();
        // No looper idle comes before this check, so the button must switch the pager
        // synchronously.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    // A page that the system recreates (rotation, restore) still opens the tapped item.
    @Test
    public void restoredPageTapOpensDetail() throws InterruptedException {
        AdConfig.adDisable = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_type).performClick();
        ShadowLooper.idleMainLooper();
        // recreate builds a new MainActivity, so the activity is fetched again and its tab tapped
        // again.
        main.recreate();
        MainActivity activity = main.get();
        activity.findViewById(R.id.tab_type).performClick();
        loadedAllPage(activity).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the TypeFragment among the activity's fragments, then its child whose "type" argument
     * is "全部", and reads that child's list1 field.
     */
    private static RecyclerView loadedAllPage(MainActivity activity) throws InterruptedException {
        Fragment types = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TypeFragment).findFirst().get();
        RecyclerView all = ((TypeChildFragment) types.getChildFragmentManager().getFragments().stream()
                .filter(f -> "全部".equals(f.getArguments().getString("type"))).findFirst().get()).list1;
        // Polls up to 200 times with a 50 ms sleep, about 10 seconds, while the adapter is empty.
        // The sleep gives work off the main thread time to post its result.
        for (int i = 0; i < 200 && all.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A final idle lays out rows that arrived on the last poll, so getChildAt finds them.
        ShadowLooper.idleMainLooper();
        return all;
    }
}
