/*
 * Shows one DataModel's details. showDetail puts the model into the intent as a Serializable, and
 * init reads it back to set the title bar and fill each text view and the cover image. The model
 * must be present under the "model" key, because every field is read from it without a check.
 */
package minebex.comic.boards.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.entity.DataModel;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yidan.manhua.comg.R;

public class DetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(minebex.comic.boards.R.id.tv_locationName)
    TextView tv_locationName;
    @BindView(minebex.comic.boards.R.id.tv_rating)
    TextView tv_rating;
    @BindView(minebex.comic.boards.R.id.tv_directors)
    TextView tv_directors;
    @BindView(minebex.comic.boards.R.id.tv_actors)
    TextView tv_actors;
    @BindView(minebex.comic.boards.R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.img)
    ImageView img;

    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);

    }

    @Override
    protected int getContentViewId() {
        return minebex.comic.boards.R.layout.activity_detail_show;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The extra must come from showDetail; starting the activity without it leaves model null.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());
        initView(model);

    }

    private void initView(DataModel model) {
        tv_title.setText(model.getTitle());
        tv_locationName.setText("类型：" + model.getType());
        tv_rating.setText(model.getRenqi());
        tv_directors.setText("作者：" + model.getAuthor());
        tv_actors.setText(model.getMiaoshu());
        String content = model.getContent();
        // Removes the literal two-character text "/n", not a newline; for example, "a/nb" becomes
        // "ab".
        if (content.contains("/n")) {
            content = content.replace("/n", "");
        }
        tv_content.setText("剧情介绍：" + content);
        // Glide shows the launcher icon while the image loads and ties the request to this
        // activity's lifecycle.
        Glide.with(activity).load(model.getImg()).placeholder(minebex.comic.boards.R.mipmap.ic_launcher).into(img);
    }
}
