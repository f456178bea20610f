// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeContentAdMapper extends NativeAdMapper {

    /** Headline. */
    public final void a(String headline) {
    }

    public final void a(List<NativeAd.Image> images) {
    }

    /** Body. */
    public final void b(String body) {
    }

    /** Logo. */
    public final void a(NativeAd.Image logo) {
    }

    /** Call to action. */
    public final void c(String callToAction) {
    }

    /** Advertiser. */
    public final void d(String advertiser) {
    }
}
