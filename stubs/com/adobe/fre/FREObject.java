// Stand-in for the outside runtime.
package com.adobe.fre;

import android.os.Looper;

public class FREObject {

    private final Object value;

    private FREObject(Object value) throws FREWrongThreadException {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new FREWrongThreadException();
        this.value = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    /**
     * Unlike the runtime's, these getters skip the thread check, and a wrong type gives
     * ClassCastException where the real class throws FRETypeMismatchException.
     */
    public String getAsString() { return (String) value; }

    public boolean getAsBool() { return (Boolean) value; }

    public int getAsInt() { return (Integer) value; }
}
