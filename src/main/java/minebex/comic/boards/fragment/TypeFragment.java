/*
 * Category screen. An ad fills the feed container, a four-column grid of eight category buttons
 * switches a pager of TypeChildFragments, and a search field is on top. Tapping a comic (through
 * click) or pressing Enter in the field does not act at once. It records what was asked in
 * clickModel or clickPos and shows a video ad. fragmentAdClose then carries out the pending action
 * and clears both fields, so each ad close handles at most one request.
 */
package minebex.comic.boards.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.activity.DetailActivity;
import minebex.comic.boards.activity.SearchActivity;
import minebex.comic.boards.ad.AdFragment;
import minebex.comic.boards.adapter.ChoiceAdapter;
import minebex.comic.boards.base.BaseFragment;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.TypeClickListener;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypeFragment extends AdFragment implements TypeClickListener {

    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.et_find)
    EditText etFind;

    private ChoiceAdapter choiceAdapter;
    /**
     * -1 means no pending search; the Enter handler sets it to 1, and fragmentAdClose treats any
     * other value as a pending search.
     */
    private int clickPos = -1;
    /**
     * A button's position is used as the pager index, so this order must match the page order
     * built in initPages.
     */
    private String[] types = {"全部", "修真", "热血", "都市", "恋爱", "冒险", "竞技", "推理"};
    private ArrayList<BaseFragment> mPages;
    private DataModel clickModel;

    @Override
    protected void init() {
        showFeedAd(flFeed);
        initPages();
        choiceAdapter = new ChoiceAdapter(Arrays.asList(types));
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.updateCheckPosition(position);
            // false switches the page without the scroll animation.
            pager.setCurrentItem(position, false);
        });
        etFind.setOnKeyListener((v, keyCode, event) -> {
            // Checking ACTION_DOWN lets one Enter press count once, even though the key's down and
            // up events both reach this listener. Returning false leaves the key to the EditText's
            // own handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                clickPos = 1;
                showVideoAd();
            }
            return false;
        });

    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(TypeChildFragment.getInstance("全部", this));
        mPages.add(TypeChildFragment.getInstance("修真", this));
        mPages.add(TypeChildFragment.getInstance("热血", this));
        mPages.add(TypeChildFragment.getInstance("都市", this));
        mPages.add(TypeChildFragment.getInstance("恋爱", this));
        mPages.add(TypeChildFragment.getInstance("冒险", this));
        mPages.add(TypeChildFragment.getInstance("竞技", this));
        mPages.add(TypeChildFragment.getInstance("推理", this));
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        // Swiping is off, so the page changes only through the buttons and stays in step with the
        // checked button.
        pager.setSwipeable(false);
    }

    @Override
    public void click(DataModel model) {
        clickModel = model;
        showVideoAd();

    }

    @Override
    protected void fragmentAdClose() {
        // Runs later on the main thread through the view's message queue.
        btnList.post(() -> {
            // A pending comic tap wins over a pending search if both are set.
            if (clickModel != null) {
                DetailActivity.showDetail(mContext, clickModel);
            } else if (clickPos != -1) {
                String find = etFind.getText().toString().trim();
                // The text is trimmed first, so input of only spaces, for example "  ", becomes ""
                // and shows the error tip instead of starting a search.
                if (!TextUtils.isEmpty(find) && find.length() > 0) {
                    SearchActivity.start(mContext, find);
                } else {
                    showErrorTip(etFind, "请输入漫画名字");
                }
            }
            // Both are cleared on every close, so the next ad close with nothing pending does
            // nothing.
            clickPos = -1;
            clickModel = null;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    /**
     * Serves the prebuilt pages by index from the list passed in. It holds the list without
     * copying it, so its size gives the page count.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
