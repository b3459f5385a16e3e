/*
 * Fills item_article cells with a DataModel's title and its cover, loaded by Glide from getImg().
 */
package minebex.comic.boards.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import minebex.comic.boards.R;
import minebex.comic.boards.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A comic's cover and title in a grid cell.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView cover = holder.getView(R.id.iv_cover);
        // The launcher icon shows until the cover loads. Glide.with(cover) ties the request to
        // that view, so a recycled cell drops the old load.
        Glide.with(cover).load(item.getImg()).placeholder(R.mipmap.ic_launcher).into(cover);
    }
}
