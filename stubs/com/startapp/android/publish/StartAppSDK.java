// Stand-in for the StartApp ad SDK, an ad service not rebuilt here: only the members this app calls.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {

    /**
     * Does nothing here; the SDK initializes itself.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
