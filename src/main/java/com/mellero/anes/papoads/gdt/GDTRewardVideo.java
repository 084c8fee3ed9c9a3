/*
 * Holds one rewarded video ad for a placement and forwards its events to the extension as Video
 * messages. It loads in the constructor, joins GDTInstance's loaded list on load and the failed
 * list on error, and loads again after closing.
 */
package com.mellero.anes.papoads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public class GDTRewardVideo implements RewardVideoADListener{
	private RewardVideoAD ad;

	public GDTRewardVideo(String posId) {
		Log.d("GDT","cache video");
		if (TextUtils.isEmpty(posId)) {
			return;
		}
		ad = new RewardVideoAD(PapoAdsContext.activity, posId, this);
		ad.loadAD();
	}
	
	public void show() {
		// This is called from GDTInstance without posting to the UI thread.
		ad.showAD();
	}

	public void reload(){
		ad.loadAD();
	}

	@Override
	public void onADLoad() {
		// The ad counts as ready as soon as it loads, without waiting for onVideoCached.
		GDTInstance.getInstance().onVideoLoaded(this);
		PapoAdsExtension.context.callAs("Video", "Loaded");
	}
	
	@Override
	public void onVideoCached() {
	}

	@Override
	public void onADShow() {
		PapoAdsExtension.context.callAs("Video", "Show");
	}

	@Override
	public void onADExpose() {
	}

	@Override
	public void onReward() {
		PapoAdsExtension.context.callAs("Video", "Reward");
	}

	@Override
	public void onADClick() {
	}

	@Override
	public void onVideoComplete() {
	}

	@Override
	public void onADClose() {
		PapoAdsExtension.context.callAs("Video", "Closed");
		// The reload comes after Closed is reported; this object rejoins the loaded list through
		// onADLoad.
		reload();
	}

	@Override
	public void onError(AdError adError) {
		PapoAdsExtension.context.callAs("Video", "Error " + adError.getErrorMsg());
		GDTInstance.getInstance().onVideoFailed(this);
	}

	public void destroy() {
	}



}
