/*
 * Starts the app as a launcher would, then checks the timing of the hand-off to Menu. launch()
 * reads the launch intent from the package manager, loads the class its component names, and
 * builds it with setup(), noting the uptime first. Tests idle to exact offsets from that uptime.
 * next(), shared with the other test classes, returns the class name of the next started activity,
 * or null.
 */
package com.dalnorex.bola;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, on to Menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void noFill() {
        // This test class uses the com.google.android.gms.ads flag; the static value is reset
        // after each test.
        InterstitialAd.fills = false;
    }

    /**
     * Uptime just before the launcher activity is built; the 4000 ms delay is measured from here.
     */
    private long created;

    /** Creates and shows the launcher activity; showing it moves the clock on past created. */
    private Activity launch() throws ClassNotFoundException {
        created = SystemClock.uptimeMillis();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> first =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(first, launcher).setup().get();
    }

    private static void idleUntil(long uptime) {
        // Idles for the gap still left. Example: created at 100 with the clock at 150 after
        // showing, idleUntil(4099) idles 3949 ms, to uptime 4099.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherOpensMenuAfter4000msWithoutAd() throws Exception {
        Activity splash = launch();
        idleUntil(created + 3999);
        assertNull(next(splash));
        // One more millisecond reaches created + 4000, where Menu is expected to start and the
        // launcher to finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Menu.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void filledAdOpensMenuOnlyWhenClosed() throws Exception {
        InterstitialAd.fills = true;
        Activity splash = launch();
        idleUntil(created + 3999);
        // Runs the next pending task, the 4000 ms one, which shows the ad; the ad's close is only
        // posted, so no activity has started yet.
        shadowOf(getMainLooper()).runOneTask();
        assertNull(next(splash));
        // Running the posted close is expected to start Menu.
        shadowOf(getMainLooper()).idle();
        assertEquals(Menu.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }
}
