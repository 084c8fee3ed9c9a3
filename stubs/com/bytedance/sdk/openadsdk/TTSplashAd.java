// Stand-in for the CSJ (Pangle) ad SDK's splash: a view showing the stand-in art standin_csj_splash (stubs/res) that is
// shown, then runs out its time.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundResource(context.getResources().getIdentifier("standin_csj_splash", "drawable", context.getPackageName()));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        // Time-over fires at once here; the SDK waits out the countdown.
        TTAdNative.later(() -> {
            listener.onAdShow(view, 0);
            listener.onAdTimeOver();
        });
    }
}
