/*
 * Reads AIR values into Java, turning each failed read into a logged fallback: null for a String,
 * 0 for an int, an empty list for an array.
 */
package com.mellero.anes.huaweipay3;

import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

import java.util.ArrayList;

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

  public static ArrayList<String> toStringArray(FREArray array) {
    ArrayList<String> list = new ArrayList<>();
    try {
      for (long i = 0; i < array.getLength(); i++) {
        list.add(array.getObjectAt(i).getAsString());
      }
    } catch (Exception e) {
      Log.w(TAG, "not an array of String", e);
      // Drops the items read before the failure, so a partly readable array gives an empty list,
      // not a prefix.
      list.clear();
    }
    return list;
  }
}
