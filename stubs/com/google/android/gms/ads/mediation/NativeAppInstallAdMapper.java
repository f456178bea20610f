// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeAppInstallAdMapper extends NativeAdMapper {
    public String headline;
    public List<NativeAd.Image> images;
    public String body;
    public NativeAd.Image icon;
    public String callToAction;
    public double starRating;
    public String store;
    public String price;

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

    /** Icon. */
    public final void a(NativeAd.Image icon) {
        this.icon = icon;
    }

    /** Call to action. */
    public final void c(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void a(double starRating) {
        this.starRating = starRating;
    }

    /** Store. */
    public final void d(String store) {
        this.store = store;
    }

    /** Price. */
    public final void e(String price) {
        this.price = price;
    }
}
