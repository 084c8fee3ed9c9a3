/*
 * Converts between AIR values and Java types; each method catches any exception, logs it and gives
 * a fallback (null, 0, false or 0.0) in place of an error.
 */
package com.mellero.anes.papoads;

import android.util.Log;

import com.adobe.fre.FREObject;

public class FREConversionUtil {
    private static final String TAG = "FREConversionUtil";

    public static String toString(FREObject object) {
        try {
            return object.getAsString();
        } catch (Exception e) {
            Log.w(TAG, "not a String", e);
            return null;
        }
    }

    public static int toInt(FREObject object) {
        try {
            return object.getAsInt();
        } catch (Exception e) {
            Log.w(TAG, "not an int", e);
            return 0;
        }
    }

    public static boolean toBoolean(FREObject object) {
        try {
            return object.getAsBool();
        } catch (Exception e) {
            Log.w(TAG, "not a Boolean", e);
            return false;
        }
    }

    public static Double toNumber(FREObject object) {
        try {
            // The double is boxed on return; a failure gives 0.0, never null, so callers can unbox
            // the result without a null check.
            return object.getAsDouble();
        } catch (Exception e) {
            Log.w(TAG, "not a Number", e);
            return 0.0;
        }
    }

    public static FREObject fromBoolean(boolean value) {
        try {
            // On failure null comes back, so a function that returns this hands AIR a null value.
            return FREObject.newObject(value);
        } catch (Exception e) {
            Log.w(TAG, "can't make a Boolean", e);
            return null;
        }
    }
}
