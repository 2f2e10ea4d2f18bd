// Stand-in for the outside runtime.
package com.adobe.fre;

import android.app.Activity;

import air.com.adobe.appentry.AppEntry;

import java.util.Map;

public abstract class FREContext {

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /**
     * In this stub getActivity gives the last AppEntry whose onCreate ran, or null before any, not
     * the runtime's own app activity.
     */
    public Activity getActivity() {
        return AppEntry.running;
    }
}
