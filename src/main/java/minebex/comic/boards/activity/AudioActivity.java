/*
 * Lists the sounds of one category in a two-column grid and opens SelectVideoActivity with the
 * tapped sound's url. Callers start it through startJump, and init uses the flag to choose the
 * category's list and title. The adapter is created empty, attached to the grid, and then given
 * the chosen list.
 */
package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.adapter.DubAdapter;
import minebex.comic.boards.decoration.GridSpaceItemDecoration;
import minebex.comic.boards.entity.AudioModel;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends AdActivity {

    @BindView(yidan.manhua.comg.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<AudioModel> data = new ArrayList<>();
    private DubAdapter adapter1;

    /**
     * flag is read back in init under "type"; only 4, 5 and 6 select a list.
     */
    public static void startJump(Context context, int flag) {
        Intent intent = new Intent(context, AudioActivity.class);
        intent.putExtra("type", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_audio;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // Uses a 10 dp gap in both directions, converted to pixels for the current density, with 2
        // columns to match the layout manager.
        rv.addItemDecoration(new GridSpaceItemDecoration(
                2, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        int type = getIntent().getIntExtra("type", 0);

        adapter1 = new DubAdapter(null);
        rv.setAdapter(adapter1);

        // Any other type, including the default 0, leaves the title unset and data as the empty
        // list from its initializer.
        switch (type) {
            case 4:
                topBar.setTitle("自然");
                data = (AudioModel.getAudio3());
                break;
            case 5:
                topBar.setTitle("生活");
                data = AudioModel.getAudio4();
                break;
            case 6:
                topBar.setTitle("人声");
                data = (AudioModel.getAudio5());
                break;
        }

        adapter1.setNewInstance(data);
        // Passes the tapped item's url under "yinping", the same key DubActivity reads its audio
        // url from, along with flag 13 and a title.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            AudioModel item = adapter1.getItem(position);
            Intent intent = new Intent(activity, SelectVideoActivity.class);
            intent.putExtra("yinping", item.url);
            intent.putExtra("flag", 13);
            intent.putExtra("title", "动漫配音");
            startActivity(intent);
        });
    }
}
