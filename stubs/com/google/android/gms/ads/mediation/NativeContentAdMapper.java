// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

public class NativeContentAdMapper extends NativeAdMapper {
    public NativeAd.Image logo;
    public String advertiser;

    /** Logo. */
    public final void a(NativeAd.Image logo) {
        this.logo = logo;
    }

    /** Advertiser. */
    public final void d(String advertiser) {
        this.advertiser = advertiser;
    }
}
