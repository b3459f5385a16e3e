/*
 * Feeds a banner with AudioModel pages. Each page's view comes from Holder.create, and onBindView
 * passes the model's img and title to Holder.bind. ImageTitleAdapter shares the same Holder for
 * DataModel pages.
 */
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
        return Holder.create(parent);
    }

    @Override
    public void onBindView(Holder holder, AudioModel data, int position, int size) {
        // Reads the model's img and title fields directly.
        holder.bind(data.img, data.title);
    }

    /**
     * One banner page, an image with a title along its bottom; ImageTitleAdapter uses it too.
     */
    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Found once when the holder is made and reused for every page bound to it.
         */
        final ImageView img;
        final TextView title;

        Holder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.iv_img);
            title = view.findViewById(R.id.tv_title);
        }

        static Holder create(ViewGroup parent) {
            // attachToRoot is false because the banner's RecyclerView adds the view itself, while
            // parent still supplies the layout params.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_title, parent, false));
        }

        void bind(String image, String text) {
            title.setText(text);
            // Loads the image from the URL or path string given, with the launcher icon until it
            // arrives.
            Glide.with(itemView).load(image).placeholder(R.mipmap.ic_launcher).into(img);
        }
    }
}
