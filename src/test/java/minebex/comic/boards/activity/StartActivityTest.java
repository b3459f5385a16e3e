/*
 * Robolectric tests of StartActivity's consent gate. On first run it shows a dialog and starts
 * nothing until the user answers. Agreeing opens LauncherActivity and finishes; disagreeing
 * finishes without starting anything. The agreement is remembered, so a later start skips the
 * dialog.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import minebex.comic.boards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Consumes the next started intent, so each call checks a separate start.
     */
    private static void assertLauncherStarted(StartActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstRunAsksAndAgreeingOpensLauncherNowAndLater() {
        StartActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(first.isFinishing());
        assertNull(shadowOf(first).peekNextStartedActivity());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertLauncherStarted(first);

        // A second start goes straight to LauncherActivity, and the shown-dialog count staying at
        // 1 proves that no new dialog appeared.
        assertLauncherStarted(start());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeClosesWithoutStartingAnything() {
        StartActivity a = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
