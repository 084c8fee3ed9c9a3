/*
 * Singleton that reads ad settings from JSON, starts the ad SDK, and keeps pools of preloaded
 * interstitial, full-screen video and rewarded video objects plus one banner. cacheAds creates the
 * configured number of each ad object, and each object loads itself and calls back here to join a
 * loaded list or a failed list. Readiness checks first send every failed object to reload and then
 * report whether the loaded list is non-empty. Show calls take the oldest loaded object off its
 * list. init must succeed first, because every ad object loads through adNative.
 */
package com.mellero.anes.papoads.csj;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mellero.anes.papoads.AdsSetting;
import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CSJInstance implements AdsSetting.IAdInstance {
    /**
     * Created on the first getInstance call, with no locking.
     */
    private static CSJInstance instance = null;
    private String appId;
    private String splashId;
    private String appName;
    private String interstitialId;
    private String videoId;
    private String fullScreenId;
    private String bannerId;
    private int cachedInterstitials;
    private int cachedVideos;
    private int cachedFullScreens;
    private String interstitalFactor;
    private String bannerFactor;
    private int srcOrientation;

    private CSJBanner banner;
    private boolean isScreenOrientationChanged;
    /**
     * Null until init succeeds, and the ad classes read it directly for every load request.
     */
    public TTAdNative adNative;
    private List<CSJInterstitial> loadedInterstitials = new ArrayList<CSJInterstitial>();
    private List<CSJInterstitial> failedInterstitials = new ArrayList<CSJInterstitial>();
    private List<CSJRewardedVideo> failedRewardedVideos = new ArrayList<CSJRewardedVideo>();
    private List<CSJRewardedVideo> loadedRewardedVideos = new ArrayList<CSJRewardedVideo>();
    private boolean useFullScreenAd;
    private List<CSJFullScreenVideo> loadedFullScreens = new ArrayList<CSJFullScreenVideo>();
    private List<CSJFullScreenVideo> failedFullScreens = new ArrayList<CSJFullScreenVideo>();

    public static CSJInstance getInstance() {
        if (instance == null) {
            instance = new CSJInstance();
        }
        return instance;
    }
    CSJInstance() {

    }
    @Override
    public boolean init(String setting) {
        try {
            // getString throws for any missing required key, which lands in the catch and returns
            // false. Only the two cache counts and the fullscreen entry are optional.
            JSONObject data = new JSONObject(setting);
            appId = data.getString("appId");
            appName = data.getString("appName");
            interstitialId = data.getString("interstitial");
            splashId = data.getString("splashId");
            videoId = data.getString("videoId");
            bannerId = data.getString("banner");
            cachedInterstitials = 0;
            interstitalFactor = data.getString("interstitial_factor");
            bannerFactor = data.getString("banner_factor");
            cachedInterstitials = data.optInt("cachedInterstitials", cachedInterstitials);
            cachedVideos = 0;
            cachedVideos = data.optInt("cachedVideos", cachedVideos);
            // A fullscreen id without a "cachedFullscreens" count makes getInt throw, which fails
            // the whole init.
            if (data.has("fullscreen")) {
                fullScreenId = data.getString("fullscreen");
                cachedFullScreens = data.getInt("cachedFullscreens");
            }

            // Full-screen videos replace interstitials when there is no interstitial id or count
            // and the full-screen ads have an id and a positive count. For example,
            // cachedInterstitials 0 with fullscreen set and cachedFullscreens 2 turns the flag on.
            if (TextUtils.isEmpty(interstitialId) || cachedInterstitials == 0) {
                if (!TextUtils.isEmpty(fullScreenId)) {
                    if (cachedFullScreens > 0) {
                        useFullScreenAd = true;
                    }
                }
            }

            // An empty appId skips SDK setup and returns false even though the JSON parsed.
            if (!TextUtils.isEmpty(appId)) {
                TTAdSdk.init(PapoAdsContext.activity, new TTAdConfig.Builder()
                        .appId(appId)
                        .appName(appName)
                        .useTextureView(false) //默认使用SurfaceView播放视频广告,当有SurfaceView冲突的场景，可以使用TextureView
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .directDownloadNetworkType(4, 5)
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .build());
                adNative = TTAdSdk.getAdManager().createAdNative(PapoAdsContext.activity);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void initSplash() {
        Log.d("CSJ","init splash");
        // Without a splash id the host is told at once that the splash is complete, so startup
        // does not wait.
        if (TextUtils.isEmpty(splashId)) {
            PapoAdsExtension.context.onSplashComplete();
            return;
        }
        loadSplash();
    }

    private void loadSplash() {
        // The splash object is not kept here; it reports completion to the host itself in its
        // finish method.
        new CSJSplash(splashId);
    }
    public void onInterstitialLoaded(CSJInterstitial csjInterstitial) {
        loadedInterstitials.add(csjInterstitial);
    }

    public void onInterstitialFailed(CSJInterstitial csjInterstitial) {
        failedInterstitials.add(csjInterstitial);
    }

    /**
     * Each constructor starts its own load, so one call issues cachedInterstitials plus
     * cachedVideos plus cachedFullScreens requests. Calling it again adds more objects to the
     * pools instead of replacing them.
     */
    @Override
    public void cacheAds() {
        if (!TextUtils.isEmpty(interstitialId)) {
            // interstitial_factor is "w:h". For example, "2:3" gives w 2 and h 3, which become the
            // interstitial's aspect ratio.
            String[] splits = TextUtils.split(interstitalFactor, ":");
            int w = Integer.valueOf(splits[0]);
            int h = Integer.valueOf(splits[1]);
            for (int i = 0; i < cachedInterstitials; i++) {
                new CSJInterstitial(interstitialId, w, h);
            }
        }

        if (!TextUtils.isEmpty(videoId)) {
            for (int i = 0; i < cachedVideos; i++) {
                new CSJRewardedVideo(videoId);
            }
        }

        if (!TextUtils.isEmpty(fullScreenId)) {
            for (int i = 0; i < cachedFullScreens; i++) {
                new CSJFullScreenVideo(fullScreenId);
            }
        }

    }
    public void onFullScreenVideoLoaded(CSJFullScreenVideo fullScreenVideo) {
        loadedFullScreens.add(fullScreenVideo);
    }

    public void onFullScreenVideoFailed(CSJFullScreenVideo fullScreenVideo) {
        failedFullScreens.add(fullScreenVideo);
    }


    /**
     * Failed objects are copied and the list is cleared before reloading. A failure reported
     * during reload therefore lands in the empty list for the next check and does not disturb this
     * loop. The result counts only ads already loaded.
     */
    private boolean isFullScreenAdReady() {
        List<CSJFullScreenVideo> arr =  new ArrayList<CSJFullScreenVideo>();
        for (CSJFullScreenVideo fullScreenVideo : failedFullScreens) {
            arr.add(fullScreenVideo);
        }
        failedFullScreens.clear();

        for (CSJFullScreenVideo fullScreenVideo : arr) {
            fullScreenVideo.reload();
        }
        arr.clear();

        return loadedFullScreens.size() > 0;
    }
    private void showFullScreenAd(){
        // Takes the oldest loaded ad first. Once shown, the ad stays out of the pool until its
        // close handler reloads it and the cache callback adds it back. With nothing loaded, the
        // call does nothing.
        if (loadedFullScreens.size() > 0) {
            CSJFullScreenVideo fullScreenVideo = loadedFullScreens.get(0);
            loadedFullScreens.remove(0);
            fullScreenVideo.show();
        }
    }

    @Override
    public boolean isInterstitialReady() {
        // In full-screen mode the interstitial lists are never consulted.
        if (useFullScreenAd) {
            return isFullScreenAdReady();
        }
        // Uses the same copy, clear, reload and report steps as isFullScreenAdReady.
        List<CSJInterstitial> arr =  new ArrayList<CSJInterstitial>();
        for (CSJInterstitial interstitial : failedInterstitials) {
            arr.add(interstitial);
        }
        failedInterstitials.clear();

        for (CSJInterstitial interstitial : arr) {
            interstitial.reload();
        }
        arr.clear();

        return loadedInterstitials.size() > 0;
    }

    @Override
    public void showInterstitial() {
        if (useFullScreenAd) {
            showFullScreenAd();
            return;
        }
        if (loadedInterstitials.size() > 0) {
            CSJInterstitial interstitial = loadedInterstitials.get(0);
            loadedInterstitials.remove(0);
            interstitial.show();
        }
    }

    public void onRewardedVideoFailed(CSJRewardedVideo csjRewardedVideo) {
        failedRewardedVideos.add(csjRewardedVideo);
    }

    public void onRewardedVideoLoaded(CSJRewardedVideo csjRewardedVideo) {
        loadedRewardedVideos.add(csjRewardedVideo);
    }

    @Override
    public boolean isVideoReady() {
        List<CSJRewardedVideo> arr =  new ArrayList<CSJRewardedVideo>();
        for (CSJRewardedVideo rewardedVideo : failedRewardedVideos) {
            arr.add(rewardedVideo);
        }
        failedRewardedVideos.clear();

        for (CSJRewardedVideo rewardedVideo : arr) {
            rewardedVideo.reload();
        }
        return loadedRewardedVideos.size() > 0;
    }

    @Override
    public void showVideo() {
        // Takes the oldest loaded video; the video's onAdClose reloads it, and it rejoins the list
        // once it is cached.
        if (loadedRewardedVideos.size() > 0) {
            CSJRewardedVideo video = loadedRewardedVideos.get(0);
            loadedRewardedVideos.remove(0);
            video.show();
        }
    }

    @Override
    public void showBanner(int position, float portion) {
        // The current banner is destroyed first, so at most one banner exists, and each call
        // builds a new one with its own load.
        removeBanner();
        banner = new CSJBanner(bannerId,bannerFactor,position,portion);
    }

    @Override
    public void hideBanner(boolean hidden) {
        if (banner != null) {
            banner.hideBanner(hidden);
        }
    }

    @Override
    public void removeBanner() {
        if (banner != null) {
            banner.remove();
            banner = null;
        }
    }

    @Override
    public void setBannerPosition(int position) {
        if (banner != null) {
            banner.setPosition(position);
        }
    }




}
