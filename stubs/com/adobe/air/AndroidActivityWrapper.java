// Stand-in for Adobe AIR's AndroidActivityWrapper: gives extensions AIR's activity and hands its results and state changes on.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper {
    public enum ActivityState {
        STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    public interface ActivityResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface StateChangeCallback {
        void onActivityStateChanged(ActivityState state);

        void onConfigurationChanged(Configuration config);
    }

    private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();
    private Activity activity;
    private final List<ActivityResultCallback> resultListeners = new ArrayList<>();
    private final List<StateChangeCallback> stateListeners = new ArrayList<>();

    public static AndroidActivityWrapper GetAndroidActivityWrapper() {
        return wrapper;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getDeviceOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    public void addActivityResultListener(ActivityResultCallback callback) {
        if (!resultListeners.contains(callback)) {
            resultListeners.add(callback);
        }
    }

    public void removeActivityResultListener(ActivityResultCallback callback) {
        resultListeners.remove(callback);
    }

    public void addActivityStateChangeListner(StateChangeCallback callback) {
        if (!stateListeners.contains(callback)) {
            stateListeners.add(callback);
        }
    }

    public void removeActivityStateChangeListner(StateChangeCallback callback) {
        stateListeners.remove(callback);
    }

    void onCreate(Activity activity) {
        this.activity = activity;
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultCallback callback : new ArrayList<>(resultListeners)) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    void onStateChanged(ActivityState state) {
        for (StateChangeCallback callback : new ArrayList<>(stateListeners)) {
            callback.onActivityStateChanged(state);
        }
    }

    void onConfigurationChanged(Configuration config) {
        for (StateChangeCallback callback : new ArrayList<>(stateListeners)) {
            callback.onConfigurationChanged(config);
        }
    }
}
