/*
 * A process-wide singleton that turns device orientation readings into callbacks for registered
 * listeners. init wraps an OrientationEventListener that forwards a reading only when it differs
 * from the previous one, and orientationChanged passes that value to every listener. stop disables
 * the sensor listener and needs init to have run first.
 */
package com.mellero.anes.papoads;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class OrientationDetector {
    /**
     * Base callback with an empty body; subclasses override onOrientationChanged.
     */
    public static class Listener {
        public void onOrientationChanged(int orientation){

        }
    }

    private static  OrientationDetector instance;
    public static OrientationDetector getInstance(){
        if(instance == null) {
            instance = new OrientationDetector();
        }
        return instance;
    }
    private List<Listener> listeners;

    OrientationDetector(){
        listeners = new ArrayList<>();
    }

    private OrientationEventListener orientationEventListener;
    /**
     * Starts at 0, so a first reading of 0 is not forwarded.
     */
    private int lastOrientation;

    public void init(Context context){
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if(lastOrientation != orientation) {
                    lastOrientation = orientation;
                    OrientationDetector.this.orientationChanged();
                }
            }
        };

        // The listener is enabled only when the device can report orientation; otherwise no
        // callbacks ever arrive.
        if(orientationEventListener.canDetectOrientation()){
            orientationEventListener.enable();
        }
    }

    private void orientationChanged(){
        // Iterates backwards so that a listener which removes itself during the callback does not
        // cause another listener to be skipped.
        for(int i = listeners.size() - 1;i >= 0;--i){
            listeners.get(i).onOrientationChanged(lastOrientation);
        }
    }

    public void addListener(Listener listener){
        // A listener that is already present, by equals, is not added twice.
        if(listeners.contains(listener)){
            return ;
        }
        listeners.add(listener);
    }

    public void removeListener(Listener listener){
        listeners.remove(listener);
    }

    public void stop(){
        orientationEventListener.disable();
    }
}
