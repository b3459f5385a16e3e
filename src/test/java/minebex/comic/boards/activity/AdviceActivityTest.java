/*
 * Exercises the feedback screen's submit button under Robolectric with ads off. A blank entry must
 * toast a prompt and keep the screen open, while a filled phone field must toast a confirmation
 * and finish the activity. The controller is kept in a field so tearDown can pause, stop and
 * destroy it.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.*;

import android.widget.EditText;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {
    private ActivityController<AdviceActivity> c;

    @After
    public void tearDown() {
        c.pause().stop().destroy();
        AdConfig.adDisable = false;
    }

    @Test
    public void blankFieldsToastAndStayOneFilledSubmitsAndCloses() {
        AdConfig.adDisable = true;
        c = Robolectric.buildActivity(AdviceActivity.class).setup();
        AdviceActivity act = c.get();
        ((EditText) act.findViewById(R.id.edit_des)).setText("  ");
        act.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        ((EditText) act.findViewById(R.id.edit_phone)).setText("13800000000");
        act.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }
}
