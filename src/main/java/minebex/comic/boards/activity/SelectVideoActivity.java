package minebex.comic.boards.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import minebex.comic.boards.App;
import minebex.comic.boards.R;
import minebex.comic.boards.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick a video with the system picker and opens DubActivity on it with the sound
 * given as "yinping". A cancelled pick closes the screen.
 */
public class SelectVideoActivity extends BaseActivity {

    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);
    /**
     * True when the activity is recreated; the picker it launched before then still answers.
     */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_video;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        if (!restored) {
            picker.launch("video/*");
        }
    }

    private void onPicked(Uri uri) {
        if (uri == null) {
            finish();
        } else if ("file".equals(uri.getScheme())) {
            openDub(uri.getPath());
        } else {
            // A content uri need not name a readable file, so the video is copied into the app's
            // video folder, off the main thread.
            showLoading("正在读取视频...");
            new Thread(() -> {
                String path = copy(uri);
                runOnUiThread(() -> {
                    hideLoading();
                    if (path == null) {
                        Toast.makeText(mContext, "视频读取失败", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        openDub(path);
                    }
                });
            }).start();
        }
    }

    /**
     * The copy's path, or null when it fails. It is named .mp4 whatever the source, as DubActivity
     * needs an extension; ffmpeg reads the content, not the name.
     */
    private String copy(Uri uri) {
        File file = new File(App.getContext().getVideoPath(), FileUtils.getRandomFileName() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    private void openDub(String path) {
        Intent intent = new Intent(activity, DubActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("yinping", getIntent().getStringExtra("yinping"));
        startActivity(intent);
        finish();
    }
}
