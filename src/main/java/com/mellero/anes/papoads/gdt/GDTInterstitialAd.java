/*
 * Holds one interstitial ad for a placement. It loads in the constructor, adds itself to
 * GDTInstance's loaded list when received and to the failed list on error, and reloads after being
 * closed. show displays it as a popup on the UI thread.
 */
package com.mellero.anes.papoads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class GDTInterstitialAd implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
	private UnifiedInterstitialAD ad;
	private int state;
	
	public GDTInterstitialAd(String pid) {
		Log.d("GDT", "cache interstitial " + pid);
		// An empty id leaves ad null, so no callback ever registers this object.
		if (TextUtils.isEmpty(pid)) {
			return;
		}
		ad = new UnifiedInterstitialAD(PapoAdsContext.activity, pid, this);
		setVideoOption();
		ad.loadAD();
	}

	public void destroy() {
		ad.destroy();
	}
	
	private void setVideoOption() {
		VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
		VideoOption localVideoOption = videoOptionBuilder.build();
		ad.setVideoOption(localVideoOption);
		// Default video options are used, plus a play policy value passed straight to the SDK.
		ad.setVideoPlayPolicy(1);
	}

	public void reload(){
		// Options are applied again before each load.
		setVideoOption();
		ad.loadAD();
	}

	public void show() {
		PapoAdsContext.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ad.showAsPopupWindow();
			}
		});
	}
	
	@Override
	public void onNoAD(AdError adError) {
		PapoAdsExtension.context.callAs("Interstitial", "Error " + adError.getErrorMsg());
		GDTInstance.getInstance().onInterstitialFailed(this);
	}

	@Override
	public void onADReceive() {
		// The media listener is attached only for ad pattern type 2; other patterns get no video
		// callbacks.
		if (ad.getAdPatternType() == 2) {
			ad.setMediaListener(this);
		}
		// Registering before the Loaded event means a caller reacting to it already sees the ad as
		// ready.
		GDTInstance.getInstance().onInterstitialLoaded(this);
		PapoAdsExtension.context.callAs("Interstitial", "Loaded");
	}

	@Override
	public void onVideoCached() {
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
	public void onADLeftApplication() {
	}

	@Override
	public void onADClosed() {
		// The reload starts before Closed is reported; the object returns to the loaded list when
		// onADReceive fires again.
		reload();
		PapoAdsExtension.context.callAs("Interstitial", "Closed");
	}

}
