/*
 * Banner pages for DataModel items. They reuse BannerTitleAdapter.Holder, so they look like the
 * sound banner, with getImg() as the image and getTitle() as the text.
 */
package minebex.comic.boards.adapter;

import android.view.ViewGroup;

import minebex.comic.boards.entity.DataModel;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages showing a comic's cover with its title along the bottom.
 */
public class ImageTitleAdapter extends BannerAdapter<DataModel, BannerTitleAdapter.Holder> {

    public ImageTitleAdapter(List<DataModel> data) {
        super(data);
    }

    @Override
    public BannerTitleAdapter.Holder onCreateHolder(ViewGroup parent, int viewType) {
        // The shared holder inflates item_banner_title, so both banners change together when that
        // layout changes.
        return BannerTitleAdapter.Holder.create(parent);
    }

    @Override
    public void onBindView(BannerTitleAdapter.Holder holder, DataModel data, int position, int size) {
        holder.bind(data.getImg(), data.getTitle());
    }
}
