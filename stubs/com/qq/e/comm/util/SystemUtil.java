// Stand-in for the GDT (Tencent) ad SDK's SystemUtil.
package com.qq.e.comm.util;

import android.app.Application;
import android.content.Context;

public class SystemUtil {
    /**
     * Ignores the context; Application.getProcessName needs API 28.
     */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}
