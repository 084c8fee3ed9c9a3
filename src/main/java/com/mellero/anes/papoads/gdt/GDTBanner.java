/*
 * Shows one banner ad in a view added over the activity content. The constructor posts all view
 * work to the UI thread: it sizes a container from the screen, anchors it top or bottom, adds the
 * SDK banner view and starts loading. remove, hide and setPosition act on that container and
 * return early until the posted setup has created it. adShow records the last requested
 * visibility, so a hide call made before setup is applied once the container exists.
 */
package com.mellero.anes.papoads.gdt;

import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mellero.anes.papoads.PapoAdsContext;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GDTBanner implements UnifiedBannerADListener {
    /**
     * Visibility wanted by callers; it starts true and is read when the posted setup finishes.
     */
    private boolean adShow;
    private UnifiedBannerView ad;
    private RelativeLayout layout;

    private FrameLayout.LayoutParams layoutParams;//网盟广告banner参数提供方法调用

    public GDTBanner(final String posId, final int position, final float widthPercent) {
        adShow = true;
        Log.d("GDT","position "+ position);
        final GDTBanner instance = this;
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout = new RelativeLayout(PapoAdsContext.activity);

                Point size = new Point();
                PapoAdsContext.activity.getWindowManager().getDefaultDisplay().getSize(size);
                // Landscape example: a 1920x1080 screen with widthPercent 0.5 gives width 960 and
                // height round(960 / 6.4) = 150, a fixed 6.4:1 width-to-height ratio.
                int width = Math.round(size.x * widthPercent);
                int height = Math.round(width / 6.4f);
                // In portrait the percentage is ignored and the full width is used: a 1080-wide
                // screen gives width 1080 and height round(168.75) = 169.
                if (size.x <= size.y) {
                    width = size.x;
                    height = Math.round(width / 6.4f);
                }
                layoutParams = new FrameLayout.LayoutParams(width, height);
                // Position 0 anchors the banner to the top; any other value anchors it to the
                // bottom.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | (position == 0? Gravity.TOP:Gravity.BOTTOM);
                PapoAdsContext.activity.addContentView(layout, layoutParams);

                ad = new UnifiedBannerView(PapoAdsContext.activity, posId, instance);
                layout.addView(ad);
                ad.loadAD();

                // Applies a hide() that ran before this runnable, while layout was still null and
                // only adShow was updated.
                hide(!adShow);
            }
        });
    }

    public void remove(){
        // Layout is null until the posted setup runs, so a remove before then is ignored.
        if (layout == null) return;
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup)layout.getParent()).removeView(layout);
                ad.destroy();
                layout = null;
            }
        });
    }

    public void hide(final boolean hide){
        adShow = !hide;
        if (layout == null) return;
        PapoAdsContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout.setVisibility(hide ? View.GONE: View.VISIBLE);
            }
        });
    }

    public void setPosition(int position){
        if (layout == null) return;
        // Edits the params object the container was added with; requestLayout makes the parent
        // apply the new gravity.
        layoutParams.gravity =Gravity.CENTER_HORIZONTAL | (position == 0? Gravity.TOP:Gravity.BOTTOM);
        layout.requestLayout();
    }

    public void destroy(){
        ad.destroy();
    }
    /**
     * None of the banner listener callbacks do anything, so load results and failures are not
     * reported.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpenOverlay() {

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
    public void onADCloseOverlay() {

    }

    @Override
    public void onADClosed() {

    }
}
