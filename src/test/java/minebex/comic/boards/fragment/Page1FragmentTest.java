/*
 * Drives MainActivity's first page under Robolectric and checks where two taps lead. The banner's
 * visible page starts DetailActivity with that page's comic. The card at adapter position 4 of the
 * cover flow starts TypesActivity with that index. After each tap the main looper is idled, so the
 * click's posted work runs before the started intent is read.
 */
package minebex.comic.boards.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.activity.DetailActivity;
import minebex.comic.boards.activity.TypesActivity;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.entity.DataModel;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Page1FragmentTest {
    private ActivityController<MainActivity> main;

    /**
     * AdConfig.adDisable is static and outlives the test, so it is set back to false here along
     * with closing the controller.
     */
    @After
    public void tearDown() {
        main.close();
        AdConfig.adDisable = false;
    }

    @Test
    public void bannerTapOpensItsComicAndCoverFlowTapOpensItsType() {
        AdConfig.adDisable = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        ShadowLooper.idleMainLooper();
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(8, banner.getRealCount());
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which gives view
        // holders by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        View page = pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        page.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity returns and removes the oldest unread started intent, so this is
        // the banner tap's.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DataModel model = (DataModel) detail.getSerializableExtra("model");
        assertEquals(((TextView) page.findViewById(R.id.tv_title)).getText().toString(), model.getTitle());
        assertTrue(model.getType().contains("耽美"));

        RecyclerView flow = activity.findViewById(R.id.rcf);
        assertEquals(6, flow.getAdapter().getItemCount());
        // Only attached children can be clicked, so the child at adapter position 4 is searched
        // among them. If it is not laid out, nothing is clicked and the next intent is null.
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (flow.getChildAdapterPosition(flow.getChildAt(i)) == 4) {
                flow.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        Intent types = shadowOf(activity).getNextStartedActivity();
        assertEquals(TypesActivity.class.getName(), types.getComponent().getClassName());
        // A default of -1 keeps a missing extra from passing as 4.
        assertEquals(4, types.getIntExtra("type", -1));
    }
}
