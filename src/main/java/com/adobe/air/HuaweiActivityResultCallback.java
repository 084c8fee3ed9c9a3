package com.adobe.air;

/**
 * The Huawei extension's public bridge to AIR's activity-result callback.
 */
public interface HuaweiActivityResultCallback extends AndroidActivityWrapper.ActivityResultCallback {
}
