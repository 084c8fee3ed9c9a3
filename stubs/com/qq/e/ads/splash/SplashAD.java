// Stand-in for the GDT (Tencent) ad SDK's splash: a view showing the stand-in art standin_gdt_splash (stubs/res) in the
// container, then dismissed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTADManager;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        GDTADManager.answer(posId, listener::onNoAD, () -> {
            View view = new View(activity);
            view.setBackgroundResource(activity.getResources().getIdentifier("standin_gdt_splash", "drawable", activity.getPackageName()));
            container.addView(view);
            listener.onADLoaded(SystemClock.elapsedRealtime());
            listener.onADPresent();
            listener.onADExposure();
            // Dismissed right away with no onADTick calls, unlike the GDT SDK, which counts the
            // splash down before dismissing it.
            listener.onADDismissed();
        });
    }
}
