/*
 * Shows a full-screen splash with the app and developer names, starts mobile-ads setup and an
 * interstitial request, then opens MainActivity after about two seconds and finishes itself. The
 * delay runs in an AsyncTask. Its onPostExecute runs on the main thread, where it launches the
 * next screen, finishes this one and asks for the interstitial.
 */
package cyralia.com.vna.sxxwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import cyralia.com.vna.common.FunctionCommon;

public class PreloadActivity extends Activity {
    private TextView mTxtApp, mTxtDev;
    private Typeface mFontBase, mFontRoboto;

    private FunctionCommon mFunctionCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preload);

        onSetupInit();
        onSetupMobileAds();
    }

    private void onSetupInit() {
        // Hides the status bar for this window so the splash fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mFunctionCommon = new FunctionCommon(PreloadActivity.this);
        mFontBase = Typeface.createFromAsset(getAssets(), "fonts/BaseFutara.ttf");
        mFontRoboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");

        mTxtApp = findViewById(R.id.txt_pre_app);
        mTxtDev = findViewById(R.id.txt_pre_dev);

        mTxtApp.setTypeface(mFontBase);
        mTxtDev.setTypeface(mFontRoboto);

        mFunctionCommon.onRequestInterstitialAds();

        // Started inside onSetupInit, so the timer runs alongside the ads setup that
        // onSetupMobileAds starts next.
        new PreloadAsync().execute();
    }

    private void onSetupMobileAds() {
        // The completion callback is empty, so nothing waits for initialization and the splash
        // timer alone decides when to move on.
        MobileAds.initialize(PreloadActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    private class PreloadAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A fixed 2000 ms delay on a background thread. If the sleep is interrupted it
                // ends early, and the next screen still opens.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            startActivity(new Intent(PreloadActivity.this, MainActivity.class));
            finish();

            // finish() only schedules the end of the activity, so this call still runs afterwards.
            mFunctionCommon.onShowInterstitial();
        }
    }
}
