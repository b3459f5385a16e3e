/*
 * Shows a three-column grid of comics for one category, chosen by an integer index passed in the
 * intent. start() packs the index, and init() reads it and wires the top bar and grid adapter.
 * loadData() then maps the index to a bar title and a query keyword, fetches matching rows through
 * SQLdm and hands them to the adapter. Tapping a cell opens DetailActivity for that item.
 */
package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.adapter.ArticleAdapter;
import minebex.comic.boards.decoration.GridSpaceItemDecoration;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.SQLdm;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import yidan.manhua.comg.R;

public class TypesActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(minebex.comic.boards.R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private List<DataModel> models;
    private DataModel model;

    private ArticleAdapter articleAdapter;

    private int type;
    private String title;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TypesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return minebex.comic.boards.R.layout.activity_types;
    }

    @Override
    protected void init() {
        // Reads -1 when the extra is missing; that matches no case in loadData(), so the bar keeps
        // the empty title set just below.
        type = getIntent().getIntExtra("type", -1);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("");

        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The column count matches the layout manager's three columns, and both spacings are
        // converted from dp to pixels for this screen's density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 20)));
        // Assigned inline so the click listener and loadData() use the same adapter instance.
        rv.setAdapter(articleAdapter = new ArticleAdapter());
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = articleAdapter.getItem(position);
            DetailActivity.showDetail(mContext, model);
        });
        loadData();
    }

    private void loadData(){
        // The block is queued onto the main thread through the top bar, so the query runs there
        // too, and the runOnUiThread call inside it executes immediately.
        topBar.post(() -> {
            // The bar title and the keyword sent to the query are separate strings, equal only in
            // cases 3 and 7. An index outside 0 to 10 leaves title at its previous value, which is
            // null on the first load.
            switch (type) {
                case 0:
                    topBar.setTitle("耽美漫画");
                    title = "耽美";
                    break;
                case 1:
                    topBar.setTitle("科幻漫画");
                    title = "科幻";
                    break;
                case 2:
                    topBar.setTitle("少女漫画");
                    title = "纯爱";
                    break;
                case 3:
                    topBar.setTitle("悬疑");
                    title = "悬疑";
                    break;
                case 4:
                    topBar.setTitle("男生漫画");
                    title = "热血";
                    break;
                case 5:
                    topBar.setTitle("校园漫画");
                    title = "恋爱";
                    break;
                case 6:
                    topBar.setTitle("中二");
                    title = "搞笑";
                    break;
                case 7:
                    topBar.setTitle("武侠");
                    title = "武侠";
                    break;
                case 8:
                    topBar.setTitle("幽默");
                    title = "冒险";
                    break;
                case 9:
                    topBar.setTitle("运动");
                    title = "格斗";
                    break;
                case 10:
                    topBar.setTitle("电影");
                    title = "奇幻";
                    break;
            }
            models = SQLdm.queryComicData(title);
            runOnUiThread(() -> articleAdapter.setNewInstance(models));
        });

    }
}
