// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import android.view.View;

/** A native ad's fields as the SDK reads them. */
public abstract class NativeAdMapper {

    /** Whether the mapper records impressions itself. */
    public final void a(boolean overrideImpressionRecording) {
    }

    /** Whether the mapper handles clicks itself. */
    public final void b(boolean overrideClickHandling) {
    }

    /** Tracks the view that shows the ad. */
    public void a(View view) {
    }
}
