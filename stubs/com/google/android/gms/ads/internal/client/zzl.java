// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public final class zzl {
    private static final zzl INSTANCE = new zzl();

    public static zzl a() {
        return INSTANCE;
    }

    /** This device's id. */
    public String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
