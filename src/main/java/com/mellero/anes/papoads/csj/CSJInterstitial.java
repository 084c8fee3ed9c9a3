/*
 * Holds one express interstitial ad sized to 70 percent of the screen height at a given aspect
 * ratio. It loads when built and after every dismissal, and it reports each outcome to the shared
 * instance's loaded or failed list. show starts rendering, and the ad is displayed once rendering
 * succeeds. A failed render is handled like a dismissal, so the host still gets a Closed event and
 * a new ad is loaded.
 */
package com.mellero.anes.papoads.csj;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mellero.anes.papoads.PapoAdsContext;
import com.mellero.anes.papoads.PapoAdsExtension;

import java.util.List;

public class CSJInterstitial implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.AdInteractionListener {
    private String adUnit;
    private float factor;
    private AdSlot adSlot;
    private TTNativeExpressAd ad;
    public CSJInterstitial (String adUnit, int w, int h) {
        this.adUnit = adUnit;
        Log.d("CSJ", "cache interstitial " + adUnit + " w = "+w + ",h=" + h);
        // This is float division, so an h of 0 gives infinity or NaN rather than an exception.
        factor = 1.f * w / h;
        loadAd();
    }

    /**
     * The slot is rebuilt on every load, so its size follows the current screen metrics.
     */
    private void createSlot() {
        WindowManager windowManager = (WindowManager) PapoAdsContext.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        float density = outMetrics.density;

        // Example: a 1920 px tall screen at density 3 is 640 dp, and 0.7 of that is 448 dp; a 2:3
        // factor then gives a width of about 298.7 dp.
        float expectedHeight = height / density * 0.7f;
        float expectedWidth = factor * expectedHeight;
        Log.d("CSJ", "interstitial w ="+expectedWidth + ",height=" + expectedHeight);
        adSlot = new AdSlot.Builder().setCodeId(adUnit).setExpressViewAcceptedSize(expectedWidth, expectedHeight).setSupportDeepLink(true).setAdCount(1).build();

    }

    public void reload() {
        loadAd();
    }

    private void loadAd() {
        createSlot();
        CSJInstance.getInstance().adNative.loadInteractionExpressAd(adSlot,this);
    }

    public void show() {
        // The listener is attached only here, so render and dismiss callbacks reach this object.
        // show assumes an ad has loaded.
        ad.setExpressInteractionListener(this);
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.render();
            }
        });
    }

    @Override
    public void onError(int i, String s) {
        Log.d("CSJ", "interstitial failed to load " + s);
        CSJInstance.getInstance().onInterstitialFailed(this);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.d("CSJ", "interstitial loaded");
        // An empty result is reported as a failure, so the instance's next readiness check retries
        // it.
        if (list == null || list.size() <= 0) {
            CSJInstance.getInstance().onInterstitialFailed(this);
            return;
        }
        ad = list.get(0);
        CSJInstance.getInstance().onInterstitialLoaded(this);
    }

    @Override
    public void onAdClicked(View view, int i) {

    }

    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onAdDismiss() {
        PapoAdsExtension.context.callAs("Interstitial","Closed");
        // The same object loads again and rejoins the loaded list when that load succeeds.
        loadAd();
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Log.e("CSJ", "interstitial render failed " + s+",code "+i);
        onAdDismiss();
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // Display waits for rendering to finish, so show itself only starts the render.
        ad.showInteractionExpressAd(PapoAdsContext.activity);
    }
}
