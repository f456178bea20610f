// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    /** The bound ad, kept for tests to read. */
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * This stub only keeps the ad; the SDK also ties it to this view for clicks and impressions.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
