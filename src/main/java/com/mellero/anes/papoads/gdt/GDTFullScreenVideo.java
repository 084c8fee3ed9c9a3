/*
 * Keeps one full-screen interstitial video ad loaded for one placement and reports its life cycle
 * to the extension. Loading starts in the constructor, and the ad becomes showable only once its
 * video is cached, when it adds itself to GDTInstance's loaded list. A failed load puts it on the
 * failed list for GDTInstance to reload. Closing the ad loads a fresh one, so the same object can
 * be cached and listed again.
 */
package com.mellero.anes.papoads.gdt;

import android.util.Log;

import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

class GDTFullScreenVideo implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private UnifiedInterstitialAD iad;
    private String posId;

    public GDTFullScreenVideo(String pid) {
        //支持播放视频
        posId = pid;
        loadAD();
    }

    private void loadAD() {
        // Any previous ad is closed and destroyed, so each load replaces the SDK object instead of
        // reusing it.
        if (iad != null) {
            iad.close();
            iad.destroy();
        }
        Log.d("GDT","cache fullscreen");
        iad = new UnifiedInterstitialAD(PapoAdsContext.activity, posId, this);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build();
        iad.setVideoOption(videoOption);
        // Only videos between these duration bounds are requested from the SDK.
        iad.setMinVideoDuration(15);
        iad.setMaxVideoDuration(45);
        iad.loadFullScreenAD();
    }

    public void show() {
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iad.showFullScreenAD(PapoAdsContext.activity);
            }
        });
    }


    public void reload(){
        loadAD();
    }

    @Override
    public void onADReceive() {
        // The media listener is attached here so that onVideoCached, which marks the ad ready, is
        // delivered.
        iad.setMediaListener(this);
        Log.d("GDT","fullscreen ad received");
    }

    @Override
    public void onVideoCached() {
        Log.d("GDT", "fullscreen ad cached");
        // Readiness is signalled on cache rather than on receive, so show() is not offered before
        // the video is stored.
        GDTInstance.getInstance().onFullAdLoaded(this);
    }

    @Override
    public void onNoAD(AdError adError) {
        PapoAdsExtension.context.callAs("Interstitial", "Error " + adError.getErrorMsg());
        // The object stays on the failed list until GDTInstance's readiness check calls reload.
        GDTInstance.getInstance().onFullAdFailed(this);
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {
        Log.d("GDT","fullscreen ad video page closed");
    }

    @Override
    public void onADOpened() {
        PapoAdsExtension.context.callAs("Interstitial", "Show");
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {
        PapoAdsExtension.context.callAs("Interstitial", "Closed");
        // GDTInstance took this object off its loaded list when showing it; the new load adds it
        // back through onVideoCached.
        loadAD();
    }

    @Override
    public void onADLeftApplication() {

    }
}
