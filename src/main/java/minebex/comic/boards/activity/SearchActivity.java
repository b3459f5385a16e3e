package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.adapter.ArticleAdapter;
import minebex.comic.boards.decoration.GridSpaceItemDecoration;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.SQLdm;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AdActivity, so it shares the static ad-pacing state that LauncherActivity resets.
 */
public class SearchActivity extends AdActivity {

    @BindView(yidan.manhua.comg.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    private ArticleAdapter adapter1;
    private List<DataModel> data;
    private List<String> images = new ArrayList<>();
    private String title;

    /**
     * The search title is passed under the "type" extra, which init reads back as a string.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", title);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        title = getIntent().getStringExtra("type");

        // A missing extra leaves title null, and the heading then shows "null" before the suffix.
        topBar.setTitle(title+"的搜索结果");

        adapter1 = new ArticleAdapter();
        // Shows three columns, with 12 dp spacing given to GridSpaceItemDecoration in both
        // directions.
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(activity, 12),
                QMUIDisplayHelper.dp2px(activity, 12)));
        list.setAdapter(adapter1);

        // A tap opens DetailActivity with the item at the tapped position.
        adapter1.setOnItemClickListener((adapter, view, position) ->
                DetailActivity.showDetail(mContext, adapter1.getItem(position)));

        loadData();

        // Set after loadData has been started. The results arrive later on another thread, so the
        // empty view is in place before any data is delivered.
        adapter1.setEmptyView(R.layout.empty_view);


    }

    private void loadData() {

        // The post waits until the UI thread takes the queued task. The database query then runs
        // on a new thread, and its result is handed back to the adapter on the UI thread. The data
        // field is written by the worker thread and read in that UI runnable.
        topBar.post(() -> new Thread(() -> {

            data = SQLdm.queryDataByTitle(title);

            activity.runOnUiThread(() -> adapter1.setNewInstance(data));

        }).start());

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }
}
