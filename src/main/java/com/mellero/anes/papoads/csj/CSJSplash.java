/*
 * Loads one splash ad and shows it full screen over the activity content, then removes it and
 * tells the host the splash is complete when the ad is skipped, runs out of time, fails to load or
 * times out. The isFinished flag set in finish stops an ad that arrives after an error or timeout
 * from being put on screen.
 */
package com.mellero.anes.papoads.csj;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;

public class CSJSplash implements TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    private FrameLayout container;
    private boolean isFinished = false;

    public CSJSplash(String adUnit) {

        // A 1080 by 1920 image is requested whatever the actual screen size.
        AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(adUnit)
                        .setImageAcceptedSize(1080, 1920)
                        .setAdCount(1)
                        .setSupportDeepLink(true)
                        .build();

        // The last argument is the load timeout in milliseconds; after 10 seconds without an ad,
        // onTimeout ends the splash.
        CSJInstance.getInstance().adNative.loadSplashAd(adSlot,this, 10000);
    }

    private void finish() {
        isFinished = true;
        if (container != null) {
            // Removing the container takes the splash view off screen before the host is told to
            // continue.
            ViewGroup parent = (ViewGroup)(container.getParent());
            parent.removeView(container);
            container = null;
        }
        PapoAdsExtension.context.onSplashComplete();
    }

    @Override
    public void onError(int i, String s) {
        Log.d("CSJ", "loadSplashError CODE "+i + " message "+s);
        finish();
    }

    @Override
    public void onTimeout() {
        Log.d("CSJ", "loadSplashError timeout");
        finish();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A load that arrives after finish would otherwise cover the app with a splash that
        // nothing would remove.
        if (isFinished) {
            return;
        }

        if (container == null) {
            container = new FrameLayout(PapoAdsContext.activity);
        }
        FrameLayout.LayoutParams options = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // MATCH_PARENT makes the container cover the whole content area, so the splash hides the
        // app beneath it.
        PapoAdsContext.activity.addContentView(container, options);

        //设置广告的交互监听
        ttSplashAd.setSplashInteractionListener(this);
        container.addView(ttSplashAd.getSplashView());

    }

    @Override
    public void onAdClicked(View view, int i) {

    }

    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdTimeOver() {
        finish();
    }
}
