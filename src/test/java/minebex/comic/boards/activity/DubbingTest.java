/*
 * Robolectric tests of the dubbing flow: a sound is picked in AudioActivity, a video is chosen in
 * SelectVideoActivity, and DubActivity downloads the sound, removes the video's audio, plays the
 * two together and exports a muxed file. A MockWebServer, reached through the HTTPS proxy system
 * properties, serves the shared answer field for /a.mp3 and 404 for every other path.
 * ShadowMediaPlayer reports every source as 1000 ms long, and each created player's shadow is
 * captured in player. dubAndExport and the streams and run helpers call the real ffmpeg and
 * ffprobe programs, so both must be on the test machine's PATH.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.App;
import minebex.comic.boards.R;
import minebex.comic.boards.adapter.DubAdapter;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.entity.AudioModel;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DubbingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    /**
     * Response returned for /a.mp3; dubAndExport and failedDownload set it before DubActivity
     * starts.
     */
    private MockResponse answer;
    /**
     * Shadow of the most recently created MediaPlayer, written by the create listener registered
     * in setUp.
     */
    private ShadowMediaPlayer player;
    private boolean adDisable;

    @Before
    public void setUp() throws Exception {
        adDisable = AdConfig.adDisable;
        AdConfig.adDisable = true;
        server.setDispatcher(new Dispatcher() {
            // Counts /v.mp4 requests; a new dispatcher is built in each setUp, so the count starts
            // at 0 in every test.
            int videoReads;

            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // The first /v.mp4 request is answered at once, because videoReads is still 0;
                // every later one waits 5 s for its headers, so a second fetch of the video is
                // slow.
                boolean late = r.getPath().equals("/v.mp4") && videoReads++ > 0;
                return r.getPath().equals("/a.mp3") ? answer : new MockResponse().setResponseCode(404).setHeadersDelay(late ? 5 : 0, TimeUnit.SECONDS);
            }
        });
        server.start();
        // Connections that honour these standard proxy properties are sent to the mock server.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        // MediaInfo(1000, 0) means a duration of 1000 ms and no preparation delay, so VideoView
        // and MediaPlayer can prepare without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
    }

    @After
    public void tearDown() throws Exception {
        AdConfig.adDisable = adDisable;
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.shutdown();
    }

    // AudioActivity type 5 lists the 生活 sounds; a tap, then a picked file, open DubActivity with that sound.
    @Test
    public void lifeSoundAndPickedVideoOpenDub() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startJump only starts an intent; it is captured from the plain host activity and
        // replayed to build AudioActivity.
        AudioActivity.startJump(host, 5);
        AudioActivity list = Robolectric.buildActivity(AudioActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Only URLs are compared, so the adapter must hold the getAudio4 sounds in the same order.
        assertEquals(urls(AudioModel.getAudio4()), urls(((DubAdapter) rv.getAdapter()).getData()));
        // Tapping the second row must start SelectVideoActivity carrying that row's url.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        String url = AudioModel.getAudio4().get(1).url;
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The file is never created; only its path travels through the picker result.
        File video = new File(tmp.getRoot(), "clip.mp4");
        pick(select, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent dub = shadowOf(select).getNextStartedActivity();
        assertEquals(DubActivity.class.getName(), dub.getComponent().getClassName());
        // Joining both extras into one string checks the video path and the sound url in a single
        // assertion.
        assertEquals(video.getPath() + " " + url, dub.getStringExtra("path") + " " + dub.getStringExtra("yinping"));
        assertTrue(select.isFinishing());
    }

    // A cancelled pick closes SelectVideoActivity and opens nothing.
    @Test
    public void cancelledPickCloses() {
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        pick(select, Activity.RESULT_CANCELED, null);
        assertTrue(select.isFinishing());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    // DubActivity shows the silent video and plays the sound; export muxes both and deletes the parts.
    @Test
    public void dubAndExport() throws Exception {
        File video = tmp.newFile("clip.mp4"), mp3 = tmp.newFile("s.mp3");
        // Builds a 1 s, 64x64 test-pattern clip with a sine audio track, so the input has both
        // streams before dubbing.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=1:s=64x64", "-f", "lavfi", "-i", "sine=d=1", "-shortest", video.getPath());
        // A separate 1 s sine mp3 is the sound the mock server will serve.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=d=1", mp3.getPath());
        // The whole mp3 goes into the response body, so the downloaded file's length can be
        // compared with the source's byte count.
        answer = new MockResponse().setBody(new Buffer().write(Okio.buffer(Okio.source(mp3)).readByteString()));
        DubActivity dub = start(video.getPath());
        VideoView view = dub.findViewById(R.id.video_view);
        // Polls the looper for up to 20 s until DubActivity has set a video path and the captured
        // player has reached STARTED.
        assertTrue(until(20000, () -> shadowOf(view).getVideoPath() != null && player.getState() == ShadowMediaPlayer.State.STARTED));
        // The audio folder must hold the downloaded sound as its first entry.
        File silent = new File(shadowOf(view).getVideoPath()), sound = new File(App.getContext().getAudioPath()).listFiles()[0];
        // streams lists codec types one per line, so a lone "video" means the audio track was
        // removed.
        assertEquals("video", streams(silent));
        assertEquals(mp3.length(), sound.length());
        // The player must play the downloaded local file, not the remote url.
        assertEquals(DataSource.toDataSource(sound.getPath()), player.getDataSource());
        dub.findViewById(R.id.qib_export).performClick();
        // Export runs in the background; the activity finishing marks that it is done.
        assertTrue(until(20000, dub::isFinishing));
        File[] out = new File(App.getContext().getVideoPath()).listFiles();
        assertEquals(1, out.length);
        // The exported file has a video stream followed by an audio stream, and the silent clip
        // and the downloaded sound are both deleted.
        assertEquals("video\naudio", streams(out[0]));
        assertFalse(silent.exists() || sound.exists());
    }

    // A 404 sound hides the loading while the (late) video strip still runs and leaves no file; export
    // then only asks to wait, and the strip's failure is told.
    @Test
    public void failedDownload() throws Exception {
        // The sound returns 404, and the video path is an HTTP url on the mock server, which
        // answers 404 for it as well.
        answer = new MockResponse().setResponseCode(404);
        DubActivity dub = start(server.url("/v.mp4").toString());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(until(2000, () -> !loading.isShowing()));
        assertNull(ShadowToast.getTextOfLatestToast());
        // listFiles returns null for a folder that does not exist, so this also requires the audio
        // folder to exist while it is empty.
        assertEquals(0, new File(App.getContext().getAudioPath()).listFiles().length);
        dub.findViewById(R.id.qib_export).performClick();
        assertEquals("配音未完成,请稍候...", ShadowToast.getTextOfLatestToast());
        // Waiting up to 15 s leaves room for the 5 s header delay on a repeated /v.mp4 request.
        assertTrue(until(15000, () -> "处理失败，可能格式不支持或已处理过！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dub.isFinishing());
    }

    private DubActivity start(String video) {
        // "path" carries the video and "yinping" the sound url, which here always points at the
        // mock server's /a.mp3.
        Intent intent = new Intent().putExtra("path", video).putExtra("yinping", server.url("/a.mp3").toString());
        return Robolectric.buildActivity(DubActivity.class, intent).setup().get();
    }

    /**
     * Checks that the activity opened a content picker for video, then feeds the given result back
     * and idles so the result handling runs.
     */
    private static void pick(Activity select, int result, Intent data) {
        ShadowActivity shadow = shadowOf(select);
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT + " video/*", picker.getAction() + " " + picker.getType());
        shadow.receiveResult(picker, result, data);
        ShadowLooper.idleMainLooper();
    }

    private static Object urls(java.util.List<AudioModel> sounds) {
        return sounds.stream().map(s -> s.url).collect(Collectors.toList());
    }

    /**
     * Polls done every 50 ms, idling the main looper each time, until it holds or ms has passed;
     * the final check is returned, so success right at the deadline still counts.
     */
    private static boolean until(long ms, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /**
     * csv=p=0 drops the section prefix, so ffprobe prints one codec_type per stream, e.g.
     * "video\naudio" for a clip with both tracks.
     */
    private static String streams(File media) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", media.getPath());
    }

    /**
     * Runs a command with stderr merged into stdout, reads all output before waitFor so a full
     * pipe cannot stall the process, and fails with that output as the message on a nonzero exit
     * code.
     */
    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = Okio.buffer(Okio.source(process.getInputStream())).readUtf8().trim();
        assertEquals(out, 0, process.waitFor());
        return out;
    }
}
