/*
 * Holds one rewarded video ad that loads itself when built and again after each close. It tells
 * the shared instance it is ready only when the video is cached, and it reports load errors to the
 * failed list for a later reload. During playback it forwards Show, Reward and Closed events to
 * the host.
 */
package com.mellero.anes.papoads.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;

public class CSJRewardedVideo implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = "CSJRewardedVideo";
    private AdSlot adSlot;
    private TTRewardVideoAd ad;

    public CSJRewardedVideo(String adUnit) {
        // The current screen orientation is passed to the slot so the video matches how the app is
        // held.
        int current = PapoAdsContext.activity.getResources().getConfiguration().orientation;
        adSlot = new AdSlot.Builder()
                .setCodeId(adUnit)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setOrientation(current)
                .build();
        loadAd();
    }

    private void loadAd() {
        CSJInstance.getInstance().adNative.loadRewardVideoAd(adSlot,this);
    }

    public void show() {
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ad is used without a null check; the instance calls show only on objects from
                // its loaded list.
                ad.showRewardVideoAd(PapoAdsContext.activity);
            }
        });
    }

    @Override
    public void onError(int i, String s) {
        Log.d("CSJ", "failed to load video cod=" + i+",msg="+s);
        CSJInstance.getInstance().onRewardedVideoFailed(this);
    }

    public void reload() {
        loadAd();
    }
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        Log.d("CSJ", "video loaded");
        ad = ttRewardVideoAd;
        ad.setRewardAdInteractionListener(this);
    }

    @Override
    public void onRewardVideoCached() {
        CSJInstance.getInstance().onRewardedVideoLoaded(this);
    }

    @Override
    public void onAdShow() {
        PapoAdsExtension.context.callAs("Video","Show");
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        PapoAdsExtension.context.callAs("Video","Closed");
        // Reloading here puts the object back on the loaded list once the next video is cached.
        loadAd();
    }

    @Override
    public void onVideoComplete() {
        // The reward event fires when playback completes, and onRewardVerify stays empty, so the
        // host gets Reward without any verification result.
        PapoAdsExtension.context.callAs("Video","Reward");
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

    }

    @Override
    public void onSkippedVideo() {

    }
}
