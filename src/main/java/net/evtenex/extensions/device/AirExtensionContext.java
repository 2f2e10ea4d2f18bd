/*
 * Exposes device information to an Adobe AIR application through a native extension context. The
 * constructor fills a map from function name to FREFunction, and the runtime fetches that map
 * through getFunctions and calls entries by name. Each function asks DeviceInfo for one value,
 * some using the context's activity. It then wraps that value as an FREObject and returns it.
 */
package net.evtenex.extensions.device;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.HashMap;
import java.util.Map;

public class AirExtensionContext extends FREContext {

    private static final String LOGTAG = "AirExtensionContext";

    /**
     * Public and mutable, so any entry added or removed after construction changes what
     * getFunctions hands out; the keys are the names the ActionScript side passes when calling.
     */
    public Map<String, FREFunction> functions;

    public AirExtensionContext() {
        Log.d(LOGTAG, "constructor");

        functions = new HashMap<>();
        functions.put(
                "getIMEI",
                (context, args) -> {
                    String str = DeviceInfo.getIMEI(context.getActivity());
                    // Stays null if wrapping fails, so the caller receives null instead of an
                    // exception; every function in this map follows the same pattern.
                    FREObject r = null;
                    try {
                        // Only FREWrongThreadException is caught here; any other exception from
                        // DeviceInfo or newObject passes out of the function to the runtime.
                        r = FREObject.newObject(str);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in getIMEI", e);
                    }
                    return r;
                });
        functions.put(
                "getHardwareId",
                (context, args) -> {
                    String str = DeviceInfo.getHardwareId(context.getActivity());
                    FREObject r = null;
                    try {
                        r = FREObject.newObject(str);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in getHardwareId", e);
                    }
                    return r;
                });
        functions.put(
                "isEmulator",
                (context, args) -> {
                    boolean b = DeviceInfo.isEmulator();
                    FREObject r = null;
                    try {
                        // The boolean overload produces an ActionScript Boolean rather than a
                        // string.
                        r = FREObject.newObject(b);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in isEmulator", e);
                    }
                    return r;
                });
        functions.put(
                "getPlatformId",
                (context, args) -> {
                    int i = DeviceInfo.getPlatformId();
                    FREObject r = null;
                    try {
                        // The int overload produces an ActionScript int, so the platform id keeps
                        // its numeric type on the other side.
                        r = FREObject.newObject(i);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in getPlatformId", e);
                    }
                    return r;
                });
        functions.put(
                "getModelName",
                (context, args) -> {
                    String str = DeviceInfo.getModelName();
                    FREObject r = null;
                    try {
                        r = FREObject.newObject(str);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in getModelName", e);
                    }
                    return r;
                });
        functions.put(
                "getOSVersion",
                (context, args) -> {
                    String str = DeviceInfo.getOSVersion();
                    FREObject r = null;
                    try {
                        r = FREObject.newObject(str);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in getOSVersion", e);
                    }
                    return r;
                });
        functions.put(
                "getSimCountry",
                (context, args) -> {
                    String str = DeviceInfo.getSimCountry(context.getActivity());
                    FREObject r = null;
                    try {
                        r = FREObject.newObject(str);
                    } catch (FREWrongThreadException e) {
                        Log.e(LOGTAG, "error occur in getSimCountry", e);
                    }
                    return r;
                });
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Log.d(LOGTAG, "get functions...");
        // Returns the same map instance on every call, not a copy, so changes callers make to it
        // affect this context.
        return functions;
    }

    /**
     * dispose the extension context...
     *
     */
    @Override
    public void dispose() {
        // Nothing is released here; the function map and its lambdas are left untouched.
        Log.d(LOGTAG, "dispose...");
    }
}
