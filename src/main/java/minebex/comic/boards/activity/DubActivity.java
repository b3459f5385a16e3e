/*
 * Dubs a video with a downloaded sound: it strips the audio from the video given in the "path"
 * extra while it downloads and plays the sound named by "yinping". When the silent copy has been
 * written, its path is stored in saveUrl and it loops in the video view; a finished download sets
 * isDownload. Export goes ahead only when both are done, merges the silent video and the sound
 * into a new mp4, and deletes the two intermediate files. mediaPlayer is shared between the
 * preparation thread and onDestroy, which both take the activity's lock.
 */
package minebex.comic.boards.activity;

import Jni.VideoUitls;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import minebex.comic.boards.App;
import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.util.DownloadListener;
import minebex.comic.boards.util.DownloadUtil;
import minebex.comic.boards.util.MyRxFFmpegSubscriber;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class DubActivity extends AdActivity {

    @BindView(yidan.manhua.comg.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.qib_export)
    QMUIAlphaImageButton qibExport;
    @BindView(R.id.qib_listener)
    QMUIAlphaImageButton qibListener;

    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * videoPath and audioUrl are the inputs from the intent; mVideoPath and mAudioPath are the
     * silent video and the downloaded sound, written under the app's folders and fed to the merge.
     */
    private String videoPath, audioUrl, mAudioPath, mVideoPath;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    private String saveUrl = null;
    private boolean isDownload;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dub;
    }

    @Override
    protected void init() {
        topBar.setTitle("开始配音");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        videoPath = getIntent().getStringExtra("path");
        audioUrl = getIntent().getStringExtra("yinping");

        qibExport.setOnClickListener(v -> doSave());
        // One loading indicator covers both jobs started below, and the download callbacks and the
        // strip callbacks each hide it.
        showLoading("正在配音...");
        dubVoice();

        // 下载音频
        mAudioPath = App.getContext().getAudioPath() + FileUtils.getRandomFileName() + ".mp3";
        // Downloads to mAudioPath, a random .mp3 name in the app's audio folder; on success the
        // file plays at once and is marked ready for export.
        DownloadUtil.Companion.downloadAudio(this, audioUrl, mAudioPath, new DownloadListener() {
            @Override
            public void success(@NonNull String path) {
                isDownload = true;
                playAudio(path);
                hideLoading();
            }

            @Override
            public void fail() {
                hideLoading();
            }
        });
        // Shows a toast and hides this button after 8000 ms (8 s); posting on topBar only borrows
        // that view's handler.
        qibListener.setOnClickListener(v->{
            showToast("播放准备,请稍候...");
            topBar.postDelayed(()->{
                qibListener.setVisibility(View.GONE);
            },8000);
        });
    }

    private void dubVoice() {
        // Keeps the source extension, so "/x/clip.mp4" gives a name ending in ".mp4". A path
        // without a dot makes lastIndexOf return -1, and substring then throws.
        mVideoPath = App.getContext().getVideoPath() + "/video_" + FileUtils.getRandomFileName() + videoPath.substring(videoPath.lastIndexOf("."));
        // -y overwrites an existing file, -an drops the audio stream and -codec copy copies the
        // remaining streams without re-encoding, so the result is the same video with no sound.
        String command = "-i " + videoPath + " -y -an -codec copy -q:v 1 " + mVideoPath;
        EpEditor.execCmd(command, VideoUitls.getDuration(videoPath),
                onEditorListenerShowVideo(mVideoPath));
    }


    private OnEditorListener onEditorListenerShowVideo(String savePath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                // Setting saveUrl here is what lets doSave proceed; the file is also registered
                // with the media store and starts looping.
                runOnUiThread(() -> {
                    hideLoading();
                    showToast("配音完成");
                    saveUrl = savePath;
                    MediaUtils.refreshSystemMedia(mContext, savePath);
                    playVideo(videoView, savePath);
                });
            }

            @Override
            public void onFailure() {
                hideLoading();
                System.out.println("onFailure: ");
                // Removes the partial output from the media store, as a video and as a picture,
                // and from disk, so a failed run leaves no file behind.
                runOnUiThread(() -> {
                    MediaUtils.deleteVideo(mContext, savePath);
                    MediaUtils.deletePicture(mContext, savePath);
                    FileUtils.delFile(savePath);
                    Toast.makeText(mContext, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("progress: " + progress);
            }
        };
    }

    /**
     * 保存
     */
    private void doSave() {
        // Both inputs must be whole: the sound downloaded and the silent video written.
        if (!isDownload || saveUrl == null) {
            showToast("配音未完成,请稍候...");
            return;
        }
        showLoading("正在配音,视频时间太长,请稍等...");
        String outFilePath = App.getContext().getVideoPath() + "/" + FileUtils.getRandomFileName() + ".mp4";
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // With two inputs and no stream mapping, ffmpeg picks its default streams. Since the first
        // input has no audio, the sound comes from mAudioPath and the picture from mVideoPath, and
        // the .mp4 extension selects the container.
        cmdList.append("-i");
        cmdList.append(mVideoPath);
        cmdList.append("-i");
        cmdList.append(mAudioPath);
        cmdList.append(outFilePath);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this).setListener(new MyRxFFmpegSubscriber.Listener() {
            @Override
            public void onFail(String code, String message) {
                Log.d("myRxFFmpegSubscriber", "onFail" + code);
                hideLoading();
                MediaUtils.deleteAudio(activity, outFilePath);
                FileUtils.delFile(outFilePath);
                Toast.makeText(activity, "合成失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                // On failure the screen closes, and the intermediate files are left in place.
                finish();
            }

            @Override
            public void onProgress(int progress) {
                Log.d("myRxFFmpegSubscriber", "onProgress" + progress);
            }

            @Override
            public void onSuccess(String message) {
                // The intermediate files are deleted only here, once the merged file exists.
                hideLoading();
                // 刷新视频
                MediaUtils.refreshSystemMedia(activity, outFilePath);
                // 删除无声的视频
                FileUtils.delFile(mVideoPath);
                // 删除音频
                FileUtils.delFile(mAudioPath);
                Toast.makeText(activity, "视频已保存~", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void cancel() {

            }
        });
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build()).safeSubscribe(myRxFFmpegSubscriber);
    }


    /**
     * 播放动漫音效
     */
    private void playAudio(String filePath) {
        // Any earlier player, including the one created with the field, is stopped and released
        // before a new one replaces it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        showLoading("");
        mediaPlayer = new MediaPlayer();
        try {
            // prepare() blocks while decoding, so it runs on a worker thread; the prepared
            // listener starts playback afterwards.
            // It holds the activity's lock, so that onDestroy releases the player only before or
            // after the preparation, never during it.
            Thread thread = new Thread(() -> {
                try {
                    synchronized (this) {
                        //调用MediaPlayer对象的setDataSource()方法设置音频文件的路径
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(filePath);
                        //调用MediaPlayer对象的prepare()方法，完成解码
                        mediaPlayer.prepare();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            thread.start();
            //当音频装载完毕之后，调用MediaPlayer的start()方法，回调OnPrepared()方法
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }


    /**
     * 播放视频
     */
    protected void playVideo(VideoView videoView, String saveUrl) {
        videoView.setVideoPath(saveUrl);
        // Restarting from 0 on completion makes the video loop until the activity goes away.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
    }
}
