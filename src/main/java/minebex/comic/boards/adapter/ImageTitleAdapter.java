package minebex.comic.boards.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.entity.DataModel;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages showing a comic's cover with its title along the bottom.
 */
public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.Holder> {

    public ImageTitleAdapter(List<DataModel> data) {
        super(data);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comic_banner, parent, false));
    }

    @Override
    public void onBindView(Holder holder, DataModel data, int position, int size) {
        holder.title.setText(data.getTitle());
        Glide.with(holder.cover).load(data.getImg()).placeholder(R.mipmap.ic_launcher).into(holder.cover);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        Holder(@NonNull View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
