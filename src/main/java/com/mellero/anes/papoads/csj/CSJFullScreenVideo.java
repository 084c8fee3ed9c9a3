/*
 * Holds one full-screen video ad that loads itself when built and again after every close. It
 * reports itself as ready to the shared instance only once its video is cached, and it reports
 * load errors to the instance's failed list, from which the instance later calls reload.
 */
package com.mellero.anes.papoads.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;

public class CSJFullScreenVideo implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private AdSlot adSlot;
    private TTFullScreenVideoAd ad;
    public CSJFullScreenVideo(String adUnit) {
        // The current screen orientation is passed to the slot so the video matches how the app is
        // held.
        int current = PapoAdsContext.activity.getResources().getConfiguration().orientation;

        adSlot = new AdSlot.Builder()
                .setCodeId(adUnit)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(current)
                .build();

        loadAd();
    }

    private void loadAd() {
        CSJInstance.getInstance().adNative.loadFullScreenVideoAd(adSlot,this);
    }

    public void reload() {
        loadAd();
    }

    /**
     * ad is used without a null check, so this relies on the caller taking this object from the
     * loaded list, which is filled only after a load.
     */
    public void show() {
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showFullScreenVideoAd(PapoAdsContext.activity);
            }
        });

    }
    @Override
    public void onError(int i, String s) {
        Log.d("CSJ", "fullscreenvideo error " + s);
        CSJInstance.getInstance().onFullScreenVideoFailed(this);
    }

    /**
     * Storing the ad does not make it ready; the instance is told only in onFullScreenVideoCached.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        ad = ttFullScreenVideoAd;
        ad.setFullScreenVideoAdInteractionListener(this);
    }

    @Override
    public void onFullScreenVideoCached() {
        Log.d("CSJ", "fullscreenvideo loaded");
        PapoAdsExtension.context.callAs("Interstitial","Loaded");
        CSJInstance.getInstance().onFullScreenVideoLoaded(this);
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        PapoAdsExtension.context.callAs("Interstitial","Closed");
        // The same object loads its next ad. After showFullScreenAd took it off the loaded list,
        // it goes back on through onFullScreenVideoCached.
        loadAd();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {

    }
}
