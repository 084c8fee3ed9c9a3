// Stand-in for Adobe AIR's FREArray: an ActionScript Array or Vector of values.
package com.adobe.fre;

import java.util.Arrays;

public class FREArray extends FREObject {
    private final FREObject[] items;

    private FREArray(FREObject[] items) {
        super(Arrays.asList(items));
        this.items = items;
    }

    /** The host builds an array from its values. */
    public static FREArray newArray(FREObject... items) {
        return new FREArray(items);
    }

    public long getLength() {
        return items.length;
    }

    public FREObject getObjectAt(long index) {
        return items[(int) index];
    }
}
