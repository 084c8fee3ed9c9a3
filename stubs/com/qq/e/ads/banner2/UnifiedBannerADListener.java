// Stand-in for the GDT (Tencent) ad SDK's banner listener.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADOpenOverlay();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADCloseOverlay();

    void onADClosed();
}
