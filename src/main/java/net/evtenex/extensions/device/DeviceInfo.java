/*
 * Static readers of device facts: the phone identifiers and SIM country come from the activity's
 * TelephonyManager, the hardware id from secure settings, and the rest straight from Build fields.
 * Nothing is cached, so each call reads the current value.
 */
package net.evtenex.extensions.device;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Reads the device facts that AirExtensionContext hands to the ActionScript side.
 */
public class DeviceInfo {

    public static String getIMEI(Activity activity) {
        return activity.getSystemService(TelephonyManager.class).getDeviceId();
    }

    public static String getHardwareId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmulator() {
        // True when any one check matches; the brand and device checks count only together, so
        // brand generic with device husky gives false.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static int getPlatformId() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * SIM country as a lowercase ISO code, "se" in the test below.
     */
    public static String getSimCountry(Activity activity) {
        return activity.getSystemService(TelephonyManager.class).getSimCountryIso();
    }
}
