/*
 * Checks the splash timing on the main looper's clock: the splash must show an image and still be
 * running 999 ms after creation. One millisecond later it must have started AIRAppEntry without
 * animation and be finishing.
 */
package net.rallafen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsImageThenStartsAirAppEntryAfterOneSecond() throws Exception {
        long created = SystemClock.uptimeMillis();
        Activity splash = RunApp.launch();
        assertNotNull(RunApp.image(splash));

        // Idle time is counted from before launch, so time spent inside launch counts toward the
        // 999 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 999 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AIRAppEntry.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, started.getFlags());
        assertTrue(splash.isFinishing());
    }
}
