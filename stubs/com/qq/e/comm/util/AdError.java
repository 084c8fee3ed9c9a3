// Stand-in for the GDT (Tencent) ad SDK's AdError.
package com.qq.e.comm.util;

/**
 * No error code here, unlike the SDK's AdError.
 */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
