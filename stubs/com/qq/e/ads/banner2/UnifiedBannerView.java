// Stand-in for the GDT (Tencent) ad SDK's banner view: its load answers on the main looper, and a received ad fills the
// view with the stand-in art standin_gdt_banner (stubs/res).
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;

/**
 * Exposure fires at once here, not when the banner is seen.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        GDTADManager.answer(posId, listener::onNoAD, () -> {
            View art = new View(getContext());
            art.setBackgroundResource(getResources().getIdentifier("standin_gdt_banner", "drawable", getContext().getPackageName()));
            addView(art);
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
