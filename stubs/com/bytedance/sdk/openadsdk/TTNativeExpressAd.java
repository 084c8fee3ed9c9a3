// Stand-in for the CSJ (Pangle) ad SDK's express ad (banner, interstitial): renders a view of the asked size that shows
// the stand-in art standin_csj_express (stubs/res).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.view = new View(context);
        this.slot = slot;
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(slot.expressWidth * density), Math.round(slot.expressHeight * density)));
        view.setBackgroundResource(context.getResources().getIdentifier("standin_csj_express", "drawable", context.getPackageName()));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        TTAdNative.later(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    /**
     * Reports the ad as shown and then at once as dismissed, without displaying anything. The SDK
     * displays the ad and reports dismissal only when the user closes it.
     */
    public void showInteractionExpressAd(Activity activity) {
        TTAdNative.later(() -> {
            listener.onAdShow(view, 0);
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
