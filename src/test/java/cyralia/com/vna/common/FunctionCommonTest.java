/*
 * Exercises the shared helper's network check and its interstitial ad flow under Robolectric.
 * Network state is set through the connectivity shadow. Ad state is read from the helper's private
 * interstitial field by reflection, after the main looper is idled so posted load callbacks have
 * run.
 */
package cyralia.com.vna.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FunctionCommonTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and helper.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FunctionCommon common = new FunctionCommon(activity);

    @Test
    public void networkIsAvailableWhenAnyNetworkIsConnected() {
        ShadowConnectivityManager networks = shadowOf(
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With both Wi-Fi and mobile disconnected the check is false; connecting mobile alone
        // turns it true.
        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, false));
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, false));
        assertFalse(common.isNetworkAvailable(activity));
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, true));
        assertTrue(common.isNetworkAvailable(activity));
    }

    @Test
    public void interstitialShowsNothingBeforeItHasLoaded() {
        // Twenty calls with no prior load request must still leave the ad field null.
        for (int i = 0; i < 20; i++) {
            common.onShowInterstitial();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad());
    }

    @Test
    public void aLoadedInterstitialIsShownOnAboutHalfTheCallsAndThenReloaded() {
        common.onRequestInterstitialAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ad());
        int reloads = 0;
        // A changed field reference counts as one reload. About half of 200 calls is 100, and the
        // 60 to 140 band leaves room on either side of that.
        for (int i = 0; i < 200; i++) {
            Object before = ad();
            common.onShowInterstitial();
            shadowOf(Looper.getMainLooper()).idle();
            if (ad() != before) {
                reloads++;
            }
        }
        assertTrue("reloaded " + reloads + " times in 200", reloads > 60 && reloads < 140);
    }

    private Object ad() {
        return ReflectionHelpers.getField(common, "mInterstitialAd");
    }

    private static NetworkInfo info(int type, boolean connected) {
        // The detailed state is null, the subtype 0 and available true; only the connected flag
        // varies.
        return ShadowNetworkInfo.newInstance(null, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }
}
