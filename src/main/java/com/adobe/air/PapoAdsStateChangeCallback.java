package com.adobe.air;

/**
 * The PapoAds extension's public bridge to AIR's activity state-change callback.
 */
public interface PapoAdsStateChangeCallback extends AndroidActivityWrapper.StateChangeCallback {
}
