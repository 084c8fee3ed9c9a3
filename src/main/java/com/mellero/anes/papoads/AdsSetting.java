/*
 * Parses a JSON ad configuration into sponsors with a target share per ad type, then picks which
 * sponsor shows each splash, banner, interstitial or video so that actual show counts follow those
 * shares. parse builds the setting, and init binds each valid sponsor to its IAdInstance on the UI
 * thread, loads stored counts and shows the splash. The show methods then raise per-sponsor and
 * total counts, recompute actual shares and persist them through saveData to the private file
 * adsData.txt, so the balancing carries across launches. The ready and show methods call each
 * valid sponsor's instance, so init must have run first.
 */
package com.mellero.anes.papoads;

import android.content.Context;
import android.util.Log;

import com.mellero.anes.papoads.csj.CSJInstance;
import com.mellero.anes.papoads.gdt.GDTInstance;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsSetting {


    /**
     * One ad provider from the config: its raw JSON, its normalised target shares per ad type, its
     * show counts per type and the actual shares derived from those counts.
     */
    public static class AdSponsor{
        public String config;
        public String name;
        /**
         * Set false when the config status is not "on", when the name gets no instance, or when
         * the instance fails init; invalid sponsors are passed over when choosing, showing,
         * caching and saving.
         */
        public boolean valid;
        public IAdInstance instance;
        /**
         * Shows recorded per ad type, restored by fetchLocalData and written by saveData.
         */
        public int splashCount;
        public int videoCount ;
        public int bannerCount ;
        public int interstitialCount ;

        /**
         * Target shares: parse reads the raw values, then AdsSetting.parse divides each by its sum
         * over valid sponsors, so per type they add up to 1.
         */
        public double weight;
        public double splashWeight;
        public double videoWeight ;
        public double bannerWeight ;
        public double interstitialWeight ;

        /**
         * True while the actual share is below the target, or equal to a positive target; e.g.
         * target 0.75 with 3 of 4 splashes gives 0.75 == 0.75, so still true, while a target of 0
         * never qualifies.
         */
        public boolean needSplashToShow(){
            return realSplashWeight < splashWeight || (splashWeight > 0 && realSplashWeight == splashWeight);
        }

        public boolean needInterstitialToShow(){
            return realInterstitialWeight < interstitialWeight || (interstitialWeight > 0 && realInterstitialWeight == interstitialWeight);
        }

        public boolean needVideoToShow(){
            return realVideoWeight < videoWeight || (videoWeight > 0 && realVideoWeight == videoWeight);
        }

        public boolean needBannerToShow(){
            return realBannerWeight < bannerWeight || (bannerWeight > 0 && realBannerWeight == bannerWeight);
        }

        private double realWeight;
        /**
         * Actual shares, each a count divided by its type's total.
         */
        private double realSplashWeight;
        private double realVideoWeight ;
        private double realBannerWeight ;
        private double realInterstitialWeight ;

        /**
         * A total of 0 gives a share of 0 instead of a division by zero; otherwise 3 splashes out
         * of 12 gives 0.25, and the 1.0 factor forces floating-point division.
         */
        public void updateSplashCount(int total){
            if(total == 0){
                realSplashWeight = 0;
            } else {
                realSplashWeight = splashCount *1.0/ total;
            }
        }

        public void updateInterstitialCount(int total){
            if(total == 0){
                realInterstitialWeight = 0;
            } else {
                realInterstitialWeight = interstitialCount *1.0/ total;
            }
        }

        public void updateVideoCount(int total){
            if(total == 0){
                realVideoWeight = 0;
            } else {
                realVideoWeight = videoCount *1.0/ total;
            }
        }

        public void updateBannerCount(int total){
            if(total == 0){
                realBannerWeight = 0;
            } else {
                realBannerWeight = bannerCount *1.0/ total;
            }
        }

        /**
         * Reads one sponsor's JSON: a missing status means enabled, and a disabled sponsor returns
         * with all weights 0. weight defaults to 1 and each missing per-type weight falls back to
         * it, so {"weight":2,"videoWeight":0} yields 2 for splash, banner and interstitial and 0
         * for video.
         */
        private void parse(String name,String config){
            this.name = name;
            this.config = config;
            try {
                JSONObject json = new JSONObject(config);
                this.valid = true;
                if(json.has("status")){
                    this.valid = json.getString("status").equals("on");
                }
                splashWeight = videoWeight = interstitialWeight = bannerWeight = weight = 0;
                if(!this.valid){
                    return ;
                }
                if(json.has("weight")){
                    weight = json.getDouble("weight");
                } else {
                    weight = 1;
                }
                if(json.has("bannerWeight")){
                    bannerWeight = json.getDouble("bannerWeight");
                } else {
                    bannerWeight = weight;
                }
                if(json.has("interstitialWeight")){
                    interstitialWeight = json.getDouble("interstitialWeight");
                } else {
                    interstitialWeight = weight;
                }
                if(json.has("videoWeight")){
                    videoWeight = json.getDouble("videoWeight");
                } else {
                    videoWeight = weight;
                }
                if(json.has("splashWeight")){
                    splashWeight = json.getDouble("splashWeight");
                } else {
                    splashWeight = weight;
                }
            } catch (Exception ex){
                // If the JSON text cannot be parsed at all, valid keeps its default false.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Operations AdsSetting calls on a provider; init returning false marks the sponsor invalid,
     * and the ready checks decide whether a show call happens.
     */
    public interface IAdInstance{
        boolean init(String config);

        void initSplash();

        void showBanner(int position,float scale);
        void hideBanner(boolean hidden);
        void setBannerPosition(int position);
        void removeBanner();

        boolean isVideoReady();
        void showVideo();

        boolean isInterstitialReady();
        void showInterstitial();

        void cacheAds();
    }

    /**
     * Stored data with a different version is ignored by fetchLocalData, leaving every count at 0.
     */
    private static final int VERSION = 1;

    /**
     * Ads stay disabled while this is at least PapoAdsContext.playedCount.
     */
    public int limits;
    public boolean valid;
    /**
     * Sponsors by name, invalid ones included, used to match stored counts back to sponsors.
     */
    private Map<String,AdSponsor> dict;
    /**
     * All sponsors in the order the ads keys were iterated; selection takes the first match, so
     * this order breaks ties.
     */
    private List<AdSponsor> sponsors;
    /**
     * Totals per ad type across all sponsors, the denominators of the actual shares.
     */
    private int splashCounts;
    private int videoCounts;
    private int bannerCounts;
    private int interstitialCounts;
    /**
     * Chosen once during init; while null, the banner methods do nothing.
     */
    private AdSponsor bannerSponsor;

    /**
     * Builds a setting from the top-level JSON: valid needs status "on" and an ads object, and any
     * parse error leaves it invalid. Each ads entry becomes a sponsor, and the weights of valid
     * sponsors are then normalised per type, so weights 3 and 1 become 0.75 and 0.25.
     */
    public static AdsSetting parse(String str){
        Log.d("PapoAds","parse config " + str);
        AdsSetting o = new AdsSetting();
        o.valid = false;
        o.limits = 0;
        try {
            JSONObject json = new JSONObject(str);
            if(json.has("status") ){
                o.valid = json.getString("status").equals("on");
                if(json.has("limits")){
                    o.limits = json.getInt("limits");
                }
                if(!json.has("ads")){
                    o.valid = false;
                } else {
                    JSONObject payload = json.getJSONObject("ads");
                    o.sponsors = new ArrayList<>();
                    o.dict = new HashMap<>();
                    Iterator<String> iter = payload.keys();
                    double tw = 0, bw = 0, iw = 0, vw = 0, sw = 0;
                    while(iter.hasNext()){
                        String name = iter.next();
                        AdSponsor sponsor = new AdSponsor();
                        o.sponsors.add(sponsor);
                        // Each ads value is read as a string and parsed again as that sponsor's
                        // own JSON.
                        sponsor.parse(name,payload.getString(name));
                        o.dict.put(sponsor.name,sponsor);
                        if(!sponsor.valid){
                            continue;
                        }
                        tw += sponsor.weight;
                        bw += sponsor.bannerWeight;
                        iw += sponsor.interstitialWeight;
                        vw += sponsor.videoWeight;
                        sw += sponsor.splashWeight;
                    }
                    // normalise the weights of valid sponsors
                    for(AdSponsor sponsor : o.sponsors){
                        if(!sponsor.valid){
                            continue;
                        }
                        sponsor.weight /= tw;
                        sponsor.bannerWeight /= bw;
                        sponsor.interstitialWeight /= iw;
                        sponsor.videoWeight /= vw;
                        sponsor.splashWeight /= sw;
                    }
                }
            }
        } catch (Exception ex){
            o.valid = false;
            Log.d("PapoAds","setting is invalid " + ex.getLocalizedMessage());
        }
        // Ads turn on only once playedCount exceeds limits: with limits 3, a played count of 3
        // stays invalid and 4 is valid.
        if(o.valid && o.limits >= PapoAdsContext.playedCount){
            o.valid = false;
        }

        return o;
    }

    /**
     * Restores the totals and per-sponsor counts from adsData.txt. A missing or unreadable file or
     * a version mismatch leaves the counts at 0, and stored names absent from dict are skipped.
     * The data array order splash, interstitial, video, banner must match saveData.
     */
    private void fetchLocalData() {
        splashCounts = videoCounts = bannerCounts = interstitialCounts = 0;
        try {
            FileInputStream fs = PapoAdsContext.activity.openFileInput("adsData.txt");
            byte[] bytes = new byte[fs.available()];
            fs.read(bytes);
            fs.close();
            JSONObject obj = new JSONObject(new String(bytes));
            Log.d("AdsSetting",new String(bytes));
            if(obj.getInt("version") == VERSION) {
                splashCounts = obj.getInt("splash");
                bannerCounts = obj.getInt("banner");
                interstitialCounts = obj.getInt("interstitial");
                videoCounts = obj.getInt("video");
                JSONArray items = obj.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject temp = items.getJSONObject(i);
                    String sponsorName = temp.getString("name");
                    AdSponsor sponsor = dict.get(sponsorName);
                    if (sponsor == null) {
                        continue;
                    }
                    JSONArray data = temp.getJSONArray("data");
                    sponsor.splashCount = data.getInt(0);
                    sponsor.interstitialCount = data.getInt(1);
                    sponsor.videoCount = data.getInt(2);
                    sponsor.bannerCount = data.getInt(3);
                }
            }
        } catch(Exception ex){
            ex.printStackTrace();
        }
        // Runs even after a failed read, so every sponsor's actual shares match the loaded totals,
        // or 0 where a total is 0.
        for(AdSponsor sponsor: this.sponsors){
            sponsor.updateBannerCount(bannerCounts);
            sponsor.updateSplashCount(splashCounts);
            sponsor.updateInterstitialCount(interstitialCounts);
            sponsor.updateVideoCount(videoCounts);
        }
    }

    /**
     * An invalid setting calls onSplashComplete directly, the same as when no splash sponsor is
     * found; otherwise the setup runs on the UI thread.
     */
    public void init(){
        if(!valid) {
            Log.d("AdsSetting", "setting is invalid");
            PapoAdsExtension.context.onSplashComplete();
        } else {
            PapoAdsContext.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for(AdSponsor sponsor : sponsors) {
                        if(!sponsor.valid){
                            continue;
                        }
                        // Only the names gdt and csj get an instance; any other name keeps a null
                        // instance and is marked invalid below.
                        switch (sponsor.name){
                            case "gdt":
                                sponsor.instance = GDTInstance.getInstance();
                                break;
                            case "csj":
                                sponsor.instance = CSJInstance.getInstance();
                                break;
                        }
                        if(sponsor.instance == null || !sponsor.instance.init(sponsor.config)){
                            sponsor.valid = false;
                        }
                    }
                    // Order matters: the invalid flags must be final and the counts loaded before
                    // the banner and splash sponsors are chosen from the actual shares.
                    fetchLocalData();
                    initBannerSponsor();
                    showSplash();
                }
            });
        }
    }

    /**
     * Takes the first valid sponsor below or at its banner share; it is not chosen again when
     * later banner shows change the shares.
     */
    private void initBannerSponsor(){
        for(AdSponsor sponsor : sponsors){
            if(sponsor.valid && sponsor.needBannerToShow()){
                bannerSponsor = sponsor;
                Log.d("PapoAds","banner sponsor is " + bannerSponsor.name);
                return ;
            }
        }
        Log.d("PapoAds","no banner sponsor");
    }

    /**
     * Counts the show and saves it before asking the instance to display, so the counts record
     * requests, not confirmed displays.
     */
    public void showBanner(final int position, final float scale){
        if(bannerSponsor == null) {
            Log.d("PapoAds","banner sponsor is null");
            return ;
        }
        Log.d("PapoAds","try to show banner " + bannerSponsor.name);
        bannerSponsor.bannerCount += 1;
        bannerCounts += 1;
        // Every sponsor's share is recomputed because the total changed for all of them.
        for(AdSponsor sponsor : this.sponsors){
            sponsor.updateBannerCount(bannerCounts);
        }
        saveData();
        bannerSponsor.instance.showBanner(position,scale);
    }

    public void hideBanner(boolean hidden){
        if(bannerSponsor != null) {
            bannerSponsor.instance.hideBanner(hidden);
        }
    }

    public void removeBanner(){
        if(bannerSponsor != null) {
            bannerSponsor.instance.removeBanner();
        }
    }

    public void setBannerPosition(int position){
        if(bannerSponsor != null) {
            bannerSponsor.instance.setBannerPosition(position);
        }
    }


    /**
     * Picks the first valid sponsor under its splash share, else the first valid one with a
     * positive share; with neither, completion is reported at once. Only the counts change here
     * and no shares are recomputed, since the splash is chosen once per init.
     */
    private void showSplash(){
        AdSponsor splashSponsor = null;
        for(AdSponsor sponsor : this.sponsors){
            if(sponsor.valid && sponsor.needSplashToShow()){
                splashSponsor = sponsor;
                break;
            }
        }
        if(splashSponsor == null){
            for(AdSponsor sponsor : this.sponsors){
                if(sponsor.valid && sponsor.splashWeight > 0){
                    splashSponsor = sponsor;
                    break;
                }
            }
        }
        if(splashSponsor == null){
            Log.d("AdsSetting","no valid sponsor");
            PapoAdsExtension.context.onSplashComplete();
            return ;
        }
        Log.d("PapoAds",splashSponsor.name + " try to show splash");
        splashSponsor.instance.initSplash();
        splashSponsor.splashCount += 1;
        splashCounts += 1;
        saveData();
    }

    /**
     * True if any valid sponsor has one ready; relies on init having set the instance of each
     * valid sponsor.
     */
    public boolean isInterstitialReady(){
        for(AdSponsor sponsor : this.sponsors){
            if(sponsor.valid) {
                if (sponsor.instance.isInterstitialReady()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefers the first ready sponsor under its share and falls back to the first ready one.
     * Example: targets 0.5 and 0.5 with counts 3 and 1 out of 4 give shares 0.75 and 0.25, so only
     * the second qualifies and is shown.
     */
    public void showInterstitial(){
        if(!isInterstitialReady()){
            return ;
        }
        List<AdSponsor> sponsors = new ArrayList<>();
        for(AdSponsor sponsor : this.sponsors){
            if(sponsor.valid && sponsor.instance.isInterstitialReady() && sponsor.needInterstitialToShow()){
                sponsors.add(sponsor);
            }
        }
        if(sponsors.size() == 0){
            for(AdSponsor sponsor : this.sponsors){
                if(sponsor.valid && sponsor.instance.isInterstitialReady()){
                    sponsor.interstitialCount += 1;
                    sponsor.instance.showInterstitial();
                    break;
                }
            }
        } else {
            AdSponsor sponsor = sponsors.get(0);
            sponsor.interstitialCount += 1;
            sponsor.instance.showInterstitial();
        }
        // The total grows once per call; the early return above keeps it from counting when
        // nothing was ready.
        interstitialCounts += 1;
        for(AdSponsor sponsor : this.sponsors){
            sponsor.updateInterstitialCount(interstitialCounts);
        }
        saveData();
    }

    public boolean isVideoReady(){
        for(AdSponsor sponsor : this.sponsors){
            if(sponsor.valid){
                if(sponsor.instance.isVideoReady()){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Uses the same selection as showInterstitial, but the first pass queries readiness only for
     * sponsors that are under their video share.
     */
    public void showVideo(){
        if(!isVideoReady()){
            return ;
        }
        List<AdSponsor> sponsors = new ArrayList<>();
        for(AdSponsor sponsor : this.sponsors){
            if(sponsor.valid && sponsor.needVideoToShow() && sponsor.instance.isVideoReady()){
                sponsors.add(sponsor);
            }
        }
        if(sponsors.size() <= 0){
            for(AdSponsor sponsor : this.sponsors){
                if(sponsor.valid && sponsor.instance.isVideoReady()){
                    sponsor.videoCount += 1;
                    sponsor.instance.showVideo();
                    break;
                }
            }
        } else {
            AdSponsor sponsor = sponsors.get(0);
            sponsor.videoCount += 1;
            sponsor.instance.showVideo();
        }
        videoCounts += 1;
        for(AdSponsor sponsor : this.sponsors){
            sponsor.updateVideoCount(videoCounts);
        }
        saveData();
    }

    /**
     * Overwrites adsData.txt with the totals and one entry per valid sponsor, in the layout
     * fetchLocalData reads; failures are only printed. Invalid sponsors are left out, so their
     * counts are not kept in the file.
     */
    public void saveData() {
        try {
            JSONObject data = new JSONObject();
            data.put("version", VERSION);
            data.put("splash", splashCounts);
            data.put("interstitial", interstitialCounts);
            data.put("video", videoCounts);
            data.put("banner", bannerCounts);
            JSONArray items = new JSONArray();
            for(AdSponsor sponsor : this.sponsors){
                if(!sponsor.valid){
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("name",sponsor.name);
                JSONArray itemData = new JSONArray();
                itemData.put(sponsor.splashCount);
                itemData.put(sponsor.interstitialCount);
                itemData.put(sponsor.videoCount);
                itemData.put(sponsor.bannerCount);
                item.put("data",itemData);
                items.put(item);
            }
            data.put("items",items);
            FileOutputStream fo = PapoAdsContext.activity.openFileOutput("adsData.txt",Context.MODE_PRIVATE);
            Log.d("PapoAds","save data " +data.toString());
            fo.write(data.toString().getBytes());
            fo.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks each valid sponsor to preload its ads on the UI thread; does nothing for an invalid
     * setting.
     */
    public void cacheAds(){
        if(!valid){
            return ;
        }
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(AdSponsor sponsor : sponsors){
                    if(sponsor.valid) {
                        sponsor.instance.cacheAds();
                    }
                }
            }
        });
    }


}
