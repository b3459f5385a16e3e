/*
 * First home tab. It shows a feed ad, a looping 3D cover-flow of six images and a gallery banner
 * of the first eight comics of the "耽美" category from SQLdm. A cover-flow tap records its position
 * in type, and a banner tap records its DataModel. Either one shows a video ad. When the ad
 * closes, the stored model opens DetailActivity, or else the stored type opens TypesActivity. Both
 * are then reset.
 */
package minebex.comic.boards.fragment;

import android.widget.FrameLayout;

import minebex.comic.boards.R;
import minebex.comic.boards.activity.DetailActivity;
import minebex.comic.boards.activity.TypesActivity;
import minebex.comic.boards.ad.AdFragment;
import minebex.comic.boards.adapter.CFAdapter2;
import minebex.comic.boards.adapter.ImageTitleAdapter;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.SQLdm;
import minebex.comic.boards.view.RecyclerCoverFlow;

import butterknife.BindView;

import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

public class Page1Fragment extends AdFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * This field is never assigned in this class. The banner's data comes straight from SQLdm.
     */
    private List<DataModel> models;
    /**
     * The cover-flow position of these images is passed as the type, so position 0 (comic_type01)
     * gives TypesActivity type 0.
     */
    private Integer[] images = new Integer[]{R.mipmap.comic_type01, R.mipmap.main1_fun01, R.mipmap.main1_fun02, R.mipmap.main1_fun03, R.mipmap.main1_fun04, R.mipmap.main1_fun05};
    private CFAdapter2 cfAdapter;
    /**
     * A value of -1 means no cover-flow tap is pending.
     */
    private int type = -1;
    /**
     * A non-null value means a banner tap is pending, and it is checked ahead of type.
     */
    private DataModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void init() {
        //信息流
        showFeedAd(flFeed);
        cfAdapter = new CFAdapter2(Arrays.asList(images));
        rcf.setAdapter(cfAdapter);
        // These settings make the cover-flow loop, tilt side items in 3D, fade them, and space
        // items by half their width according to the ratio.
        rcf.setLoop();
        rcf.set3DItem(true);
        rcf.setAlphaItem(true);
        rcf.setIntervalRatio(0.5f);
        cfAdapter.setOnItemClickListener((adapter, view, position) -> {
            type = position;
            showVideoAd();
        });
        // subList(0, 8) needs the "耽美" query to return at least eight rows, otherwise it throws
        // IndexOutOfBoundsException.
        banner.setAdapter(new ImageTitleAdapter(SQLdm.queryComicData("耽美").subList(0, 8)));
        banner.setLoopTime(5000);
        banner.setBannerGalleryEffect(20, 28);
        banner.setOnBannerListener((data, position) -> {
            model = (DataModel) data;
            showVideoAd();
        });
    }


    @Override
    protected void fragmentAdClose() {
        flFeed.post(() -> {
            // A pending banner click wins when both are set. For example, with model set and type
            // 2, only DetailActivity opens.
            if (model != null) {
                DetailActivity.showDetail(mContext, model);
            } else if (type != -1) {
                TypesActivity.start(mContext, type);
            }
            // Both are cleared, so an ad close with no new tap does nothing.
            model = null;
            type = -1;
        });
    }
}
