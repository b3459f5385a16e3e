/*
 * Robolectric tests of LauncherActivity's start-up. It posts a config request, applies the JSON
 * answer to the static AdConfig and AdActivity settings, may show a splash, and then opens
 * MainActivity and finishes. A MockWebServer receives the request through the HTTP proxy system
 * properties. tearDown writes fixed values back into every static setting these tests can change,
 * because such settings outlive a single test. await idles the main looper between checks, because
 * the answer is applied off the test thread.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdActivity;
import minebex.comic.boards.ad.AdConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
        AdConfig.setAdAppId("1");
        AdConfig.setSplashCodeId("");
        AdConfig.setVideoCodeId("");
        AdConfig.setDialogCodeId("");
        AdConfig.setBannerCodeId("");
        AdConfig.setFeedCodeId("");
        AdConfig.adDisable = false;
        AdConfig.isShowSplashAd = true;
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        // Puts the delay back to one hour, 60 × 60 × 1000 = 3,600,000 ms.
        AdActivity.AdDelay = 60 * 60 * 1000;
        AdActivity.lastShowDialog = 0;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 s, before the final assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void assertMainStarted(LauncherActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void configAnswerIsAppliedThenMainOpensAfterHalfASecond() throws Exception {
        // closeAd 1 turns ads off, adDelay "3" sets the delay, adMode "2" sets vacation, and the
        // keys inside obj fill the ad code ids.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":1,\"obj\":"
                + "{\"adMode\":\"2\",\"adDelay\":\"3\",\"huawei\":\"s1\",\"vivo\":\"v1\"}}"));
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // vacation reaching 2 shows that the answer has been applied.
        await(() -> AdConfig.vacation == 2);
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getRequestLine(), request.getRequestLine().contains("advert.example/m/api/queryConfigByKey"));
        // The key is posted as a form body.
        assertEquals("key=yidan.manhua.comg", request.getBody().readUtf8());
        // adDelay "3" is read as minutes: 3 × 60 × 1000 = 180000 ms.
        assertEquals(180000, AdActivity.AdDelay);
        assertEquals("v1", AdConfig.getVideoCodeId());
        assertTrue(AdConfig.adDisable);
        // Nothing has started after 400 ms; 100 ms more reaches 500 ms, and only then does
        // MainActivity open.
        idle(400);
        assertNull(shadowOf(a).peekNextStartedActivity());
        idle(100);
        assertMainStarted(a);
    }

    @Test
    public void threeFailedRequestsThenMain() throws Exception {
        // Four 500 responses are queued but only three requests may arrive, so the launcher stops
        // after three failures and still opens MainActivity.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        await(() -> {
            // Each poll also moves the looper clock on by 100 ms, so delayed retries or the launch
            // come due.
            idle(100);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        assertEquals(3, server.getRequestCount());
        assertMainStarted(a);
    }

    @Test
    public void splashCodeIdRunsTheSplashThenMain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"closeAd\":0,\"obj\":{\"huawei\":\"s1\"}}"));
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        await(() -> "s1".equals(AdConfig.getSplashCodeId()));
        // 600 ms is past the half-second launch point, but with a splash id the splash fills the
        // container and MainActivity has not opened.
        idle(600);
        FrameLayout splash = a.findViewById(R.id.splash_container);
        assertEquals(1, splash.getChildCount());
        assertNull(shadowOf(a).peekNextStartedActivity());
        // Within a further 3 s the splash hands over to MainActivity.
        idle(3000);
        assertMainStarted(a);
    }
}
