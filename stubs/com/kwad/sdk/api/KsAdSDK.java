package com.kwad.sdk.api;

// Stands in for the Kuaishou ad SDK: its entry point. No network, no ad server.

import android.content.Context;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
    }

    // Null until init has run, as in the SDK.
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
