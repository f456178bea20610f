// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeContentAdMapper extends NativeAdMapper {
    public String headline;
    public List<NativeAd.Image> images;
    public String body;
    public NativeAd.Image logo;
    public String callToAction;
    public String advertiser;

    /** Headline. */
    public final void a(String headline) {
        this.headline = headline;
    }

    public final void a(List<NativeAd.Image> images) {
        this.images = images;
    }

    /** Body. */
    public final void b(String body) {
        this.body = body;
    }

    /** Logo. */
    public final void a(NativeAd.Image logo) {
        this.logo = logo;
    }

    /** Call to action. */
    public final void c(String callToAction) {
        this.callToAction = callToAction;
    }

    /** Advertiser. */
    public final void d(String advertiser) {
        this.advertiser = advertiser;
    }
}
