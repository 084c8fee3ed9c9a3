/*
 * Shows one express banner ad in a frame laid over the activity content and keeps replacing it.
 * The constructor sizes an ad slot from the screen width and a ratio string and requests a load. A
 * delivered ad is rendered, a successful render puts its view in the container, and fifteen
 * seconds later the same slot is requested again, so load, render, show and refetch repeat. Once
 * remove sets the removed flag, any ad delivered afterwards is ignored.
 */
package com.mellero.anes.papoads.csj;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mellero.anes.papoads.PapoAdsContext;

import java.util.List;

public class CSJBanner implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
    private AdSlot adSlot;
    private TTNativeExpressAd ad;
    private FrameLayout.LayoutParams layoutParams;
    private FrameLayout adContainer;
    private int position;
    /**
     * Set by remove and never cleared, so ad deliveries that arrive later, such as from a pending
     * refetch, are dropped in onNativeExpressAdLoad.
     */
    private boolean removed;
    /**
     * ratio is "w:h" in integers, and portion is the share of the screen width the banner should
     * take.
     */
    public CSJBanner(String adUnit, String ratio, int position, float portion) {
        WindowManager windowManager = (WindowManager) PapoAdsContext.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        this.position = position;
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        float density = outMetrics.density;

        // A ratio without a colon gives one element, so splits[1] throws, and non-numeric parts
        // make Integer.valueOf throw NumberFormatException.
        String[] splits = TextUtils.split(ratio, ":");
        float exFactor = 1.f * Integer.valueOf(splits[0]) / Integer.valueOf(splits[1]);
        // Sizes are in dp. With a 1080 px wide screen, density 3, portion 1 and ratio "640:100",
        // expectedWidth is 360, exFactor 6.4 and expectedHeight 56.25, which the slot truncates to
        // 56.
        float expectedWidth = width * portion / density;
        float expectedHeight = expectedWidth / exFactor;

        Log.d("CSJ", "banner size w=" + expectedWidth +",h=" + expectedHeight);
        adSlot = new AdSlot.Builder()
                .setCodeId(adUnit)
                .setExpressViewAcceptedSize((int) expectedWidth, (int) expectedHeight)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .build();

        CSJInstance.getInstance().adNative.loadBannerExpressAd(adSlot,this);
    }
    @Override
    public void onError(int code, String message) {
        Log.d("CSJ", "failed to load banner code="+code + ",reason=" + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.d("CSJ", "banner loaded");
        if (list != null && list.size() > 0 && !removed){
            // Each refetch delivers a new ad, so the ad being replaced is destroyed first.
            if (ad != null) {
                ad.destroy();
            }
            ad = list.get(0);
            bindListener();
            ad.render();
        }
    }

    private void bindListener() {
        //设置广告的交互监听
        ad.setExpressInteractionListener(this);
    }

    @Override
    public void onAdClicked(View view, int i) {

    }

    @Override
    public void onAdShow(View view, int i) {
        Log.d("CSJ", "banner show ");
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Log.d("CSJ", "banner render failed msg="+s+",code="+i);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        Log.d("CSJ", "banner render success w="+v+",h="+v1);
        showAd(view);
    }


    private void showAd(final View view) {
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container is built and attached only on the first successful render. Later
                // renders reuse it and only swap its child view.
                if (adContainer == null){
                    adContainer = new FrameLayout(PapoAdsContext.activity);
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Position 0 means top and any other value means bottom.
                    layoutParams.gravity = ((position == 0 ? Gravity.TOP :  Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
                    PapoAdsContext.activity.addContentView(adContainer, layoutParams);
                }
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });


        // A Handler built this way uses the calling thread's Looper. Scheduling a refetch after
        // every successful render is what keeps the banner rotating.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refetch();
            }
        }, 15000);
    }

    private void refetch() {
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reusing the constructor's slot keeps the size computed there, and the result
                // comes back through onNativeExpressAdLoad.
                CSJInstance.getInstance().adNative.loadBannerExpressAd(adSlot,CSJBanner.this);
            }
        });

    }

    public void hideBanner(boolean hide) {
        // Before the first render there is no container, so a hide request is dropped rather than
        // remembered.
        if (adContainer == null) {
            return;
        }
        if (hide) {
            if (adContainer.getVisibility() == View.VISIBLE) {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            if (adContainer.getVisibility() != View.VISIBLE) {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    public void remove() {
        removed = true;
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        if (adContainer != null) {
            ViewGroup parent = (ViewGroup)(adContainer.getParent());
            parent.removeView(adContainer);
            adContainer = null;
        }
    }

    public void setPosition(int position) {
        // Before the first render this returns without storing position, so the first render still
        // uses the constructor's value.
        if (adContainer == null) {
            return;
        }
        this.position = position;
        // layoutParams is the object the container was attached with, so changing its gravity and
        // requesting layout moves the banner in place.
        layoutParams.gravity = ((position == 0 ? Gravity.TOP :  Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
        adContainer.requestLayout();
    }
}
