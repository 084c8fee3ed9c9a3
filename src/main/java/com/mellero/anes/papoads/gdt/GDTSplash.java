/*
 * Shows a splash ad in a full-screen container added over the activity and tells the extension
 * when the splash step is over. The container is added on the UI thread, and the ad request waits
 * until a layout pass reports the container taller than 400 dp. Either a load failure or the ad
 * being dismissed leads to next, which removes the container and signals completion.
 */
package com.mellero.anes.papoads.gdt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GDTSplash implements SplashADListener {
    private SplashAD ad;
    private String posId;
    private FrameLayout adContainer;

    public GDTSplash(String posId) {
        this.posId = posId;

      loadAd();
    }


    @SuppressLint("SourceLockedOrientationActivity")
    private void loadAd() {
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adContainer = new FrameLayout(PapoAdsContext.activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                PapoAdsContext.activity.addContentView(adContainer, params);

                adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onGlobalLayout() {
                        Context context = PapoAdsContext.activity.getApplicationContext();
                        // Converts pixels to dp with rounding: 1200 px at density 3 gives 400.5,
                        // cast to 400, which is not enough; 1203 px gives 401 and passes.
                        int height = (int) (adContainer.getHeight() / context.getResources().getDisplayMetrics().density + 0.5f);
                        Log.d("GDT","after layout height=" + height + "dp orientation "+ PapoAdsContext.activity.getResources().getConfiguration().orientation);
                        // wait until the container is tall enough before requesting the splash ad
                        if (height > 400) {
                            // The listener is removed first so later layout passes cannot start a
                            // second ad.
                            adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            initAds();
                        }
                    }
                });
            }
        });
    }

    private void initAds() {
        ad = new SplashAD(PapoAdsContext.activity, posId, this);
        // The SDK fetches the ad and shows it inside the container.
        ad.fetchAndShowIn(adContainer);
    }



    @Override
    public void onNoAD(AdError adError) {
        Log.d("GDT","SplashError "+adError.getErrorMsg());
        next();
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADDismissed() {
        Log.d("GDT", "Splash dismissed");
        next();
    }
    private void next() {
        Log.d("GDT", "splash complete");
        // The null check makes completion fire once even if both failure and dismissal arrive,
        // since the container is cleared the first time.
        if (adContainer != null) {
            ((ViewGroup)adContainer.getParent()).removeView(adContainer);
            adContainer = null;
            finish();
        }
    }

    private void finish() {
        PapoAdsExtension.context.onSplashComplete();
    }

    @Override
    public void onADLoaded(long l) {
    }

}
