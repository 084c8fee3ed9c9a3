/*
 * Coordinates one ad network's placements behind the shared ad-instance interface. init reads
 * placement ids and cache counts from JSON and starts the SDK; cacheAds then creates that many ad
 * objects, each of which loads itself and reports back into a loaded or failed list here.
 * Readiness checks reload every failed object and answer from the loaded list. Show calls take the
 * oldest loaded object off its list, and that object rejoins it after it reloads on close.
 * Interstitial calls go to full-screen videos when useFullAd is set, and a single banner is kept
 * in bannerAd.
 */
package com.mellero.anes.papoads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.anes.papoads.AdsSetting;
import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GDTInstance implements AdsSetting.IAdInstance {
    private static GDTInstance instance;
    private String interstitialId, videoId,bannerId;
    private GDTBanner bannerAd;

    private String fullscreenId;
    private boolean useFullAd;

    /**
     * Ready objects wait here in the order they loaded; failed ones wait in the matching failed
     * list until a readiness check reloads them.
     */
    private List<GDTInterstitialAd> loadedInterstitials = new ArrayList<>();
    private List<GDTInterstitialAd> failedInterstitials = new ArrayList<>();
    private List<GDTRewardVideo> loadedVideos = new ArrayList<>();
    private List<GDTRewardVideo> failedVideos = new ArrayList<>();

    private List<GDTFullScreenVideo> loadedFullAds = new ArrayList<>();
    private List<GDTFullScreenVideo> failedFullAds = new ArrayList<>();

    private String splashId;
    public String appId;

    private int cachedInterstitials,cachedVideos,cachedFullscreens;


    /**
     * Created lazily on first use; every ad object reports to this one instance.
     */
    public static GDTInstance getInstance() {
        if (instance == null) {
            instance = new GDTInstance();
        }
        return instance;
    }

    GDTInstance() {
    }

    @Override
    public boolean init(String params) {
        try {
            // appId, unifiedInterstitial, videoId, unifiedBannerId and splashId are required:
            // getString throws if one is missing, and init then returns false.
            JSONObject parmasObj = new JSONObject(params);
            appId = parmasObj.getString("appId");
            interstitialId = parmasObj.getString("unifiedInterstitial");
            videoId = parmasObj.getString("videoId");

            bannerId = parmasObj.getString("unifiedBannerId");

            // Both counts default to 1 and change only when the optional keys are present.
            cachedInterstitials = cachedVideos = 1;

            splashId = parmasObj.getString("splashId");

            cachedInterstitials = parmasObj.optInt("cachedInterstitials", cachedInterstitials);
            cachedVideos = parmasObj.optInt("cachedVideos", cachedVideos);

            if (parmasObj.has("fullscreen")){
                fullscreenId = parmasObj.getString("fullscreen");
                // When fullscreen is given, cachedFullscreens must be given too, or init fails.
                cachedFullscreens = parmasObj.getInt("cachedFullscreens");
            } else {
                fullscreenId = "";
                cachedFullscreens = 0;
            }

            useFullAd = false;
            // Full-screen videos replace interstitials only when interstitials are off and
            // full-screen ads are on: for example, cachedInterstitials 0 with a fullscreen id and
            // cachedFullscreens 2 sets useFullAd.
            if ((TextUtils.isEmpty(interstitialId) || cachedInterstitials == 0) && !TextUtils.isEmpty(fullscreenId) && cachedFullscreens > 0){
                useFullAd = true;
            }

            if (!TextUtils.isEmpty(appId)) {
                // The SDK is initialised only when an app id is set.
                GDTADManager.getInstance().initWith(PapoAdsContext.activity, appId);
            }
            return  true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void cacheAds() {
        // The objects are not kept here; each one loads in its constructor and joins a list
        // through its callbacks.
        if (!TextUtils.isEmpty(interstitialId)) {
            for (int i=0;i<cachedInterstitials;i++)
                new GDTInterstitialAd(interstitialId);
        }
        if (!TextUtils.isEmpty(videoId)) {
            for (int i=0;i<cachedVideos;i++)
               new GDTRewardVideo(videoId);
        }

        if (!TextUtils.isEmpty(fullscreenId)) {
            for (int i=0;i<cachedFullscreens;i++)
                new GDTFullScreenVideo(fullscreenId);
        }
    }

    @Override
    public void initSplash() {
        Log.d("GDT", "init splash");
        // Without a splash id the splash step completes at once, so startup can continue.
        if (TextUtils.isEmpty(splashId)) {
            Log.d("GDT","splash id is empty");
            PapoAdsExtension.context.onSplashComplete();
            return;
        }
        loadSplash();
    }

    public void onInterstitialLoaded(GDTInterstitialAd ad){
        loadedInterstitials.add(ad);
    }

    public void onInterstitialFailed(GDTInterstitialAd ad){
        failedInterstitials.add(ad);
    }

    public void onVideoLoaded(GDTRewardVideo video){
        loadedVideos.add(video);
    }

    public void onVideoFailed(GDTRewardVideo video){
        failedVideos.add(video);
    }

    public void onFullAdLoaded(GDTFullScreenVideo video){
        loadedFullAds.add(video);
    }

    public void onFullAdFailed(GDTFullScreenVideo video){
        failedFullAds.add(video);
    }

    private void loadSplash() {
        Log.d("GDT", "load splash");
        new GDTSplash(splashId);
    }

    private boolean isFullAdReady(){
        Log.d("GDT", "isFullAdReady");
        // Failed objects are copied and the list cleared before reloading, so a failure reported
        // again during reload goes into the emptied list instead of the one being iterated.
        List<GDTFullScreenVideo> temp = new ArrayList<>();
        for (GDTFullScreenVideo item:failedFullAds){
            temp.add(item);
        }
        failedFullAds.clear();
        for (GDTFullScreenVideo item:temp){
            item.reload();
        }

        // Reloaded objects count as ready only once their callbacks add them to loadedFullAds, so
        // this stays false until then.
        return loadedFullAds.size() > 0;
    }

    @Override
    public boolean isInterstitialReady() {
        if (useFullAd) return isFullAdReady();

        Log.d("GDT", "isInterstitial Ready");
        List<GDTInterstitialAd> temp = new ArrayList<>();
        for (GDTInterstitialAd item: failedInterstitials){
            temp.add(item);
        }
        failedInterstitials.clear();
        for (GDTInterstitialAd item:temp){
            item.reload();
        }

        Log.d("GDT","loaded interstitial count "+ loadedInterstitials.size());

        return loadedInterstitials.size() > 0 ;
    }

    private void showFullAd(){
        Log.d("GDT","show full ad");
        if (loadedFullAds.size() > 0) {
            GDTFullScreenVideo item = loadedFullAds.get(0);
            loadedFullAds.remove(0);
            item.show();
        }
    }

    @Override
    public void showInterstitial() {
        if (useFullAd){
            showFullAd();
            return;
        }
        if (loadedInterstitials.size() > 0) {
            // The oldest ready ad is removed before show so it cannot be shown twice; with none
            // loaded, nothing happens.
            GDTInterstitialAd item = loadedInterstitials.get(0);
            loadedInterstitials.remove(0);
            item.show();
        }
    }

    @Override
    public boolean isVideoReady() {
        List<GDTRewardVideo> temp = new ArrayList<>();
        for (GDTRewardVideo item: failedVideos){
            temp.add(item);
        }
        failedVideos.clear();
        for (GDTRewardVideo item:temp){
            item.reload();
        }

        temp.clear();

        return loadedVideos.size() > 0 ;
    }

    @Override
    public void showVideo() {
        // Videos follow the same oldest-first order as interstitials.
        if (loadedVideos.size() > 0) {
            GDTRewardVideo item = loadedVideos.get(0);
            loadedVideos.remove(0);
            item.show();
        }
    }

    @Override
    public void showBanner(int position, float scale) {
        // Removing the old banner first keeps at most one on screen; scale becomes the banner
        // width as a fraction of screen width.
        removeBanner();
        bannerAd = new GDTBanner(bannerId, position, scale);
    }

    @Override
    public void hideBanner(boolean hide) {
        if (bannerAd != null) bannerAd.hide(hide);
    }

    @Override
    public void removeBanner() {
        if (bannerAd != null) {
            bannerAd.remove();
            bannerAd = null;
        }
    }

    @Override
    public void setBannerPosition(int position) {
        if (bannerAd != null) {
            bannerAd.setPosition(position);
        }
    }
}
