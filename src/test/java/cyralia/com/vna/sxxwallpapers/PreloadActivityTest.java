/*
 * Checks the splash screen. Its two text views get their font assets at creation, and an
 * interstitial is loaded once the looper idles. The main activity starts only after at least two
 * seconds of real time, and the splash then finishes.
 */
package cyralia.com.vna.sxxwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cyralia.com.vna.common.FunctionCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreloadActivityTest {
    @Test
    public void splashSetsFontsLoadsAnAdAndOpensMainAfterTwoSeconds() throws Exception {
        long start = System.currentTimeMillis();
        PreloadActivity splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        assertEquals("fonts/BaseFutara.ttf", fontOf(splash.findViewById(R.id.txt_pre_app)));
        assertEquals("fonts/Roboto.ttf", fontOf(splash.findViewById(R.id.txt_pre_dev)));
        shadowOf(Looper.getMainLooper()).idle();
        FunctionCommon ads = ReflectionHelpers.getField(splash, "mFunctionCommon");
        assertNotNull(ReflectionHelpers.getField(ads, "mInterstitialAd"));

        ShadowActivity shadow = shadowOf(splash);
        // Nothing may start before the delay, so the peek made right after idling finds nothing.
        assertNull(shadow.peekNextStartedActivity());
        Intent next = null;
        // Polls every 50 ms of real time for up to 10 s, idling the looper each round so the
        // splash's delayed start can run when it is due.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadow.getNextStartedActivity();
        }
        // The clock started before the activity was built, so 2000 ms is a lower bound on the
        // splash's delay.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static String fontOf(TextView text) {
        return shadowOf(text.getTypeface()).getFontDescription().familyName;
    }
}
