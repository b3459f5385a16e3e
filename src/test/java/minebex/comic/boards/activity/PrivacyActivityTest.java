/*
 * Robolectric tests that PrivacyActivity asks a policy endpoint which page to show, loads that
 * page in its WebView, and falls back to bundled HTML assets. loaded runs the whole flow for one
 * type and one answer: it queues the answer on a MockWebServer reached through the HTTP proxy
 * properties, replays showRule's intent, and polls until the WebView has loaded something. Type 0
 * is the privacy policy and type 1 is the user agreement.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Scanner;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AdConfig.adDisable = true;
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
        AdConfig.adDisable = false;
    }

    private String loaded(int type, MockResponse answer) throws Exception {
        server.enqueue(answer);
        Activity host = Robolectric.setupActivity(Activity.class);
        PrivacyActivity.showRule(host, type);
        Activity act = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = act.findViewById(R.id.webView);
        // Polls up to 400 × 50 ms, about 20 s, idling the looper so the answer's callback can run.
        for (int i = 0; i < 400 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(server.takeRequest().getRequestLine().contains("//advert.example/m/api/getPolicyInfo"));
        // The loading dialog must be closed once a page has been chosen, whatever the answer was.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void code200LoadsNamedPage() throws Exception {
        // A relative pageUrl such as p.html is joined onto the policy host's /m/ path.
        assertEquals("http://policy.example/m/p.html",
                loaded(0, new MockResponse().setBody("{\"code\":200,\"obj\":{\"pageUrl\":\"p.html\"}}")));
    }

    @Test
    public void errorOrOtherCodeLoadsBundledAsset() throws Exception {
        // Both an HTTP 500 and a JSON code other than 200 lead to the asset for the requested
        // type.
        assertEquals("file:///android_asset/user_agreement.html", loaded(1, new MockResponse().setResponseCode(500)));
        assertEquals("file:///android_asset/privacy_policy.html", loaded(0, new MockResponse().setBody("{\"code\":404}")));
    }

    @Test
    public void assetsDefineTheFilledInScripts() throws Exception {
        for (String name : new String[]{"privacy_policy.html", "user_agreement.html"}) {
            // The \A delimiter makes next() return the whole stream as one token.
            String html = new Scanner(RuntimeEnvironment.getApplication().getAssets().open(name), "UTF-8").useDelimiter("\\A").next();
            // Each asset must define the setCompany and textModify script functions.
            assertTrue(name, html.contains("function setCompany(") && html.contains("function textModify("));
        }
    }
}
