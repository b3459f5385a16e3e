/*
 * Robolectric tests of the "mine" tab in MainActivity and of IcpActivity: the policy, agreement
 * and filing links, the personalised-ad notice toggle, and the feedback panel with its dialogs.
 * setUp builds MainActivity with ads off and opens the tab. Each tap then idles the main looper
 * for one second of fake time, so delayed work posted by a click runs before the assertions.
 * tearDown takes the activity through pause, stop and destroy and turns ads back on.
 */
package minebex.comic.boards.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.time.Duration;
import java.util.ArrayList;

import minebex.comic.boards.MainActivity;
import minebex.comic.boards.R;
import minebex.comic.boards.activity.IcpActivity;
import minebex.comic.boards.activity.PrivacyActivity;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.ad.TTAdManagerHolder;
import minebex.comic.boards.view.ProgressWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ActivityController<MainActivity> main;
    private Activity act;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        act = main.get();
        tap(R.id.tab_mine);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        AdConfig.adDisable = false;
    }

    private View tap(int id) {
        View v = act.findViewById(id);
        v.performClick();
        // idleFor moves the looper clock on by 1 s, so runnables posted with delays up to that
        // also run.
        shadowOf(act.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return v;
    }

    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns null instead of throwing, so a missing text can be asserted.
        return out.isEmpty() ? null : out.get(0);
    }

    private Intent next() {
        // Consumes the intent, so consecutive calls see consecutive starts.
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void linksOpenPolicyAgreementAndIcp() {
        tap(R.id.qib_private);
        Intent i = next();
        assertEquals(PrivacyActivity.class.getName(), i.getComponent().getClassName());
        // The type extra is 0 for the privacy policy and 1 for the user agreement; the -1 default
        // exposes a missing extra.
        assertEquals(0, i.getIntExtra("type", -1));
        tap(R.id.qib_user);
        assertEquals(1, next().getIntExtra("type", -1));
        tap(R.id.tv_icp);
        assertEquals(IcpActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void noticeIconFlipsIconAndStoredState() {
        // The stored switch starts on, so one tap turns it off and swaps the icon to the closed
        // resource; a second tap restores both.
        ImageView icon = (ImageView) tap(R.id.qib_user_notice);
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(R.id.qib_user_notice);
        assertTrue(TTAdManagerHolder.getNoticeState());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackPanelPromptsWhenBlankThanksAndClearsWhenFilled() {
        View panel = act.findViewById(R.id.cl_advice);
        tap(R.id.qib_advice);
        assertEquals(View.VISIBLE, panel.getVisibility());
        tap(R.id.qib_submit);
        // A blank description shows a prompt dialog instead of submitting; it is dismissed before
        // the next step.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请多写几个字呗~"));
        ShadowDialog.getLatestDialog().dismiss();
        EditText des = act.findViewById(R.id.et_des);
        des.setText("很好用");
        tap(R.id.qib_submit);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertNotNull(find(thanks.getWindow().getDecorView(), "谢谢您的反馈"));
        // Confirming the thanks dialog must clear the text, close the dialog and hide the panel.
        find(thanks.getWindow().getDecorView(), "确定").performClick();
        shadowOf(act.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", des.getText().toString());
        assertFalse(thanks.isShowing());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void icpActivityLoadsFilingPage() {
        Activity icp = Robolectric.setupActivity(IcpActivity.class);
        // The title is read from the inner top bar of the QMUI layout.
        assertEquals("ICP备案查询", ((QMUITopBarLayout) icp.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        WebView web = icp.findViewById(R.id.webView);
        assertTrue(web instanceof ProgressWebView);
        // The filing page is loaded into a ProgressWebView.
        assertEquals("https://beian.miit.gov.cn/", shadowOf(web).getLastLoadedUrl());
    }
}
