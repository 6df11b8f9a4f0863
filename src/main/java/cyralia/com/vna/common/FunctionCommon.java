/*
 * Uses a stored Activity to check connectivity and to load and show Google Mobile Ads.
 * Interstitial loading is asynchronous. onRequestInterstitialAds stores the ad in mInterstitialAd
 * only when its callback fires. onShowInterstitial shows an ad only if one has arrived, then
 * clears the field and requests the next one. So a request must come before any show can succeed.
 * Banner ads load straight into an AdView supplied by the caller.
 */
package cyralia.com.vna.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import cyralia.com.vna.sxxwallpapers.R;

import java.util.Random;

public class FunctionCommon {
    private Activity mActivity;
    /**
     * This is null before the first successful load, after a failed load, and right after a show.
     */
    private InterstitialAd mInterstitialAd;
    private Random mRandomAds;

    public FunctionCommon(Activity activity) {
        this.mActivity = activity;
        this.mRandomAds = new Random();
    }

    /**
     * This uses the activity argument, not mActivity. It returns true at the first network
     * reported as CONNECTED, and false when the service or its array is missing.
     */
    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] arrInfo = connectivity.getAllNetworkInfo();
            if (arrInfo != null) {
                for (int i = 0; i < arrInfo.length; i++) {
                    if (arrInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void onRequestInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mInterstitialAd = null;
            }
        };
        // The ad unit id comes from string resource ads_full, and the result arrives later through
        // adLoadCallback.
        InterstitialAd.load(mActivity, mActivity.getString(R.string.ads_full), adRequest, adLoadCallback);
    }

    public void onRequestBannerAds(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void onShowInterstitial() {
        // nextInt(2) gives 0 or 1, so randomInt is 1 or 2. A loaded ad is shown only when it is 2,
        // which is about half the calls.
        int randomInt = mRandomAds.nextInt(2) + 1;
        if (mInterstitialAd != null && randomInt % 2 == 0) {
            mInterstitialAd.show(mActivity);
            // A shown ad is used up, so the field stays empty until the new request calls back.
            mInterstitialAd = null;
            onRequestInterstitialAds();
        }
    }
}
