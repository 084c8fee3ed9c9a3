// Stand-in for Adobe AIR's FREObject: one ActionScript value handed between AIR and the extension.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    protected FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    /**
     * A mismatch throws IllegalStateException in this stub, where AIR throws
     * FRETypeMismatchException.
     */
    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            throw new IllegalStateException("type mismatch: " + value + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }

    public String getAsString() {
        return as(String.class);
    }

    public int getAsInt() {
        return value instanceof Double ? as(Double.class).intValue() : as(Integer.class);
    }

    public double getAsDouble() {
        return value instanceof Integer ? as(Integer.class) : as(Double.class);
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
