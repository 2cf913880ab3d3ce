/*
 * Checks TimerTextView on its own: its starting text, that startCountdown disables it, that after
 * 10 s of main-looper time the text is a number from 46 to 50, and that after 55 s more (65 s in
 * all) the starting text returns and the view is enabled again.
 */
package com.welrozo.tv.player.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The SMS-code button of the login screens: counts down 60 s, then offers the code again. */
@RunWith(RobolectricTestRunner.class)
public class TimerTextViewTest {

    @Test
    public void countsDownAndResets() {
        TimerTextView view = new TimerTextView(RuntimeEnvironment.getApplication());
        assertEquals("获取验证码", view.getText().toString());

        view.startCountdown();
        assertFalse(view.isEnabled());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int left = Integer.parseInt(view.getText().toString());
        // From 60 s, 10 s elapsed leaves at most 50; the lower bound of 46 allows some slack in
        // when ticks land.
        assertTrue("seconds left: " + left, left > 45 && left <= 50);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertEquals("获取验证码", view.getText().toString());
        assertTrue(view.isEnabled());
    }
}
