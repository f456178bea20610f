// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. With no ad server here a load answers "no fill", unless a test calls setFill. */
public final class InterstitialAd {
    private static boolean fill;
    private AdListener listener;
    private boolean loaded;
    /** Kept for tests to read. */
    public String adUnitId;

    public InterstitialAd(Context context) {
    }

    /** For tests: whether later loads fill. */
    public static void setFill(boolean filled) {
        fill = filled;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener adListener) {
        this.listener = adListener;
    }

    /** Loads an ad; a filled one stays loaded until shown. */
    public void a(AdRequest request) {
        AdListener.post(() -> {
            loaded = fill;
            AdListener.answer(listener, fill);
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        // This stub only clears the loaded flag and shows nothing, unlike the SDK, which opens the
        // ad full screen.
        loaded = false;
    }
}
