// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * A native ad's fields as the SDK reads them, the ones both formats share; what it is set is kept
 * for tests to read.
 */
public abstract class NativeAdMapper {
    public String headline;
    public List<NativeAd.Image> images;
    public String body;
    public String callToAction;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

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

    /** Call to action. */
    public final void c(String callToAction) {
        this.callToAction = callToAction;
    }

    /** Whether the mapper records impressions itself. */
    public final void a(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    /** Whether the mapper handles clicks itself. */
    public final void b(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    /** Tracks the view that shows the ad. */
    public void a(View view) {
    }
}
