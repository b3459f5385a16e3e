/*
 * Robolectric tests of AdActivity's ad gating: a rewarded video before drawing, an interstitial
 * and banner limited by AdDelay, and the stored personalised-ad switch. The test object subscribes
 * to the default EventBus and counts close events. setUp and tearDown clear EventBus's cached
 * default instance by reflection, so each test gets a new bus without stale subscribers. tearDown
 * also resets the static code ids, timers and current video class, since they persist across
 * tests.
 */
package minebex.comic.boards.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import minebex.comic.boards.App;
import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.activity.AdviceActivity;
import minebex.comic.boards.activity.DrawActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    private MainActivity main;
    private int closes;
    private int dialogs;
    /**
     * Next started intent at the moment the close event arrived, read without consuming it.
     */
    private Intent startedAtClose;

    @Subscribe
    public void closed(ADCloseEvent e) {
        closes++;
        // peek leaves the intent in place for the later getNextStartedActivity check.
        startedAtClose = shadowOf(main).peekNextStartedActivity();
    }

    @Subscribe
    public void dialogClosed(ADDialogCloseEvent e) {
        dialogs++;
    }

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        AdConfig.setVideoCodeId("");
        AdConfig.setDialogCodeId("");
        AdConfig.setBannerCodeId("");
        AdActivity.curVideoClass = null;
        AdActivity.lastShowDialog = 0;
        AdActivity.AdDelay = 60 * 60 * 1000;
    }

    @Test
    public void rewardedVideoGatesTheDrawButtonOnceEvenWhenItFailsToLoad() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_draw).performClick();
        ShadowLooper.idleMainLooper();
        // Runs once with a video id and once with an empty one; both must post exactly one close
        // event before DrawActivity starts, so drawing opens even when the ad cannot load.
        for (String id : new String[]{"v1", ""}) {
            AdConfig.setVideoCodeId(id);
            closes = 0;
            main.findViewById(R.id.qib_start).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(1, closes);
            // Null here means the close event was posted before DrawActivity was started.
            assertNull(startedAtClose);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
            // A second, stray close event must not start DrawActivity again, so the gate fires
            // once per click.
            EventBus.getDefault().post(new ADCloseEvent());
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void interstitialAndBannerShowAtMostOncePerAdDelay() {
        AdConfig.setDialogCodeId("d1");
        AdConfig.setBannerCodeId("b1");
        AdviceActivity screen = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        int[] banners = new int[4];
        // lastShowDialog is moved back by these amounts before each call: no move for calls 1 and
        // 2, AdDelay - 1 min for call 3 (just short of a full delay since call 1's show), and 1
        // min more for call 4, which reaches AdDelay, giving shows 1, 0, 0, 1.
        long[] back = {0, 0, AdActivity.AdDelay - 60000, 60000};
        for (int i = 0; i < 4; i++) {
            AdActivity.lastShowDialog -= back[i];
            // A new container each round means the child count reflects only that call's banner.
            FrameLayout banner = new FrameLayout(screen);
            screen.showSecondPage_OneBanner(banner);
            ShadowLooper.idleMainLooper();
            banners[i] = banner.getChildCount();
        }
        assertArrayEquals(new int[]{1, 0, 0, 1}, banners);
        // Two dialog-close events match the two rounds that showed.
        assertEquals(2, dialogs);
    }

    @Test
    public void personalisedAdSwitchIsStoredForTheNextStart() throws Exception {
        assertTrue(TTAdManagerHolder.getNoticeState());
        TTAdManagerHolder.updateNotice(false);
        // The preferences file may be written after updateNotice returns, so it is polled for up
        // to 200 × 50 ms.
        File xml = new File(App.getContext().getDataDir(), "shared_prefs/ad_setting.xml");
        for (int i = 0; i < 200 && !xml.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(new String(Files.readAllBytes(xml.toPath()), "UTF-8")
                .contains("<boolean name=\"personalized_ad\" value=\"false\" />"));
        // Clearing the platform's shared-preferences cache makes init read the file instead of the
        // in-memory copy.
        ReflectionHelpers.<Map<?, ?>>getStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache").clear();
        // The SDK is set to personalised first, so a false read afterwards can only come from the
        // stored setting.
        TTAdSdk.updatePersonalized(true);
        TTAdManagerHolder.init(null);
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertFalse(TTAdSdk.isPersonalized());
    }
}
