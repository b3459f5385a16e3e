/*
 * Fills item_dub cells with an AudioModel's title and image, read from its title and img fields.
 */
package minebex.comic.boards.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import minebex.comic.boards.R;
import minebex.comic.boards.entity.AudioModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A grid of sounds: each item shows the sound's image and title.
 */
public class DubAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    public DubAdapter(List<AudioModel> data) {
        super(R.layout.item_dub, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel item) {
        holder.setText(R.id.tv_title, item.title);
        ImageView img = holder.getView(R.id.iv_img);
        // Glide.with(img) ties the load to the cell's view, so a recycled cell shows the launcher
        // icon until the new image arrives.
        Glide.with(img).load(item.img).placeholder(R.mipmap.ic_launcher).into(img);
    }
}
