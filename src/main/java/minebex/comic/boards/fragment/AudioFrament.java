/*
 * Audio tab screen. It shows a looping banner of the first five audio items, a three-column grid
 * of dub items and a feed ad. A tap on either one stores the chosen AudioModel, sets clickPos and
 * starts a video ad. When the ad closes, fragmentAdClose reads clickPos and the stored item to
 * open SelectVideoActivity with that item's URL, then clears clickPos. The order matters:
 * audioModel must be set before the ad closes.
 */
package minebex.comic.boards.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.activity.AudioActivity;
import minebex.comic.boards.activity.SelectVideoActivity;
import minebex.comic.boards.ad.AdFragment;
import minebex.comic.boards.adapter.BannerTitleAdapter;
import minebex.comic.boards.adapter.DubAdapter;
import minebex.comic.boards.decoration.GridSpaceItemDecoration;
import minebex.comic.boards.entity.AudioModel;
import minebex.comic.boards.entity.StopEvent;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioFrament extends AdFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Written by both click handlers and read in fragmentAdClose to get the audio URL.
     */
    private AudioModel audioModel;

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private DubAdapter dubAdapter;

    private String audioUrl = "";
    /**
     * A value of -1 means no click is waiting for an ad to close. Both handlers set it to 1, which
     * fragmentAdClose maps to SelectVideoActivity.
     */
    private int clickPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio;
    }

    @Override
    protected void init() {
        // subList(0, 5) needs getAudio() to return at least five entries, otherwise it throws
        // IndexOutOfBoundsException.
        banner.setAdapter(new BannerTitleAdapter(AudioModel.getAudio().subList(0, 5)));
        banner.setLoopTime(5000);
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener((data, position) -> {
            audioModel = (AudioModel) data;
            clickPos = 1;
            showVideoAd();
        });
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 18)));
        dubAdapter = new DubAdapter(AudioModel.getAudio2());
        rv.setAdapter(dubAdapter);
        // The item is read from the adapter by position, so it always matches the grid data that
        // was tapped.
        dubAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPos = 1;
            audioModel = dubAdapter.getItem(position);
            showVideoAd();
        });
        showFeedAd(flFeed);
    }


    @Override
    protected void fragmentAdClose() {
        // post defers the navigation to the view's message queue, so it runs on the UI thread
        // after the ad-close callback returns.
        flFeed.post(() -> {
            if (clickPos != -1) {
                switch (clickPos) {
                    case 0:
                        break;
                    case 1:
                        Intent intent = new Intent(getContext(), SelectVideoActivity.class);
                        // The audio URL goes under the key "yinping", alongside flag 13 and a
                        // title, for SelectVideoActivity to read.
                        intent.putExtra("yinping", audioModel.url);
                        intent.putExtra("flag", 13);
                        intent.putExtra("title", "动漫配音");
                        startActivity(intent);
                        break;
                    default:
                        AudioActivity.startJump(mContext, clickPos);
                }
            }
            // Resetting here makes a later ad close that had no tap before it do nothing.
            clickPos = -1;
        });
    }

    /**
     * EventBus delivers StopEvent on the main thread, and the handler then runs the fragment's
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopPlay(StopEvent event) {
        onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

}
