package minebex.comic.boards.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.entity.AudioModel;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of sounds: the sound's image with its title along the bottom.
 */
public class BannerTitleAdapter extends BannerAdapter<AudioModel, BannerTitleAdapter.Holder> {

    public BannerTitleAdapter(List<AudioModel> data) {
        super(data);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_title, parent, false));
    }

    @Override
    public void onBindView(Holder holder, AudioModel data, int position, int size) {
        holder.title.setText(data.title);
        Glide.with(holder.itemView).load(data.img).placeholder(R.mipmap.ic_launcher).into(holder.img);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title;

        Holder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.iv_img);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
