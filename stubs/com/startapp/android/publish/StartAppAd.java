// Stand-in for the StartApp ad SDK, an ad service not rebuilt here: only the members this app calls.
package com.startapp.android.publish;

import android.content.Context;

/** A full-page ad. With no ad server here a load leaves it not ready, unless a test calls setFill. */
public class StartAppAd {
    private static boolean fill;
    private boolean ready;

    public enum AdMode {
        FULLPAGE
    }

    public StartAppAd(Context context) {
    }

    /** For tests: whether later loads fill. */
    public static void setFill(boolean filled) {
        fill = filled;
    }

    public void loadAd(AdMode mode) {
        // Readiness copies the static fill flag at once, and the mode is ignored; the SDK loads
        // from its server.
        ready = fill;
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the ready ad; it is used up. */
    public void showAd() {
        ready = false;
    }
}
