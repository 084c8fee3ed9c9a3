// Stand-in for the GDT (Tencent) ad SDK's interstitial: a popup or a full-screen video, loaded, opened, closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTADManager;

public class UnifiedInterstitialAD {
    private static final int PATTERN_IMAGE = 1;
    private static final int PATTERN_VIDEO = 2;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private int patternType = PATTERN_IMAGE;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        load(PATTERN_IMAGE);
    }

    public void loadFullScreenAD() {
        load(PATTERN_VIDEO);
    }

    private void load(final int pattern) {
        GDTADManager.answer(posId, listener::onNoAD, () -> {
            patternType = pattern;
            listener.onADReceive();
            if (pattern == PATTERN_VIDEO) {
                listener.onVideoCached();
            }
        });
    }

    public void showAsPopupWindow() {
        show();
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }

    private void show() {
        GDTADManager.later(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    /**
     * These video settings are ignored here; the SDK applies them to the video it plays.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public int getAdPatternType() {
        return patternType;
    }

    /**
     * Does nothing here, while the SDK's close dismisses an open interstitial.
     */
    public void close() {
    }

    public void destroy() {
    }
}
