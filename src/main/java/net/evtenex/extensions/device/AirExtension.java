package net.evtenex.extensions.device;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's entry: the runtime gets the AirExtensionContext from it.
 */
public class AirExtension implements FREExtension {

    private static final String LOGTAG = "AirExtension";

    @Override
    public void initialize() {
        Log.d(LOGTAG, "initialize...");
    }

    @Override
    public FREContext createContext(String contextType) {
        return new AirExtensionContext();
    }

    @Override
    public void dispose() {
        Log.d(LOGTAG, "dispose...");
    }
}
