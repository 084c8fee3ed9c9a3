// Stand-in for the GDT (Tencent) ad SDK's manager: set up with the app id; holds the tests' "no fill" switch.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.function.Consumer;

public class GDTADManager {
    private static final GDTADManager instance = new GDTADManager();
    /** Set by a test: loads fail as when no ad fills the slot. */
    public static boolean noFill;

    public static GDTADManager getInstance() {
        return instance;
    }

    /**
     * Ignores both arguments; the real SDK sets itself up here.
     */
    public boolean initWith(Context context, String appId) {
        return true;
    }

    /** Delivers an SDK callback later, on the main looper. */
    public static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Answers a load later: with the ad, or with an error while there is no fill. */
    public static void answer(final String posId, final Consumer<AdError> noAd, final Runnable fill) {
        final boolean filled = !noFill;
        later(() -> {
            if (filled) {
                fill.run();
            } else {
                noAd.accept(new AdError("no fill for " + posId));
            }
        });
    }
}
