/*
 * Runs the app's five-tab home screen. init gives each tab label a click listener that calls
 * selectTab, then opens tab 0. selectTab works from two fields: current, the open tab, and
 * fragments, a slot per tab that is filled from the fragment manager by tag or else by
 * createFragment. Each switch posts a StopEvent on EventBus, recolours the labels and hides or
 * shows fragments in one transaction.
 */
package minebex.comic.boards;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import minebex.comic.boards.base.BaseActivity;
import minebex.comic.boards.entity.StopEvent;
import minebex.comic.boards.fragment.AudioFrament;
import minebex.comic.boards.fragment.DrawFragment;
import minebex.comic.boards.fragment.MineFragment;
import minebex.comic.boards.fragment.Page1Fragment;
import minebex.comic.boards.fragment.TypeFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Five tabs over one container. Each tab's fragment is added on its first visit and then only
 * shown or hidden.
 */
public class MainActivity extends BaseActivity {

    private static final int COLOR_CHECKED = Color.parseColor("#FF6A3D");
    private static final int COLOR_NORMAL = Color.parseColor("#888888");

    /**
     * The order here must match the cases in createFragment. Index 2, for example, is tab_audio
     * and AudioFrament.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_type, R.id.tab_audio, R.id.tab_draw, R.id.tab_mine};
    private final Fragment[] fragments = new Fragment[tabIds.length];
    /**
     * -1 means no tab is open yet, so the first selectTab(0) from init posts no StopEvent.
     */
    private int current = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        for (int i = 0; i < tabIds.length; i++) {
            // A copy is needed because the lambda cannot capture the loop variable i.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new Page1Fragment();
            case 1:
                return new TypeFragment();
            case 2:
                return new AudioFrament();
            case 3:
                return new DrawFragment();
            default:
                // Index 4, and any index past the listed cases, gives MineFragment.
                return new MineFragment();
        }
    }

    private void selectTab(int index) {
        // Tapping the open tab again does nothing, so its fragment is neither re-added nor
        // restarted.
        if (index == current) {
            return;
        }
        if (current != -1) {
            // Tells the tab being left to stop what it plays.
            EventBus.getDefault().post(new StopEvent());
        }
        current = index;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            // A fragment restored by the system after a recreation is found again by its tag.
            if (fragments[i] == null) {
                fragments[i] = fm.findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
            ((TextView) findViewById(tabIds[i])).setTextColor(i == index ? COLOR_CHECKED : COLOR_NORMAL);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            // The "tab" + index tag is the one looked up above, which is how a later recreation
            // finds this fragment again.
            transaction.add(R.id.fl_container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
    }
}
