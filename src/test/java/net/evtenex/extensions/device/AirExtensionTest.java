/*
 * Robolectric tests that drive the context from AirExtension the way the runtime would: each
 * function is looked up by name in getFunctions and called with no arguments. Its FREObject is
 * compared with values planted through shadows of telephony, secure settings and Build. The tests
 * also check the emulator rules row by row, and that a call made off the main looper yields null.
 */
package net.evtenex.extensions.device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import net.rallafen.AIRAppEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AirExtensionTest {

    private FREContext context;

    @Before
    public void startRuntime() {
        // The app's entry activity is created before the context, because the test below reads it
        // through context.getActivity.
        Robolectric.buildActivity(AIRAppEntry.class).setup();
        context = new AirExtension().createContext("");
    }

    private FREObject call(String name) {
        return context.getFunctions().get(name).call(context, new FREObject[0]);
    }

    @Test
    public void functionsReturnTheDeviceValues() {
        Activity app = context.getActivity();
        // The phone-state permission is granted before any telephony value is read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDeviceId("3569");
        shadowOf(telephony).setSimCountryIso("se");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        ShadowBuild.setModel("Pixel");
        ShadowBuild.setVersionRelease("14");

        assertEquals("3569", call("getIMEI").getAsString());
        assertEquals("a1b2", call("getHardwareId").getAsString());
        assertEquals("se", call("getSimCountry").getAsString());
        assertEquals("Pixel", call("getModelName").getAsString());
        assertEquals("14", call("getOSVersion").getAsString());
        // 35 is not planted: it is the SDK level the Robolectric run uses.
        assertEquals(35, call("getPlatformId").getAsInt());
        assertFalse(call("isEmulator").getAsBool());
    }

    @Test
    public void isEmulatorReadsTheBuildFields() {
        // fingerprint, model, manufacturer, brand, device, product, emulator
        for (String build : new String[] {"generic/sdk,,,,,,true", "unknown,,,,,,true", ",google_sdk,,,,,true",
                ",Emulator,,,,,true", ",Android SDK built for x86,,,,,true", ",,Genymotion,,,,true",
                ",,,generic,generic_x86,,true", ",,,,,google_sdk,true", ",,,generic,husky,,false"}) {
            String[] field = build.split(",");
            ShadowBuild.setFingerprint(field[0]);
            ShadowBuild.setModel(field[1]);
            ShadowBuild.setManufacturer(field[2]);
            ShadowBuild.setBrand(field[3]);
            ShadowBuild.setDevice(field[4]);
            ShadowBuild.setProduct(field[5]);
            // The row itself is the failure message, so a failing case names its inputs.
            assertEquals(build, Boolean.parseBoolean(field[6]), call("isEmulator").getAsBool());
        }
    }

    @Test
    public void handlerOffTheMainThreadReturnsNullAndLogs() throws Exception {
        // The call runs on a fresh executor thread, off the main looper; the test expects null
        // back and a log under tag AirExtensionContext that carries the FREWrongThreadException
        // the stub FREObject throws there.
        assertNull(Executors.newSingleThreadExecutor().submit(() -> call("getModelName")).get());
        assertTrue(ShadowLog.getLogsForTag("AirExtensionContext").stream().anyMatch(
                item -> item.throwable instanceof FREWrongThreadException));
    }
}
