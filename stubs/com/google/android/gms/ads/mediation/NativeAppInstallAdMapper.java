// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

public class NativeAppInstallAdMapper extends NativeAdMapper {
    public NativeAd.Image icon;
    public double starRating;
    public String store;
    public String price;

    /** Icon. */
    public final void a(NativeAd.Image icon) {
        this.icon = icon;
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
