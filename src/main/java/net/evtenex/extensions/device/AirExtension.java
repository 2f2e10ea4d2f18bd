package net.evtenex.extensions.device;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's entry: the runtime gets the AirExtensionContext from it.
 */
public class AirExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        return new AirExtensionContext();
    }

    @Override
    public void dispose() {
    }
}
