// Stand-in for Adobe AIR's FREContext: the extension's context, through which AIR calls functions and receives events.
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

public abstract class FREContext {
    /** Where the host receives the status events that the extension dispatches. */
    public interface StatusListener {
        void onStatusEvent(FREContext context, String code, String level);
    }

    public static StatusListener statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public int getResourceId(String typeAndName) {
        int dot = typeAndName.indexOf('.');
        Activity activity = getActivity();
        return activity.getResources().getIdentifier(typeAndName.substring(dot + 1), typeAndName.substring(0, dot), activity.getPackageName());
    }

    public void dispatchStatusEventAsync(final String code, final String level) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onStatusEvent(FREContext.this, code, level);
                }
            }
        });
    }
}
