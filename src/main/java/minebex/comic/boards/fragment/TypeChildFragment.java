/*
 * Shows one comic category in a three-column grid and passes a tapped comic to a
 * TypeClickListener. The category name comes from the arguments bundle written by getInstance.
 * init sets up the grid and the listener and then calls loadData. loadData runs the SQLdm query on
 * a worker thread and hands the result back to the adapter on the UI thread.
 */
package minebex.comic.boards.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdFragment;
import minebex.comic.boards.adapter.ArticleAdapter;
import minebex.comic.boards.decoration.GridSpaceItemDecoration;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.SQLdm;
import minebex.comic.boards.util.TypeClickListener;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class TypeChildFragment extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;

    /**
     * Overwritten in init from the arguments, so it matters only before init runs.
     */
    private String type = "全部";
    private ArticleAdapter adapter1;
    private DataModel model;
    private TypeClickListener typeClickListener;
    private List<DataModel> data;

    public void setOrderClickListener(TypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    /**
     * The type travels in the arguments bundle, while the click listener is only set on this
     * instance; a page that the system recreates takes its parent fragment as the listener.
     */
    public static TypeChildFragment getInstance(String type, TypeClickListener clickListener) {
        TypeChildFragment fragment = new TypeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragment.setOrderClickListener(clickListener);
        return fragment;
    }

    @Override
    protected void init() {
        // getArguments is filled only when the fragment was built through getInstance.
        type = getArguments().getString("type");
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 10)));
        adapter1 = new ArticleAdapter();
        list1.setAdapter(adapter1);
        // With no listener passed in, the parent fragment must implement TypeClickListener, or
        // this cast throws ClassCastException.
        if (typeClickListener == null) {
            typeClickListener = (TypeClickListener) getParentFragment();
        }
        // Looks up the tapped row's DataModel by position and passes it straight to the listener,
        // which decides what to open.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            typeClickListener.click(model);
        });
        loadData();
    }

    private void loadData() {
        // The post defers the work to a later turn of the main thread. The database query then
        // runs on a new plain thread, so it never blocks the UI.
        list1.post(() -> new Thread(() -> {
            // A switch matches by label, not by order, so "全部" still reaches its own case even
            // though default is written first.
            switch (type) {
                default:
                    data = SQLdm.queryComicData(type);
                    break;
                case "全部":
                    // Takes rows 40 through 99, which is 60 items, so queryData must return at
                    // least 100 rows.
                    data = SQLdm.queryData().subList(40, 100);
                    break;

            }
            // The adapter must be changed on the UI thread, so the result is posted back there.
            mActivity.runOnUiThread(() -> adapter1.setNewInstance(data));
        }).start());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_type;
    }
}
